/*
 * Supplies an adapter view with 40 frame thumbnails taken from bundled drawable resources, one per
 * position. getCount and getItemId read the same resource array, and getView either reuses or
 * inflates a row, decodes that position's drawable at reduced size, scales it to fit the thumbnail
 * bounds and shows it in the row's image view.
 */
package com.dl.cam.cartoon.entities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dl.cam.cartoon.R;

public class ImageAdapter extends BaseAdapter {
	
    private Context mContext;
    /**
     * Thumbnail bounds in pixels: portrait images get height 130, and all other images get width
     * 150.
     */
    private static int WIDTH_SHOW = 150;
    private static int HEIGHT_SHOW = 130;
    private Integer[] mThumbIds = {R.drawable.frm1, R.drawable.frm2,R.drawable.frm3, R.drawable.frm4,
    								R.drawable.frm5, R.drawable.frm6,R.drawable.frm7, R.drawable.frm8,
    								R.drawable.frm9, R.drawable.frm10,R.drawable.frm11, R.drawable.frm12,
    								R.drawable.frm13, R.drawable.frm14,R.drawable.frm15, R.drawable.frm16,
    								R.drawable.frm17, R.drawable.frm18,R.drawable.frm19, R.drawable.frm20,
    								R.drawable.frm21, R.drawable.frm22,R.drawable.frm23, R.drawable.frm24,
    								R.drawable.frm25, R.drawable.frm26,R.drawable.frm27, R.drawable.frm28,
    								R.drawable.frm29, R.drawable.frm30,R.drawable.frm31, R.drawable.frm32,
    								R.drawable.frm33, R.drawable.frm34,R.drawable.frm35, R.drawable.frm36,
    								R.drawable.frm37, R.drawable.frm38,R.drawable.frm39, R.drawable.frm40
    								};
    public ImageAdapter(Context c) {
        mContext = c;
    }

    @Override
    public int getCount() {
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position) {
    	// No item object is returned; a frame is identified through getItemId instead.
    	return null;
    }

    @Override
    public long getItemId(int position) {
        // The item id is the drawable resource id of the frame at that position.
        return mThumbIds[position];
    }

    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused, and a new one is inflated only when none is passed in.
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.frame_item, null);
		}
		ImageView imageView = (ImageView)convertView.findViewById(R.id.frame_image);
		
		// Decode a downsampled copy, then fit it into the thumbnail bounds keeping the aspect ratio
		BitmapFactory.Options opt = new BitmapFactory.Options();
    	// Asks the decoder to subsample by 5 in each dimension, which cuts memory before scaling.
    	opt.inSampleSize = 5;
    	Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(), mThumbIds[position],opt);
    	int scaleHeight, scaleWidth;
    	// For example, a 200x300 decoded bitmap is taller than wide, so its height becomes 130 and
    	// its width becomes 130*200/300 = 86 after integer division.
    	if(bm.getHeight() > bm.getWidth()) {
    		scaleHeight = HEIGHT_SHOW;
    		scaleWidth = HEIGHT_SHOW * bm.getWidth()/bm.getHeight();
    	}
    	else {
    		scaleWidth = WIDTH_SHOW;
    		scaleHeight = WIDTH_SHOW * bm.getHeight()/bm.getWidth();
    	}
    	// Passing false turns off bilinear filtering while scaling.
    	Bitmap scaleBitmap = Bitmap.createScaledBitmap(bm, scaleWidth, scaleHeight, false);
		imageView.setImageBitmap(scaleBitmap);
		
		return convertView;
	}
}
