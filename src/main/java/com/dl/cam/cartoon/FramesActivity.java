/*
 * Shows the frame thumbnails supplied by ImageAdapter in a grid. A tap returns the cell's item id
 * as the int extra "frame" with RESULT_OK, then closes the screen.
 */
package com.dl.cam.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.dl.cam.cartoon.entities.ImageAdapter;

public class FramesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frames);

        GridView gridview = (GridView)findViewById(R.id.gridview);
        gridview.setAdapter(new ImageAdapter(this));
        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The item id is the chosen frame's drawable id: hand it back to the caller.
                Intent data = new Intent();
                // The long id is narrowed to int, so the caller reads it with getIntExtra("frame",
                // default).
                data.putExtra("frame", (int)id);
                setResult(RESULT_OK, data);
                // setResult must come before finish so the result reaches the caller.
                finish();
            }
        });
    }
}
