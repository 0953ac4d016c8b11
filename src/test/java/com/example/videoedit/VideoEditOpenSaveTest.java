/*
 * Checks how VideoEditActivity02 opens and saves. It covers the initial thumbnail strip, tip text,
 * range bar, filters and stickers, and which tab each type extra selects. It also covers the toast
 * for a missing file, trimming with the range bar, the refusal to save with no edits, and a
 * chained trim, filter and reverse. Clips come from TestSupport or are encoded here with ffmpeg.
 * Saves press the title's right button, wait for the activity to finish and require RESULT_OK.
 * Durations and frames of the output are then measured with ffprobe and ffmpeg.
 */
package com.example.videoedit;

import static com.slys.kmhdwdx.TestSupport.probe;
import static com.slys.kmhdwdx.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.videoedit.utils.DimenUtils;
import com.example.videoedit.view.RangeSeekBar;
import com.slys.kmhdwdx.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoEditOpenSaveTest {

    private static ActivityController<VideoEditActivity02> open(String path, long duration, int type) {
        Intent i = new Intent(ApplicationProvider.getApplicationContext(), VideoEditActivity02.class)
                .putExtra("videoPath", path).putExtra("duration", duration).putExtra("type", type);
        ActivityController<VideoEditActivity02> c = Robolectric.buildActivity(VideoEditActivity02.class, i).setup();
        // A full second of idling lets the thumbnail work and posted setup complete before
        // assertions run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return c;
    }

    private static VideoEditActivity02 open(int type) throws Exception {
        // This uses the 4-second clip with a matching 4000 ms duration extra.
        return open(TestSupport.video("edit4s.mp4", 4).getPath(), 4000, type).get();
    }

    private static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built from a custom view has no plain text for the shadow. In that case the text
        // is read from the view's android.R.id.message TextView.
        return text != null ? text : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Drags the range bar (RangeSeekBar) between two points given as fractions of the strip's span
     * on screen, MARGIN to MARGIN + mMaxWidth, where the position marker shows a range's times.
     */
    private static void drag(Activity a, float from, float to) {
        View bar = ((ViewGroup) a.findViewById(R.id.id_seekBarLayout)).getChildAt(0);
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        float margin = DimenUtils.dp2px(56), span = DimenUtils.getScreenWidth() - 2 * margin;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // This converts a fraction of the strip into bar-local x. For example, 0.25 becomes
            // margin + 0.25 * span in screen coordinates, minus the bar's own screen x. DOWN goes
            // at from, while MOVE and UP go at to, so on a 6000 ms clip, dragging from 0 to 0.25
            // moves the left thumb to 1500 ms.
            MotionEvent e = MotionEvent.obtain(0, 0, action, margin + (action == MotionEvent.ACTION_DOWN ? from : to) * span - at[0], 10, 0);
            bar.dispatchTouchEvent(e);
            // Each event is recycled right after dispatch, since MotionEvent.obtain takes from a
            // shared pool.
            e.recycle();
        }
    }

    private static String save(VideoEditActivity02 a) throws Exception {
        a.findViewById(R.id.iv_title_right).performClick();
        waitFor(a::isFinishing, 60);
        // A cancelled or failed save would leave a different result code, so this is checked
        // before reading the path.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getStringExtra("videoPath");
    }

    private static double seconds(String path) throws Exception {
        // probe returns the container's format duration as text, in seconds.
        return Double.parseDouble(probe("format=duration", path));
    }

    @Test
    public void opensWithDurationThumbnailStripRangeBarFiltersAndStickers() throws Exception {
        VideoEditActivity02 a = open(0);
        RecyclerView strip = a.findViewById(R.id.video_thumb_listview);
        // The strip fills asynchronously. The test polls until it holds 10 thumbnails, with a
        // limit of 20.
        waitFor(() -> strip.getAdapter().getItemCount() == 10, 20);
        assertEquals("已选择 4 秒", ((TextView) a.findViewById(R.id.video_shoot_tip)).getText().toString());
        RangeSeekBar bar = (RangeSeekBar) ((ViewGroup) a.findViewById(R.id.id_seekBarLayout)).getChildAt(0);
        assertEquals(4000, bar.getSelectedMaxValue());
        // The filter row holds 14 tiles, and the sticker list shows every entry from
        // StickerResources.
        assertEquals(14, ((ViewGroup) a.findViewById(R.id.ll_effect_container)).getChildCount());
        assertEquals(StickerResources.getStickers().size(), ((RecyclerView) a.findViewById(R.id.rv_expression)).getAdapter().getItemCount());
    }

    @Test
    public void typeChoosesTheTab() throws Exception {
        // Each row lists the type extra, the radio button that must be checked and the container
        // that must be visible.
        int[][] tabs = {{0, R.id.rb1, R.id.ll_trim_container}, {2, R.id.rb3, R.id.hsv_cropping},
                {3, R.id.rb4, R.id.text_sticker_container}, {4, R.id.rb5, R.id.rl_expression}};
        for (int[] t : tabs) {
            VideoEditActivity02 a = open(t[0]);
            assertEquals(t[1], ((RadioGroup) a.findViewById(R.id.rg)).getCheckedRadioButtonId());
            assertEquals(View.VISIBLE, a.findViewById(t[2]).getVisibility());
        }
    }

    @Test
    public void missingFileToastsAndTheScreenStillCloses() {
        ActivityController<VideoEditActivity02> c = open("/nonexistent/video.mp4", 4000, 0);
        assertEquals(c.get().getString(R.string.vd_toast_01), toast());
        // Running the teardown after the failed open checks that the screen still closes without
        // throwing.
        c.pause().stop().destroy();
    }

    /** The MD5 of the frame shown at that time. */
    private static String frame(String path, String seconds) throws Exception {
        // ffmpeg's md5 muxer hashes the decoded frame, so equal strings mean pixel-identical
        // frames.
        return TestSupport.run("ffmpeg", "-v", "error", "-ss", seconds, "-i", path, "-frames:v", "1", "-f", "md5", "-");
    }

    @Test
    public void trimWithRangeBarSavesTheCutClipFromItsKeyframe() throws Exception {
        // a keyframe every half second (24 fps, 12 frames); 1.5 s is a sync sample's time
        File in = new File("target/vtest", "gop.mp4");
        in.getParentFile().mkdirs();
        TestSupport.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=6:size=320x240:rate=24",
                "-c:v", "libx264", "-g", "12", "-keyint_min", "12", "-sc_threshold", "0", "-pix_fmt", "yuv420p", in.getPath());
        // The file is registered with TestSupport under its 6000 ms duration before the activity
        // opens it.
        TestSupport.register(in.getPath(), 6000);
        VideoEditActivity02 a = open(in.getPath(), 6000, 0).get();
        drag(a, 0, 0.25f);
        drag(a, 1, 0.75f);
        RangeSeekBar bar = (RangeSeekBar) ((ViewGroup) a.findViewById(R.id.id_seekBarLayout)).getChildAt(0);
        assertEquals(1500, bar.getSelectedMinValue());
        assertEquals(4500, bar.getSelectedMaxValue());
        String out = save(a);
        // The output's first frame must be identical to the source frame at 1.5 s. That is a
        // keyframe, so the cut starts exactly there.
        assertEquals(frame(in.getPath(), "1.5"), frame(out, "0"));
        assertEquals(3.0, seconds(out), 0.05);
        // the right thumb left at the end: the clip runs past the last keyframe (5.5 s) to the end
        a = open(in.getPath(), 6000, 0).get();
        drag(a, 0, 0.5f);
        // Only the left thumb moves, to 0.5, giving 3000 to 6000 ms, and the saved clip must still
        // last the full 3 s.
        assertEquals(3.0, seconds(save(a)), 0.05);
    }

    @Test
    public void saveWithoutEditToastsAndEditsChainTrimFilterReverse() throws Exception {
        VideoEditActivity02 a = open(0);
        a.findViewById(R.id.iv_title_right).performClick();
        // With no edits, the save button only shows a toast. One idle pass delivers the toast, and
        // the activity must stay open.
        ShadowLooper.idleMainLooper();
        assertEquals("未进行任何操作，无需保存", toast());
        assertFalse(a.isFinishing());
        // Dragging the right thumb all the way left does not empty the range: the saved clip is
        // then checked at about 3 s.
        drag(a, 1, 0);
        ((ViewGroup) a.findViewById(R.id.ll_effect_container)).getChildAt(12).performClick();
        a.findViewById(R.id.rb_upend_02).performClick();
        String out = save(a);
        // The reverseVideo_ prefix on the output file shows that reverse was the last step of the
        // chain.
        assertTrue(out, new File(out).getName().startsWith("reverseVideo_"));
        assertEquals(3.0, seconds(out), 0.2);
        String sat = TestSupport.run("ffprobe", "-v", "error", "-f", "lavfi", "-i", "movie=" + out + ",signalstats",
                "-read_intervals", "%+#1", "-show_entries", "frame_tags=lavfi.signalstats.SATAVG", "-of", "csv=p=0");
        // An average saturation near 0 means tile 12's filter left no colour, and that it survived
        // the trim and the reverse.
        assertEquals(0, Double.parseDouble(sat), 1);
    }
}
