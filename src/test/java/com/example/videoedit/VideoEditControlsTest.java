/*
 * Drives VideoEditActivity02 under Robolectric with native graphics and checks its controls by
 * touching views and reading the results back. Each test opens the activity on a 3-second test
 * clip, with a type extra that picks the starting tab. Results are read through reflection on
 * private fields, shadows of drawables and toasts, and pixels drawn into bitmaps. The SpeedPlayer
 * shadow stores playback params so that speed changes made through the ruler can be read back from
 * the MediaPlayer.
 */
package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.slys.kmhdwdx.TestSupport;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/** The editor's preview controls; the text panel's empty-text rule and the sticker's drag limits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = VideoEditControlsTest.SpeedPlayer.class)
public class VideoEditControlsTest {

    /** The device's player also keeps playback params (Robolectric's answers null). */
    @Implements(MediaPlayer.class)
    public static class SpeedPlayer extends TestSupport.SizedMediaPlayer {
        /**
         * This starts with a fresh PlaybackParams, so a read before any set never returns null.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            params = p;
        }
    }

    /**
     * The duration extra of 3000 ms matches the 3-second clip made by TestSupport.video.
     */
    private static VideoEditActivity02 open(int type) throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoEditActivity02.class)
                .putExtra("videoPath", TestSupport.video("edit.mp4", 3).getPath()).putExtra("duration", 3000L).putExtra("type", type);
        VideoEditActivity02 a = Robolectric.buildActivity(VideoEditActivity02.class, intent).setup().get();
        // Idling the main looper for 500 ms lets work posted during setup run before the test
        // inspects playing state or icons.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return a;
    }

    /** One finger: down at the first point, through the others, up at the last. */
    private static void touch(View v, float... xy) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // Points come in x,y pairs. For example, touch(v, 40,40, 120,40, 200,40) sends DOWN at
            // (40,40), MOVE at (120,40) and UP at (200,40). A single pair sends only DOWN, because
            // the first index is checked first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times step by the array index, so successive events are 2 ms apart and never
            // go backwards.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, xy[i], xy[i + 1], 0));
        }
    }

    private static int icon(VideoEditActivity02 a) {
        // The drawable shadow reports which resource the stop button's image was made from, which
        // tells play and pause states apart.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_stop)).getDrawable()).getCreatedFromResId();
    }

    private static int pixel(View v, int x, int y) {
        // The view must already be laid out. A zero width or height makes createBitmap throw, and
        // x and y must fall inside the view.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    @Test
    public void playPauseSeekAndSpeed() throws Exception {
        VideoEditActivity02 a = open(0);
        MediaPlayer mp = ReflectionHelpers.getField(a, "mMediaPlayer");
        assertTrue(mp.isPlaying());
        assertEquals(R.mipmap.aa_bdbf_ic05, icon(a));
        a.findViewById(R.id.iv_stop).performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.mipmap.aa_bdbf_ic02, icon(a));
        a.findViewById(R.id.iv_stop).performClick();
        assertTrue(mp.isPlaying());
        assertEquals(R.mipmap.aa_bdbf_ic05, icon(a));
        // The timer is captured while playing, so it can be compared with the one in place after
        // the seek.
        Timer playing = ReflectionHelpers.getField(a, "timer");

        SeekBar bar = a.findViewById(R.id.progress);
        // DOWN and UP at 75% of the bar's width. On a 3000 ms bar that lands near 2250 ms, and the
        // padding at the bar's ends shifts it somewhat, hence the loose checks below.
        touch(bar, bar.getWidth() * 0.75f, 5, bar.getWidth() * 0.75f, 5);
        int seekTo = bar.getProgress();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(seekTo > 2000);
        assertEquals(seekTo, mp.getCurrentPosition(), 200);
        // the seek's completion restarts playback with a new progress timer; the old one is stopped
        assertNotSame(playing, ReflectionHelpers.getField(a, "timer"));
        // java.util.Timer.schedule throws IllegalStateException on a cancelled timer, so this
        // proves the old timer was stopped, not just replaced.
        assertThrows(IllegalStateException.class, () -> playing.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));

        View ruler = a.findViewById(R.id.rulerView);
        // The right edge of the ruler maps to the top speed, 2.0, and the left edge to the lowest,
        // 0.5.
        touch(ruler, ruler.getWidth() - 1f, 5, ruler.getWidth() - 1f, 5);
        assertEquals(2.0f, mp.getPlaybackParams().getSpeed(), 0.01f);
        touch(ruler, 0, 5, 0, 5);
        assertEquals(0.5f, mp.getPlaybackParams().getSpeed(), 0.01f);
    }

    @Test
    public void doodleOnTheTextTabAndUndo() throws Exception {
        VideoEditActivity02 a = open(3);
        View tuya = a.findViewById(R.id.tv_video);
        // The stroke goes to the rl_tuya layer but is read back from the tv_video view at a point
        // on its path, (120,40).
        touch(a.findViewById(R.id.rl_tuya), 40, 40, 120, 40, 200, 40);
        assertEquals(ContextCompat.getColor(a, R.color.color1), pixel(tuya, 120, 40));
        // The back control removes the stroke, leaving that pixel fully transparent.
        a.findViewById(R.id.rl_back).performClick();
        assertEquals(Color.TRANSPARENT, pixel(tuya, 120, 40));
    }

    @Test
    public void emptyTextAddsNoSticker() throws Exception {
        VideoEditActivity02 a = open(3);
        ((EditText) a.findViewById(R.id.et_text)).setText("   ");
        // The text is only spaces, so the add button must treat it as empty: it shows the toast
        // and adds no sticker.
        a.findViewById(R.id.iv_add).performClick();
        assertEquals(a.getString(R.string.ve_toast_empty_text), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((StickerView) a.findViewById(R.id.sticker_view)).getStickerCount());
    }

    @Test
    public void stickerDraggedPastItsLimitsTurnsTheHintRedUntilBack() throws Exception {
        VideoEditActivity02 a = open(4);
        ((ViewGroup) a.findViewById(R.id.rv_expression)).getChildAt(0).performClick();
        // Picking the first expression puts its sticker view as the first child of the touch
        // layer.
        View sticker = ((ViewGroup) a.findViewById(R.id.rl_touch_view)).getChildAt(0);
        TextView hint = a.findViewById(R.id.tv_hint_delete);
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp. Only their positions matter to the limit check.
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Moving down to y=400 goes past the allowed area, which turns the delete hint red.
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400, 0));
        assertEquals(Color.RED, hint.getCurrentTextColor());
        // Coming back to y=60, inside the limits, restores the white hint, so the colour follows
        // the latest position.
        sticker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 60, 0));
        assertEquals(Color.WHITE, hint.getCurrentTextColor());
    }
}
