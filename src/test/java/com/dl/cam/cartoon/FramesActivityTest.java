/*
 * Robolectric tests that launch FramesActivity and check its grid. They cover a count of 40 cells,
 * aspect-based thumbnail scaling that keeps cell heights equal, reuse of a passed-in cell, and the
 * result sent back on a tap.
 */
package com.dl.cam.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {

    /**
     * setup() runs the lifecycle through resume, so the grid has child views for getChildAt.
     */
    private static GridView launchGrid() {
        Activity activity = Robolectric.buildActivity(FramesActivity.class).setup().get();
        return (GridView)activity.findViewById(R.id.gridview);
    }

    /**
     * Assumes the cell's frame_image holds a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap thumbnailOf(View cell) {
        ImageView image = (ImageView)cell.findViewById(R.id.frame_image);
        return ((BitmapDrawable)image.getDrawable()).getBitmap();
    }

    @Test
    public void showsFortyFramesScaledByShapeInCellsOfOneHeight() {
        GridView grid = launchGrid();
        assertEquals(40, grid.getCount());

        // frm1 is 300x500, decoded at 60x100: taller than wide, so 130 high.
        View portrait = grid.getChildAt(0);
        // Width is scaled with the height: 60 * 130 / 100 = 78.
        assertEquals(78, thumbnailOf(portrait).getWidth());
        assertEquals(130, thumbnailOf(portrait).getHeight());
        // frm2 is 500x300, decoded at 100x60: wider than tall, so 150 wide.
        View landscape = grid.getChildAt(1);
        assertEquals(150, thumbnailOf(landscape).getWidth());
        // Height is scaled with the width: 60 * 150 / 100 = 90.
        assertEquals(90, thumbnailOf(landscape).getHeight());
        assertEquals(portrait.getHeight(), landscape.getHeight());

        // A recycled cell keeps its layout and gets the other frame's bitmap.
        View recycled = grid.getAdapter().getView(1, portrait, grid);
        assertSame(portrait, recycled);
        assertEquals(150, thumbnailOf(recycled).getWidth());
        assertEquals(90, thumbnailOf(recycled).getHeight());
    }

    @Test
    public void tappingACellReturnsItsFrameDrawableId() {
        GridView grid = launchGrid();
        Activity activity = (Activity)grid.getContext();

        // Passing the adapter's own id for position 3 makes the listener see what a real tap
        // would.
        grid.performItemClick(grid.getChildAt(3), 3, grid.getItemIdAtPosition(3));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Position 3 is the fourth frame, frm4; the default 0 would show up only if the extra were
        // absent.
        assertEquals(R.drawable.frm4, shadow.getResultIntent().getIntExtra("frame", 0));
        assertTrue(activity.isFinishing());
    }
}
