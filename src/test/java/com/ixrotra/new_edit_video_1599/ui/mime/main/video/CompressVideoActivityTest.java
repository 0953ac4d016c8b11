/*
 * Tests CompressVideoActivity on real files made with ffmpeg. It covers playback toggling, picking
 * a resolution and bitrate in list dialogs, compressing after a confirmation dialog, and the
 * failure path. The media metadata shadow only returns what is registered, so each source's size
 * and length are handed to it and to TestSupport by hand. The written output is checked through
 * TestSupport.probe and the count of content-resolver inserts.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.slys.kmhdwdx.R;
import com.slys.kmhdwdx.TestSupport;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CompressVideoActivityTest {

    private CompressVideoActivity open(File video) {
        // The screen reads its source from videoPath; key is passed as "compress".
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CompressVideoActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("key", "compress");
        return Robolectric.buildActivity(CompressVideoActivity.class, intent).setup().get();
    }

    /** Picks row `row` in the ListPickerDialog that `opener` shows, then confirms or cancels. */
    private static void pickRow(View opener, int row, boolean confirm) {
        opener.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        RecyclerView list = d.findViewById(R.id.recycler_list);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Cancel must leave the current value, while confirm applies the tapped row.
        d.findViewById(confirm ? R.id.btn_confirm : R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirmSave(View button) {
        button.performClick();
        // Starting asks first; the positive button of the latest alert begins compression.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void compressesToChosenSizeSavesAndCloses() throws Exception {
        // A lossless two-second 1280x720 clip with audio is built once under target and reused;
        // being lossless, it lets the test expect a smaller compressed output.
        File in = new File("target", "vtest/t2hq720.mp4").getAbsoluteFile();
        in.getParentFile().mkdirs();
        if (!in.exists()) TestSupport.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=1280x720:rate=25",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-c:v", "libx264", "-preset", "ultrafast", "-qp", "0",
                "-pix_fmt", "yuv420p", "-c:a", "aac", in.getPath());
        TestSupport.register(in.getPath(), 2000);
        DataSource ds = DataSource.toDataSource(in.getPath());
        // The metadata shadow knows only what is registered, so the source's width and height are
        // supplied here.
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        CompressVideoActivity a = open(in);
        ImageView play = a.findViewById(R.id.iv_play);
        // Tapping play switches the icon and starts the player; tapping again pauses it and
        // restores the first icon.
        play.performClick();
        assertEquals(R.mipmap.aa_bdbf_ic05, shadowOf(play.getDrawable()).getCreatedFromResId());
        Player player = ((PlayerView) a.findViewById(R.id.player_view)).getPlayer();
        // The player advances on the main looper, so the looper is idled in 20 ms steps until
        // playback starts.
        TestSupport.waitFor(() -> { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); return player.isPlaying(); }, 10);
        play.performClick();
        assertEquals(R.mipmap.aa_bdbf_ic02, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertFalse(player.getPlayWhenReady());

        TextView res = a.findViewById(R.id.tv_resolution);
        String before = res.getText().toString();
        // Cancelling after tapping row 1 leaves the resolution text unchanged.
        pickRow(res, 1, false);
        assertEquals(before, res.getText().toString());
        pickRow(res, 3, true);
        assertEquals("360p (640x360)", res.getText().toString());
        pickRow(a.findViewById(R.id.tv_bitrate), 3, true);

        confirmSave(a.findViewById(R.id.tv_start_compression));
        // A successful save shows a toast and closes the screen; the test waits for the finish
        // before reading the output.
        TestSupport.waitFor(a::isFinishing, 60);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] out = new File(VtbFileUtil.getBaseFilePath(a, a.getString(R.string.file_name))).listFiles();
        // The output folder holds only this file, which is non-empty, smaller than the input, and
        // scaled to 640x360.
        assertEquals(1, out.length);
        assertTrue(out[0].length() > 0 && out[0].length() < in.length());
        assertEquals("640\n360", TestSupport.probe("stream=width,height", out[0].getPath()));
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }

    /** A preset sets the short side, so a portrait video stays portrait; a file with no bitrate tag still opens. */
    @Test
    public void presetKeepsAPortraitShapeAndNoBitrateTagIsNoCrash() throws Exception {
        // A 360x640 portrait clip; only its size and duration are registered, with no bitrate
        // entry.
        File in = new File("target", "vtest/t1portrait.mp4").getAbsoluteFile();
        in.getParentFile().mkdirs();
        if (!in.exists()) TestSupport.run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=360x640:rate=25",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", in.getPath());
        DataSource ds = DataSource.toDataSource(in.getPath());
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "360");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "640");
        ShadowMediaMetadataRetriever.addMetadata(ds, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        CompressVideoActivity a = open(in);
        // Row 3 is the 360p preset; on a portrait source the short side of 360 goes to the width,
        // giving 360x640.
        pickRow(a.findViewById(R.id.tv_resolution), 3, true);
        confirmSave(a.findViewById(R.id.tv_start_compression));
        TestSupport.waitFor(a::isFinishing, 60);
        File[] out = new File(VtbFileUtil.getBaseFilePath(a, a.getString(R.string.file_name))).listFiles();
        assertEquals("360\n640", TestSupport.probe("stream=width,height", out[0].getPath()));
    }

    @Test
    public void failedCompressionToastsAndStays() throws Exception {
        // A text file with an .mp4 name makes compression fail, so the error toast appears and the
        // screen stays open.
        File bad = File.createTempFile("bad", ".mp4");
        Files.writeString(bad.toPath(), "not a video");
        TestSupport.register(bad.getPath(), 2000);
        CompressVideoActivity a = open(bad);
        confirmSave(a.findViewById(R.id.tv_start_compression));
        TestSupport.waitFor(() -> "视频压缩失败".equals(ShadowToast.getTextOfLatestToast()), 30);
        assertFalse(a.isFinishing());
    }
}
