/*
 * Re-encodes one video at a chosen resolution and bitrate and saves the result to the album.
 * initView reads "videoPath" from the intent, starts a preview player and reads the file's width,
 * height and bitrate, which seed the selected output values. The two pickers overwrite
 * selectedWidth, selectedHeight and selectedBitrate. The compress button asks for confirmation,
 * then startFfmpeg runs VideoProcessor on an io thread, pushes progress to a dialog on the UI
 * thread, and on success saves the file and finishes. onKeyDown consumes the system back key, so
 * back does not close this screen.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.slys.kmhdwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.new_edit_video_1599.util.TimeUtil;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.ixrotra.new_edit_video_1599.util.VideoPlayerHelper;
import com.ixrotra.new_edit_video_1599.databinding.ActivityVideoCompressBinding;
import com.ixrotra.new_edit_video_1599.widget.view.ListPickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 压缩视频
 */
public class CompressVideoActivity extends WrapperBaseActivity<ActivityVideoCompressBinding, BasePresenter> {


    /**
     * Created in initVideo and released in onDestroy.
     */
    private VideoPlayerHelper mVideoPlayer;

    private boolean isVideoPlaying;
    private String videoPath;
    private String mKey;

    private ListPickerDialog customListDialog;
    /**
     * These start at 0 and are replaced with the source values in initView; startFfmpeg passes
     * them to VideoProcessor unchanged.
     */
    private int selectedWidth = 0;  // 选中的宽度
    private int selectedHeight = 0;  // 选中的高度
    /**
     * Measured in bits per second, like the metadata value it starts from.
     */
    private int selectedBitrate = 0; // 选中的比特率

    private final String[] resolutionOptions = {"原始分辨率", "720p (1280x720)", "480p (854x480)", "360p (640x360)"};

    private final String[] bitrateOptions = {"原始比特率", "高 (10Mbps)", "中 (5Mbps)", "低 (2Mbps)"};
    /**
     * The source dimensions from metadata; setShortSide and the "original" choice both read them.
     */
    private int width, height;  //宽高
    /**
     * Measured in bits per second; initView always overwrites the 60 with the metadata value or
     * the computed average.
     */
    private int originalBitrate = 60;  //比特率
    private String[] rbs;
    private String[] rbs2;
    private String[] rbs3;
    private int mode = 1;
    private int compression = 1;
    private int rat = 1;

    /**
     * Built once in initView; startFfmpeg sets its title and progress through builder and shows
     * and dismisses this dialog.
     */
    private FFmepgProgressDialog dialog;
    private FFmepgProgressDialog.Builder builder;

