package com.slys.kmhdwdx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the device does for the tests: input videos made with ffmpeg, the decoders' answers, the gallery's pick. */
public final class TestSupport {

    private TestSupport() {
    }

    /** A test-pattern video with sound, made by ffmpeg, and registered with the decoders Robolectric fakes. */
    public static File video(String name, int seconds) throws Exception {
        File dir = new File("target", "vtest").getAbsoluteFile();
        dir.mkdirs();
        File f = new File(dir, name);
        if (!f.exists()) {
            run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
                    "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-c:a", "aac", f.getPath());
        }
        register(f.getPath(), seconds * 1000L);
        return f;
    }

    /** Registers the metadata, frames and player info that the device's decoders would report for this file. */
    public static void register(String path, long durationMs) {
        DataSource ds = DataSource.toDataSource(path);
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_BITRATE, "400000");
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        for (long t = 0; t <= durationMs * 1000; t += 100_000) {
            ShadowMediaMetadataRetriever.addFrame(ds, t, frame);
        }
        ShadowMediaPlayer.addMediaInfo(ds, new ShadowMediaPlayer.MediaInfo((int) durationMs, 0));
    }

    /** The device's player reports the video's size, 320 x 240 for every test video; Robolectric's reports 0 x 0. */
    @Implements(MediaPlayer.class)
    public static class SizedMediaPlayer extends ShadowMediaPlayer {
        @Implementation
        protected int getVideoWidth() {
            return 320;
        }

        @Implementation
        protected int getVideoHeight() {
            return 240;
        }
    }

    public static void grantStorage() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
    }

    /** Taps a view that opens the gallery; PictureSelector drops an open within 600 ms of its last one, a static that outlives each test's clock. */
    public static void openGallery(View view) throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The gallery's answer: hands the picked file to the callback that PictureSelector registered. */
    public static void pick(File f) {
        pick(f, f.length());
    }

    public static void pick(File f, long size) {
        LocalMedia media = LocalMedia.generateLocalMedia(f.getPath(), "video/mp4");
        media.setSize(size);
        media.setDuration(3000);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
    }

    /** Runs the main looper until the condition holds; background work (Rx, ffmpeg) posts its results there. */
    public static void waitFor(BooleanSupplier done, long seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new AssertionError(out);
        return out.trim();
    }

    /** ffprobe's value of one entry, e.g. ("format=duration", path). */
    public static String probe(String entry, String path) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path);
    }
}
