/*
 * Drives a RangeSeekBar spanning 0 to 10000 with real touch events. It checks that the two thumbs
 * stay at least min_cut_time apart and that the listener hears each down, move and up, tagged with
 * the thumb being moved. Each drag sends ACTION_DOWN at the start point, then ACTION_MOVE and
 * ACTION_UP at the end point.
 */
package com.example.videoedit.view;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {

    @Test
    public void thumbsKeepTheMinimumSpanAndReportTheAction() {
        RangeSeekBar bar = new RangeSeekBar(ApplicationProvider.getApplicationContext(), 0, 10000);
        bar.setMin_cut_time(3000);
        bar.setNotifyWhileDragging(true);
        List<String> heard = new ArrayList<>();
        bar.setOnRangeSeekBarChangeListener((b, min, max, action, isMin, thumb) -> heard.add(action + " " + thumb));
        bar.layout(0, 0, 1012, 60);
        // With a 3000 span, pushing the min thumb to the right edge stops it at 10000 − 3000 =
        // 7000.
        drag(bar, 6, 1012);
        assertEquals(7000, bar.getSelectedMinValue());
        drag(bar, 706, 206);
        // The max thumb dragged to the left edge stops at the min value plus the span: 2000 + 3000
        // = 5000.
        drag(bar, 1006, 0);
        assertEquals(2000, bar.getSelectedMinValue());
        assertEquals(5000, bar.getSelectedMaxValue());
        // MotionEvent codes are 0 for down, 2 for move and 1 for up, so each drag adds three
        // entries in that order.
        assertEquals(Arrays.asList("0 MIN", "2 MIN", "1 MIN", "0 MIN", "2 MIN", "1 MIN", "0 MAX", "2 MAX", "1 MAX"), heard);
    }

    private static void drag(RangeSeekBar bar, float from, float to) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? from : to, 10, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
