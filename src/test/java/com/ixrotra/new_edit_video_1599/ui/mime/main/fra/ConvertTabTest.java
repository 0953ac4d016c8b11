/*
 * Drives the conversion tab of MainActivity end to end. A video is added through the gallery, and
 * its format, resolution, bitrate and frame rate are shown and can be changed through list
 * dialogs. Starting a conversion after a confirmation dialog writes a file into the app's output
 * folder and registers it with the content resolver. Results are checked by the toast, by probing
 * the written file, and by counting content-resolver inserts. Storage is granted before the
 * activity is built, so no permission prompt appears.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaFormat;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_edit_video_1599.ui.mime.main.MainActivity;
import com.slys.kmhdwdx.R;
import com.slys.kmhdwdx.TestSupport;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConvertTabTest {
    private ActivityController<MainActivity> c;
    private MainActivity a;
    private File dir;

    @Before
    public void openTab() {
        TestSupport.grantStorage();
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        // The third radio button shows this tab; the looper runs for a second so the page and its
        // views exist before they are looked up.
        a.findViewById(R.id.rb_three).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Folder where converted files land; assertions list and probe files here.
        dir = new File(VtbFileUtil.getBaseFilePath(a, a.getString(R.string.file_name)));
    }

    private void add(File f) throws Exception {
        TestSupport.openGallery(a.findViewById(R.id.tv_add_video));
        TestSupport.pick(f);
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens one setting's list dialog, taps the given row position and confirms.
     */
    private void pickRow(int opener, int row) {
        a.findViewById(opener).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        ((RecyclerView) d.findViewById(R.id.recycler_list)).findViewHolderForAdapterPosition(row).itemView.performClick();
        d.findViewById(R.id.btn_confirm).performClick();
    }

    private void convert(String toast) throws Exception {
        // The last toast is cleared first, so the wait below ends only on a toast from this
        // conversion.
        ShadowToast.reset();
        a.findViewById(R.id.tv_start_conversion).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 30);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Registers a 320x240 H.264 track at 25 fps for the file with the media extractor shadow,
     * which is what the tab then shows as the video's current settings.
     */
    private File video() throws Exception {
        File v = TestSupport.video("t2conv.mp4", 2);
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", 320, 240);
        f.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(v.getPath()), f, new byte[0]);
        return v;
    }

    @Test
    public void convertsToChosenSettings() throws Exception {
        add(video());
        assertEquals(Arrays.asList("mp4", "320x240", "400kbps", "25"), Arrays.asList(text(R.id.tv_format_value),
                text(R.id.tv_resolution_value), text(R.id.tv_bitrate_value), text(R.id.tv_frame_rate_value)));
        // Rows 2, 0, 1 and 0 of the four lists give the mkv, 640x480, 1000kbs and 20 values
        // checked next.
        pickRow(R.id.ll_file_format, 2);
        pickRow(R.id.ll_file_resolution, 0);
        pickRow(R.id.ll_file_BitRate, 1);
        pickRow(R.id.ll_file_frame_rate, 0);
        assertEquals(Arrays.asList("mkv", "640x480", "1000kbs", "20"), Arrays.asList(text(R.id.tv_format_value),
                text(R.id.tv_resolution_value), text(R.id.tv_bitrate_value), text(R.id.tv_frame_rate_value)));
        convert("转换成功");
        // The output keeps the input's base name and takes the chosen extension.
        File out = new File(dir, "t2conv.mkv");
        assertEquals("matroska,webm", TestSupport.probe("format=format_name", out.getPath()));
        assertTrue(TestSupport.probe("stream=width,height,r_frame_rate", out.getPath()).startsWith("640\n480\n20/1"));
        // A successful conversion makes exactly one content-resolver insert.
        assertEquals(1, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void outputNames() throws Exception {
        add(video());
        // The second conversion cannot reuse t2conv.mp4, so it gets a 13-digit suffix; once the
        // name field is emptied, the third file name is the digits alone.
        convert("转换成功");
        convert("转换成功");
        ((TextView) a.findViewById(R.id.et_file_name)).setText("");
        convert("转换成功");
        // Digits sort before letters, so the digit-only name comes first and the suffixed name
        // last.
        String[] names = dir.list();
        Arrays.sort(names);
        assertEquals(3, names.length);
        assertTrue(names[0], names[0].matches("\\d{13}\\.mp4"));
        assertEquals("t2conv.mp4", names[1]);
        assertTrue(names[2], names[2].matches("t2conv\\d{13}\\.mp4"));
    }

    /** The screen closed while ffmpeg still runs: the conversion's end reaches no toast, album or gone fragment. */
    @Test
    public void leavingDuringAConversionReportsNothing() throws Exception {
        // A long clip keeps the conversion running long enough to close the screen partway
        // through.
        add(TestSupport.video("t20conv.mp4", 20));
        ShadowToast.reset();
        a.findViewById(R.id.tv_start_conversion).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Waits up to about ten seconds for the conversion's child process to appear.
        for (int i = 0; i < 1000 && ProcessHandle.current().children().count() == 0; i++) Thread.sleep(10);
        c.pause().stop().destroy();
        // Then waits up to a minute for it to exit, followed by a pause and a looper drain so that
        // any callback it posts would already have run.
        for (int i = 0; i < 3000 && ProcessHandle.current().children().count() > 0; i++) Thread.sleep(20);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }

    @Test
    public void noVideoAndBadVideoFail() throws Exception {
        // Without a video, conversion stops at a toast; a text file named .mp4 then fails in the
        // converter and adds nothing.
        convert("请先选择视频");
        File bad = File.createTempFile("bad", ".mp4");
        Files.writeString(bad.toPath(), "not a video");
        add(bad);
        convert("转换失败");
        assertEquals(0, shadowOf(a.getContentResolver()).getInsertStatements().size());
    }
}