    /**
     * The caller supplies the source path and a key, which initView reads back into videoPath and
     * mKey.
     */
    public static void startActivity(Context context, String videoPath, String key) {
        Intent intent = new Intent(context, CompressVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

    }


    @Override
    public void initView() {
        initToolBar("视频压缩");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);

        // videoPath must name a readable file, because both the player and MediaMetadataRetriever
        // open it directly.
        videoPath = getIntent().getStringExtra("videoPath");
        mKey = getIntent().getStringExtra("key");

        customListDialog = new ListPickerDialog(this);

        // One dialog is created here and reused by every compression run.
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();

        initVideo();

        // Width and height must be present. A missing key gives null, Integer.parseInt then
        // throws, and initView stops here.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // setDataSource throws if the path cannot be opened, which ends initView before the size
        // fields are set.
        retriever.setDataSource(videoPath);

        //宽
        width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        //高
        height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        //比特率
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // A container without a bitrate tag gets the file's average: its bits over its duration.
        originalBitrate = bitrate != null ? Integer.parseInt(bitrate) : (int) (new File(videoPath).length() * 8000
                / Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        // Frees the retriever once the values are read; an IOException from release is ignored
        // because nothing after it needs the retriever.
        try { retriever.release(); } catch (java.io.IOException ignored) { }

        // 初始化时使用视频原始属性
        selectedWidth = width;
        // Without any picker change the output keeps the source size, so a 1920x1080 file is
        // re-encoded at 1920x1080.
        selectedHeight = height;
        // With no bitrate tag, a 30,000,000-byte file that lasts 60,000 ms gives 30,000,000 × 8000
        // / 60,000 = 4,000,000 bits per second here.
        selectedBitrate = originalBitrate;


        // Asks CoreManager to preload for this activity; showWithCallback uses CoreManager again
        // before compression starts.
        CoreManager.getInstance().preload(this);


    }


    // 初始化视频
    private void initVideo() {
        // 释放之前的播放器实例
        if (mVideoPlayer != null) {
            // initVideo is called only from initView, where mVideoPlayer is still null, so this
            // branch is skipped there.
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.setPlayWhenReady(false);
                mVideoPlayer.release();
                mVideoPlayer = null;
            }
        }
        // The new helper's player is attached to playerView and prepared with videoPath; its
        // progress callbacks do nothing.
        mVideoPlayer = new VideoPlayerHelper(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());
        mVideoPlayer.prepare(this, videoPath);
        mVideoPlayer.setProgressListener(new VideoPlayerHelper.ProgressListener() {


            @Override
            public void onProgress(long current, long duration) {
            }

            @Override
            public void onBufferProgress(long current, long buffered, long total) {


            }
        });


        // The built-in controls are hidden, so iv_play and playPause are the only way to start or
        // pause the preview.
        binding.playerView.setUseController(false);

    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            //视频播放
            case R.id.iv_play:
                playPause();
                break;

            case R.id.tv_start_compression:
                // Confirming goes through CoreManager.showWithCallback, and startFfmpeg runs only
                // from its onFinish; cancelling does nothing.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CoreManager.getInstance().showWithCallback(CompressVideoActivity.this, new CoreManager.OnFinishListener() {
                            @Override
                            public void onFinish() {
                                startFfmpeg();
                            }
                        });
                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;

            case R.id.tv_resolution:
                showResolutionSelector();
                break;

            case R.id.tv_bitrate:
                showBitrateSelector();
                break;


        }
    }

    // 播放/暂停
    private void playPause() {
        // isVideoPlaying records the state being switched to; a playing video is paused and shows
        // icon ic02, while a paused one resumes from its current position and shows icon ic05.
        isVideoPlaying = !mVideoPlayer.isPlaying();
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.setPlayWhenReady(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.aa_bdbf_ic02);
        } else {
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.setPlayWhenReady(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.aa_bdbf_ic05);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_compress);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here because it is not released anywhere else.
        if (mVideoPlayer != null) {
            // 释放播放器资源
            mVideoPlayer.release();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    // 显示分辨率选择器
    public void showResolutionSelector() {
        // The callback gets the chosen label, which is matched by exact text, so the strings
        // tested below must equal those in resolutionOptions.
        customListDialog.show("选择分辨率", resolutionOptions, new ListPickerDialog.OnItemSelectListener() {
            @Override
            public void onSelected(String selectedValue) {
                binding.tvResolution.setText(selectedValue);
                // A preset sets the short side; the long side keeps the source's aspect ratio, so
                // a 16:9 landscape source gets the label's size. A label with no match still
                // updates the text but keeps the previous size.
                if (selectedValue.equals("原始分辨率")) {
                    selectedWidth = width;
                    selectedHeight = height;
                } else if (selectedValue.equals("720p (1280x720)")) {
                    setShortSide(720);
                } else if (selectedValue.equals("480p (854x480)")) {
                    setShortSide(480);
                } else if (selectedValue.equals("360p (640x360)")) {
                    setShortSide(360);
                }
            }
        });
    }

    /** The long side is rounded to an even number, which the encoder needs: 1920x1080 at 480 gives 854x480. */
    private void setShortSide(int shortSide) {
        // A portrait 1080x1920 source at 720 gives 1920 × 720 / 1080 = 1280, which halves to 640,
        // rounds to 640 and doubles back to 1280, so the output is 720x1280; a 640x480 source at
        // 360 gives 480x360.
        int longSide = Math.round(Math.max(width, height) * (float) shortSide / Math.min(width, height) / 2) * 2;
        // A square source counts as landscape, and both sides become the short side: 1000x1000 at
        // 720 gives 720x720.
        selectedWidth = width >= height ? longSide : shortSide;
        selectedHeight = width >= height ? shortSide : longSide;
    }

    // 显示比特率选择器
    private void showBitrateSelector() {
        customListDialog.show("选择比特率", bitrateOptions, new ListPickerDialog.OnItemSelectListener() {
            @Override
            public void onSelected(String selectedValue) {
                binding.tvBitrate.setText(selectedValue);
                // Values are in bits per second, so "高 (10Mbps)" is 10,000,000; the original
                // choice restores the value read in initView, and an unmatched label keeps the
                // previous bitrate.
                if (selectedValue.equals("原始比特率")) {
                    selectedBitrate = originalBitrate;
                } else if (selectedValue.equals("高 (10Mbps)")) {
                    selectedBitrate = 10000000;
                } else if (selectedValue.equals("中 (5Mbps)")) {
                    selectedBitrate = 5000000;
                } else if (selectedValue.equals("低 (2Mbps)")) {
                    selectedBitrate = 2000000;
                }
            }
        });
    }


    private void startFfmpeg() {
        // Pauses the preview so that it does not keep playing during the encode.
        mVideoPlayer.setPlayWhenReady(false);

        // The title is set on builder before the dialog is shown; later progress updates also go
        // through builder.
        builder.setTitle("视频压缩");
        dialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                try {
                    // The output goes into the app's base folder, named with a prefix that
                    // removeSpaces strips of spaces, then TimeUtil's current time, then ".mp4".
                    final String outputFile = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)) + File.separator + MediaUtils.removeSpaces("视频压缩") + TimeUtil.getCurrentTime() + ".mp4";
                    boolean success = true;
                    long start    = 0;
                    try {
                        start = System.currentTimeMillis();

                        // process() blocks this io thread until encoding ends; the output uses the
                        // selected bitrate, width and height.
                        VideoProcessor.processor(mContext)
                                .input(videoPath)
                                .output(outputFile)
                                .progressListener(new VideoProgressListener() {
                                    @Override
                                    public void onProgress(float progress) {
                                        // Progress arrives off the UI thread, so it is posted to
                                        // the UI thread, scaled by 100 and rounded: 0.374 becomes
                                        // 37.
                                        mContext.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.d("----------", "进度：" + progress);
                                                builder.setProgress(Math.round(progress * 100));
                                            }
                                        });
                                    }
                                }).bitrate(selectedBitrate)
                                .outWidth(selectedWidth)
                                .outHeight(selectedHeight)
                                .process();

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception thrown by the processor marks the run as failed, and an
                        // empty string is emitted instead of the path.
                        success = false;
                    }

                    if (success) {

                        // Timing and sizes are logged with integer division, so 1,500 ms logs as 1
                        // second and a 900 KB file logs as 0 MB.
                        long time = System.currentTimeMillis() - start;
                        Log.e("aaa", "压缩耗时：" + time / 1000 + "秒");

                        File newFile = new File(outputFile);
                        Log.e("aaa", "视频压缩后大小：" + newFile.length() / 1024 / 1024 + "MB");

                        File oldFile = new File(videoPath);
                        Log.e("aaa", "视频大小：" + oldFile.length() / 1024 / 1024 + "MB");

                        // On success the subscriber receives the output path; both failure
                        // branches send "", which the subscriber treats as failure.
                        emitter.onNext(outputFile);
                    } else {
                        emitter.onNext("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The outer catch also covers errors while the output path is built, again by
                    // emitting "".
                    emitter.onNext("");
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The dialog is dismissed on both success and failure before the result is
                        // checked.
                        dialog.dismiss();
                        if (!StringUtils.isEmpty(s)) {
                            ToastUtils.showShort("保存成功");
                            VtbLogUtil.e("------------------", s);
                            //保存相册
                            VtbFileUtil.saveVideoToAlbum(mContext, s);
                            finish();
                        } else {
                            ToastUtils.showShort("视频压缩失败");
                        }
                    }
                });

    }


}
