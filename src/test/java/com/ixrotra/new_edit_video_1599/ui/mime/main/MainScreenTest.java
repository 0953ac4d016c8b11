/*
 * Exercises MainActivity under Robolectric. It covers the radio buttons and the four-page
 * ViewPager2 driving each other, the local-play and compress entries that pass through a storage
 * prompt and the gallery picker, the grid of played records, and the mine tab's switch and links.
 * Each test starts from a freshly set up activity with no played records. Started activities are
 * read back from the shadow activity, newest first. Each opened page is built from its intent and
 * set up, to show that it does not finish at once.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.new_edit_video_1599.common.App;
import com.ixrotra.new_edit_video_1599.dao.DatabaseManager;
import com.ixrotra.new_edit_video_1599.dao.RecordVideoDao;
import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.CompressVideoActivity;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.VideoShowActivity;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.slys.kmhdwdx.R;
import com.slys.kmhdwdx.TestSupport;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Key under which the app stores records of locally played videos; the tests read and clear
     * rows by it.
     */
    private static final String PLAYED = "video_playback_record";
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets work posted during setup run before the tests touch any view.
        ShadowLooper.idleMainLooper();
        // Records from earlier tests live in the same database, so they are cleared to make the
        // counts and the empty state predictable.
        for (RecordVideoEntity e : dao().queryByType(PLAYED)) dao().delete(e);
    }

    @Test
    public void radioButtonsAndPagesFollowEachOther() {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        int[] buttons = {R.id.rb_one, R.id.rb_two, R.id.rb_three, R.id.rb_my};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        // The pager starts on page 0, so walking from the last button back to the first makes
        // every click a real page change.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(buttons[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which the test expects to equal the position.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(shown) && shown.isResumed());
        }
        // The link also runs the other way: moving the pager checks the matching button.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
    }

    @Test
    public void playLocallyAsksStorageThenStoresRecordAndPlays() throws Exception {
        // The clip length passed here matches the "00:03" expected below as the record's stored
        // time.
        File video = TestSupport.video("play.mp4", 3);
        TestSupport.openGallery(main.findViewById(R.id.iv_play_locally));
        // Storage is not granted yet, so the click first shows the app's explanation dialog.
        answerPermissionPrompt(true);
        TestSupport.pick(video);
        // The single pick both saves a played record and starts the player with the file path.
        Intent play = startedAfterPicker();
        assertEquals(VideoShowActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("videoUrl"));
        List<RecordVideoEntity> rows = dao().queryByType(PLAYED);
        assertEquals(1, rows.size());
        assertEquals(video.getPath(), rows.get(0).getPath());
        assertEquals("00:03", rows.get(0).getTime());
    }

    @Test
    public void refusedStorageOpensNoPicker() throws Exception {
        TestSupport.openGallery(main.findViewById(R.id.iv_play_locally));
        // The permission-request intent is consumed inside answerPermissionPrompt, so a null here
        // means the picker was never started.
        answerPermissionPrompt(false);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void playedGridShowsOpensAndDeletesRecords() throws Exception {
        View nothing = main.findViewById(R.id.tv_nothing);
        RecyclerView grid = main.findViewById(R.id.recycler);
        // With no records, the empty label shows and the grid is hidden; the state is polled
        // through waitFor because it may not be set yet.
        TestSupport.waitFor(() -> nothing.getVisibility() == View.VISIBLE && grid.getVisibility() == View.GONE, 5);
        File video = TestSupport.video("grid.mp4", 2);
        // The record is inserted behind the screen's back, and pausing then resuming is what
        // brings it into the grid.
        MediaUtils.insert(main, video.getPath(), PLAYED);
        controller.pause().resume();
        TestSupport.waitFor(() -> grid.getVisibility() == View.VISIBLE && grid.getChildCount() == 1, 5);
        assertEquals(View.GONE, nothing.getVisibility());

        // Tapping the row plays the stored path.
        grid.getChildAt(0).performClick();
        assertEquals(video.getPath(), shadowOf(main).getNextStartedActivity().getStringExtra("videoUrl"));

        // The row's delete icon removes the database row and shows a toast, after which the empty
        // label returns.
        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(dao().queryByType(PLAYED).isEmpty());
        TestSupport.waitFor(() -> nothing.getVisibility() == View.VISIBLE, 5);
    }

    @Test
    public void compressEntryOpensCompressScreenWithPickedVideo() throws Exception {
        // Storage is granted beforehand, so the click goes straight to the picker with no prompt
        // to answer.
        TestSupport.grantStorage();
        File video = TestSupport.video("compress.mp4", 2);
        TestSupport.openGallery(main.findViewById(R.id.iv_video_compression));
        TestSupport.pick(video);
        Intent open = startedAfterPicker();
        assertEquals(CompressVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(video.getPath(), open.getStringExtra("videoPath"));
        // The compress screen accepts the intent exactly as built and stays open.
        assertFalse(Robolectric.buildActivity(CompressVideoActivity.class, open).setup().get().isFinishing());
    }

    @Test
    public void mineTabSwitchPersistsAndRowsOpenPages() {
        main.findViewById(R.id.rb_my).performClick();
        ShadowLooper.idleMainLooper();
        CompoundButton personalised = main.findViewById(R.id.st_gxh);
        boolean was = personalised.isChecked();
        // The personalised switch state must be stored, so a second, newly created MainActivity
        // shows the flipped value.
        personalised.performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(!was, ((CompoundButton) again.findViewById(R.id.st_gxh)).isChecked());

        // Each row starts its own page; the terms row and the privacy row share one web page
        // activity and differ only by the URL loaded.
        openRow(R.id.ll_mine_about_us, AboutActivity.class);
        openRow(R.id.ll_mine_message, FeedbackActivity.class);
        assertEquals(App.TERMS_URL, loadedUrl(openRow(R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class)));
        UserPrivacyOrAgreementActivity privacy = openRow(R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals(App.PRIVACY_URL, loadedUrl(privacy));
        // The privacy page also receives the channel extra.
        assertEquals(App.CHANNEL, privacy.getIntent().getStringExtra("channelType"));
    }

    /**
     * Clicks a row and asserts the started class. It then builds that activity from the very same
     * intent, checks that it did not finish during setup, and returns it for further checks.
     */
    private <A extends Activity> A openRow(int id, Class<A> page) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        A opened = Robolectric.buildActivity(page, intent).setup().get();
        assertFalse(opened.isFinishing());
        return opened;
    }

    /**
     * Reads the URL last loaded into the web view of a terms or privacy page.
     */
    private static String loadedUrl(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_privacy)).getLastLoadedUrl();
    }

    private RecordVideoDao dao() {
        return DatabaseManager.getInstance(main).getRecordVideoDao();
    }

    /**
     * Walks through the app's storage flow: confirm its dialog, let it request permissions, then
     * deliver either a grant or a denial for every requested permission.
     */
    private void answerPermissionPrompt(boolean grant) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Robolectric records a permission request as a started activity with this action; taking
        // it here also removes it from the started list.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // grantStorage runs before the result arrives, so whatever the activity checks while
        // handling the result already reflects the grant.
        if (grant) TestSupport.grantStorage();
        // Robolectric does not answer the request on its own, so the result is delivered directly
        // with the request's own code and permission list.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** The newest start first: the screen opened from the pick, then the picker before it. */
    private Intent startedAfterPicker() {
        // Popped first is the screen opened from the pick.
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Next comes the picker, which must have been started before it.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        return opened;
    }
}
