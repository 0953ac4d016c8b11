package com.ixrotra.new_edit_video_1599.ui.mime.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.slys.kmhdwdx.R;
import com.slys.kmhdwdx.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoShowActivityTest {

    @Test
    public void playsVideoUrlWithFirstFrameAndBackCloses() throws Exception {
        File video = TestSupport.video("show.mp4", 2);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VideoShowActivity.class).putExtra("videoUrl", video.getPath());
        VideoShowActivity activity = Robolectric.buildActivity(VideoShowActivity.class, intent).setup().get();
        JZVideoPlayerStandard player = activity.findViewById(R.id.mJC);
        assertEquals(video.getPath(), player.getCurrentUrl());
        TestSupport.waitFor(() -> player.thumbImageView.getDrawable() != null, 5);

        player.startButton.performClick();
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertSame(player, JZVideoPlayerManager.getCurrentJzvd());
        assertEquals(video.getPath(), JZMediaManager.getCurrentDataSource());

        player.fullscreenButton.performClick();
        JZVideoPlayer full = JZVideoPlayerManager.getSecondFloor();
        assertEquals(JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, full.currentScreen);
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY);
        activity.onBackPressed();
        assertNull(JZVideoPlayerManager.getSecondFloor());
        assertFalse(activity.isFinishing());
        Thread.sleep(JZVideoPlayer.FULL_SCREEN_NORMAL_DELAY);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
