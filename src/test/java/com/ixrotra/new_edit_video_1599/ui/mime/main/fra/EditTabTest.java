/*
 * Checks the edit tab of MainActivity. Each of four entries opens the video editor with its own
 * type and the picked path. A result returned from the editor is saved as an edit record and shown
 * in the tab's grid, where it can be played and deleted. It also checks the 50 MB limit on picked
 * videos. A helper answers the gallery with a chosen reported size and scans the started
 * activities for the editor intent.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import static com.slys.kmhdwdx.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.VideoEditActivity02;
import com.ixrotra.new_edit_video_1599.dao.DatabaseManager;
import com.ixrotra.new_edit_video_1599.ui.mime.main.MainActivity;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.VideoShowActivity;
import com.slys.kmhdwdx.R;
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
public class EditTabTest {

    private static ActivityController<MainActivity> editTab() {
        // Storage is granted before setup so entries go straight to the gallery; the second radio
        // button shows the edit tab.
        TestSupport.grantStorage();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.rb_two).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return c;
    }

    /** Clicks an entry, answers the gallery with a video of the given size; returns the editor's intent, if one opened. */
    private static Intent pick(Activity a, int entry, File f, long size) throws Exception {
        TestSupport.openGallery(a.findViewById(entry));
        TestSupport.pick(f, size);
        Intent editor = null;
        // Every started activity is drained, picker included, so the next pick starts from an
        // empty list; a non-null result means the editor was started.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (VideoEditActivity02.class.getName().equals(i.getComponent().getClassName())) editor = i;
        }
        return editor;
    }

    @Test
    public void entriesOpenTheEditorAndSavedResultIsListedPlayedDeleted() throws Exception {
        ActivityController<MainActivity> c = editTab();
        MainActivity a = c.get();
        File f = TestSupport.video("tab.mp4", 3);
        // Each pair holds an entry button and the type extra the editor must receive for it.
        int[][] entries = {{R.id.iv_video_clips, 0}, {R.id.iv_video_upsideDown, 2}, {R.id.iv_video_text, 3}, {R.id.iv_video_Sticker, 4}};
        Intent editor = null;
        for (int[] e : entries) {
            editor = pick(a, e[0], f, f.length());
            assertEquals(e[1], editor.getIntExtra("type", -1));
            assertEquals(f.getPath(), editor.getStringExtra("videoPath"));
        }
        // The last editor intent is answered with a saved path; the result is delivered while
        // paused, so the tab receives it on resume as after a real return.
        File saved = TestSupport.video("saved.mp4", 2);
        c.pause();
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("videoPath", saved.getPath()));
        c.resume();
        // The tab is found by type among the activity's fragments, and only its own views are
        // searched, so ids reused by other tabs cannot match.
        View tab = a.getSupportFragmentManager().getFragments().stream()
                .filter(fr -> fr instanceof TwoMainFragment).findFirst().get().requireView();
        RecyclerView grid = tab.findViewById(R.id.recycler);
        // The grid's count and visibility are polled before any row is read, since they may not be
        // updated yet.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && grid.getVisibility() == View.VISIBLE, 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(saved.getName(), ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        grid.getChildAt(0).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(saved.getPath(), play.getStringExtra("videoUrl"));
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Edit results are kept under their own key, separate from played records.
        assertTrue(DatabaseManager.getInstance(a).getRecordVideoDao().queryByType("video_edit_record").isEmpty());
        waitFor(() -> tab.findViewById(R.id.tv_nothing).getVisibility() == View.VISIBLE, 10);
    }

    @Test
    public void videoOver50MbToastsAndOpensNothing() throws Exception {
        Activity a = editTab().get();
        File f = TestSupport.video("tab.mp4", 3);
        // One byte over 50 MB is refused with a toast and no editor, while exactly 50 MB is
        // accepted, so the limit is inclusive.
        assertNull(pick(a, R.id.iv_video_clips, f, 50 * 1024 * 1024 + 1));
        assertEquals("大小不能超过50MB", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pick(a, R.id.iv_video_clips, f, 50 * 1024 * 1024).getIntExtra("type", -1));
    }
}
