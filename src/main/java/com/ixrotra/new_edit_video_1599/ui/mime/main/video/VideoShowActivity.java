/*
 * Plays one video whose path comes from the launching intent's "videoUrl" extra, in the
 * JZVideoPlayer view of the activity_video_show layout. initView gives the player that path and
 * loads the video's first frame as its thumbnail with Glide. Pausing releases every player, and a
 * back press goes to the player before the activity.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.video;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.slys.kmhdwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.ixrotra.new_edit_video_1599.databinding.ActivityVideoShowBinding;

public class VideoShowActivity extends WrapperBaseActivity<ActivityVideoShowBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback once the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
    @Override
    public void initView() {
        String videoPath = getIntent().getStringExtra("videoUrl");
        // The title is empty, and SCREEN_WINDOW_NORMAL starts the player inline rather than full
        // screen.
        binding.mJC.setUp(videoPath, JZVideoPlayer.SCREEN_WINDOW_NORMAL, "");

        // first frame of the video as the player's thumbnail
        Glide.with(mContext)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(0L).centerCrop()).load(videoPath)
                .into(binding.mJC.thumbImageView);


        CoreManager.getInstance().register(this);
    }



    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the press, such as when leaving full
        // screen, so the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        v.getId();
    }
}
