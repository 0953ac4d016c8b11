/*
 * Runs each edit end to end. It opens VideoEditActivity02 on a 3-second clip, applies one edit and
 * presses the title's right button to save. It then waits for the activity to finish and reads the
 * output path from the result intent. ffmpeg decodes frames from the input and the output into
 * PNGs, and the pixel checks compare them, assuming 320x240 frames. The sticker tests also draw
 * the preview into a bitmap and require that the burnt-in region matches the shown region within 5
 * pixels on each edge.
 */
package com.example.videoedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.slys.kmhdwdx.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** An edit in VideoEditActivity02, then save; the output's frames carry it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoEditEffectsTest {

    /**
     * Set by open and read later by each test to decode the source frames.
     */
    private File in;

    private VideoEditActivity02 open(int type) throws Exception {
        in = TestSupport.video("edit.mp4", 3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoEditActivity02.class)
                .putExtra("videoPath", in.getPath()).putExtra("duration", 3000L).putExtra("type", type);
        VideoEditActivity02 a = Robolectric.buildActivity(VideoEditActivity02.class, intent).setup().get();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return a;
    }

    private static String save(VideoEditActivity02 a) throws Exception {
        // The save button comes from the common library's resources, not this module's.
        a.findViewById(com.viterbi.common.R.id.iv_title_right).performClick();
        // Saving finishes the activity. waitFor blocks until isFinishing turns true or its limit
        // of 60 runs out.
        TestSupport.waitFor(a::isFinishing, 60);
        return shadowOf(a).getResultIntent().getStringExtra("videoPath");
    }

    /** The frame at t seconds (negative: that far before the end), decoded by ffmpeg. */
    private static BufferedImage frame(String video, double t) throws Exception {
        File png = File.createTempFile("frame", ".png");
        // A negative t uses -sseof to seek relative to the end, and writes up to 99 frames over
        // the same PNG with -update 1. The file therefore ends up holding the last frame decoded.
        // For example, t=-0.3 yields roughly the final frame, while t=1 yields one frame at 1 s.
        TestSupport.run("ffmpeg", "-y", "-loglevel", "error", t < 0 ? "-sseof" : "-ss", String.valueOf(t), "-i", video,
                "-update", "1", "-frames:v", t < 0 ? "99" : "1", png.getPath());
        return ImageIO.read(png);
    }

    private static int diff(int p, int q) {
        int d = 0;
        // Shifts 0, 8 and 16 pick blue, green and red, and alpha is ignored. The result is the
        // largest channel gap, for example 0x00FF00 against 0x00F000 gives 15.
        for (int s = 0; s < 24; s += 8) d = Math.max(d, Math.abs((p >> s & 255) - (q >> s & 255)));
        return d;
    }

    private static double meanDiff(BufferedImage a, BufferedImage b) {
        long sum = 0;
        for (int y = 0; y < 240; y++) for (int x = 0; x < 320; x++) sum += diff(a.getRGB(x, y), b.getRGB(x, y));
        // This averages the per-pixel diff over all 76,800 pixels, so the result lies between 0
        // and 255.
        return sum / (320.0 * 240);
    }

    @Test
    public void filterTileThenSaveInvertsTheColours() throws Exception {
        VideoEditActivity02 a = open(0);
        a.findViewById(R.id.rb2).performClick();
        ((ViewGroup) a.findViewById(R.id.ll_effect_container)).getChildAt(1).performClick();
        String out = save(a);
        BufferedImage src = frame(in.getPath(), 1), dst = frame(out, 1);
        for (int[] p : new int[][]{{40, 40}, {160, 30}, {280, 200}, {100, 220}}) {
            // XOR with 0xFFFFFF inverts the RGB bytes, so a source pixel of 0x204060 must come out
            // within 30 of 0xDFBF9F.
            assertTrue(diff(src.getRGB(p[0], p[1]) ^ 0xFFFFFF, dst.getRGB(p[0], p[1])) < 30);
        }
    }

    @Test
    public void reverseThenSavePlaysBackwards() throws Exception {
        VideoEditActivity02 a = open(2);
        a.findViewById(R.id.rb_upend_02).performClick();
        String out = save(a);
        BufferedImage first = frame(out, 0);
        double toLast = meanDiff(first, frame(in.getPath(), -0.3)), toFirst = meanDiff(first, frame(in.getPath(), 0));
        // The reversed clip's first frame must sit at least four times closer to the source's
        // final frames than to its opening frame.
        assertTrue(toLast + " vs " + toFirst, toLast * 4 < toFirst);
    }

    private interface Pixels {
        boolean on(int x, int y);
    }

    /** Box {x0, y0, x1, y1} of the pixels that are on, times k. */
    private static int[] box(int w, int h, float k, Pixels p) {
        // The box starts inverted, as {w, h, 0, 0}, so if no pixel is on it stays inverted instead
        // of collapsing to a point.
        int[] box = {w, h, 0, 0};
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) if (p.on(x, y)) {
            box[0] = Math.min(box[0], x);
            box[1] = Math.min(box[1], y);
            // Right and bottom edges are exclusive. Pixels on from x=10 to x=19 give x0=10 and
            // x1=20, and with k=0.5 those become 5 and 10.
            box[2] = Math.max(box[2], x + 1);
            box[3] = Math.max(box[3], y + 1);
        }
        for (int i = 0; i < 4; i++) box[i] = Math.round(box[i] * k);
        return box;
    }

    /** What the view draws over the preview's video, as a box in the video's pixels. */
    private static int[] shown(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // A single scale, 320 divided by the view width, is applied to both axes. The view's area
        // is thus taken as the 320-wide frame with the same aspect. Pixels more than half opaque
        // count as drawn.
        return box(v.getWidth(), v.getHeight(), 320f / v.getWidth(), (x, y) -> Color.alpha(b.getPixel(x, y)) > 128);
    }

    /** The pixels that differ clearly between two frames, as a box. */
    private static int[] burnt(BufferedImage a, BufferedImage b) {
        // A channel gap above 60 separates burnt-in content from encoding noise between the two
        // decodes.
        return box(320, 240, 1, (x, y) -> diff(a.getRGB(x, y), b.getRGB(x, y)) > 60);
    }

    private static void assertSameBox(int[] expected, int[] actual) {
        // Each edge may be off by up to 5 video pixels, which absorbs rounding from scaling and
        // compression.
        for (int i = 0; i < 4; i++) assertEquals(Arrays.toString(expected) + " vs " + Arrays.toString(actual), expected[i], actual[i], 5);
    }

    @Test
    public void textStickerThenSaveBurnsTheTextWhereThePreviewShowsIt() throws Exception {
        VideoEditActivity02 a = open(3);
        ((EditText) a.findViewById(R.id.et_text)).setText("HELLO");
        a.findViewById(R.id.iv_add).performClick();
        // The box is taken before saving, because the save finishes the activity.
        int[] shown = shown(a.findViewById(R.id.sticker_view));
        String out = save(a);
        assertSameBox(shown, burnt(frame(in.getPath(), 1), frame(out, 1)));
    }

    @Test
    public void imageStickerDraggedThenSaveBurnsTheStickerWhereThePreviewShowsIt() throws Exception {
        VideoEditActivity02 a = open(4);
        ((ViewGroup) a.findViewById(R.id.rv_expression)).getChildAt(0).performClick();
        ViewGroup touch = a.findViewById(R.id.rl_touch_view);
        View sticker = touch.getChildAt(0);
        // Idling lets the new sticker lay out, so its x and y are final before the drag starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        float x = sticker.getX(), y = sticker.getY();
        // The touch starts 10 pixels past the recorded position and moves 40 left and 20 down. The
        // check below then confirms the sticker followed the horizontal part exactly.
        drag(sticker, x + 10, y + 10, -40, 20);
        assertEquals(x - 40, sticker.getX(), 0.5);
        // The whole touch layer is drawn, so the box covers the sticker where it now sits after
        // the drag.
        int[] shown = shown(touch);
        String out = save(a);
        assertSameBox(shown, burnt(frame(in.getPath(), 1), frame(out, 1)));
    }

    private static void drag(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // DOWN, MOVE and UP are 10 ms apart. The one MOVE carries the full offset.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
