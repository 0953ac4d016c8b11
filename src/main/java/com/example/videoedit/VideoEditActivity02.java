/*
 * Runs a video editing screen: it plays the chosen file on a GlVideoView, shows a strip of
 * extracted thumbnails under a range seek bar, and offers tool tabs for trimming, filters,
 * cropping, text and stickers. Edits are recorded as flags, and the toolbar save button turns them
 * into EditStep items. processSteps runs those steps one at a time, each step's output file
 * feeding the next, then saves the result to the album and returns its path. leftProgress,
 * rightProgress and scrollPos tie the seek bar, strip scrolling, preview looping and the trim step
 * together. The media player exists only after the surface callback in initRy.
 */
package com.example.videoedit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.videoedit.adapter.StickerAdapter;
import com.example.videoedit.adapter.TrimVideoAdapter;
import com.example.videoedit.databinding.VeActivityVideoEditingBinding;
import com.example.videoedit.model.FilterModel;
import com.example.videoedit.model.VideoEditInfo;
import com.example.videoedit.TextStickerPresenter;
import com.example.videoedit.StickerResources;
import com.example.videoedit.utils.DimenUtils;
import com.example.videoedit.utils.FileNameUtils;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.example.videoedit.utils.FrameExtractThread;
import com.example.videoedit.utils.PlayerUtil;
import com.example.videoedit.utils.VideoFileUtils;
import com.example.videoedit.utils.VideoInfoExtractor;
import com.example.videoedit.utils.VideoThumbSpacingItemDecoration;
import com.example.videoedit.view.CutView;
import com.example.videoedit.view.RangeSeekBar;
import com.example.videoedit.view.RulerView;
import com.example.videoedit.view.TouchView;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlVideoView;
import com.marvhong.videoeffect.composer.Mp4Composer;
import com.marvhong.videoeffect.helper.MagicFilterFactory;
import com.marvhong.videoeffect.helper.MagicFilterType;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 视频编辑
 */
public class VideoEditActivity02 extends WrapperBaseActivity<VeActivityVideoEditingBinding, BasePresenter> {
    private static final String TAG = VideoEditActivity02.class.getSimpleName();
    /**
     * Not final: initView overwrites it from the duration extra (default 10000 ms). Because it is
     * static, the value carries over to any later instance until it is set again.
     */
    private static long MAX_CUT_DURATION = 10000L;// 视频最多剪切多长时间.
    /**
     * Passed to the range seek bar as the smallest allowed gap between its two thumbs.
     */
    private static final long MIN_CUT_DURATION = 3000L;// 最小剪切时间,单位毫秒
    /**
     * Number of thumbnails that span the visible strip width mMaxWidth, so each thumbnail is
     * mMaxWidth / 10 pixels wide.
     */
    private static final int MAX_COUNT_RANGE = 10;  //seekBar的区域内一共有多少张图片
    /**
     * Horizontal inset in pixels on each side of the thumbnail strip. mMaxWidth is the screen
     * width minus twice this value, and the position marker's left margin is measured from it.
     */
    private static final int MARGIN = DimenUtils.dp2px(56);
    /**
     * Moves the position marker across the strip during one pass from leftProgress to
     * rightProgress. anim creates a new one on each start or loop.
     */
    private ValueAnimator animator;
    private RangeSeekBar seekBar;
    private LinearLayout seekBarLayout;
    /**
     * Total video length in ms, rounded to whole seconds in initPath before initEditVideo uses it.
     */
    private long duration;
    private VideoInfoExtractor mExtractVideoInfoUtil;// 视频信息获取
    private TextView mTvShootTip;

    private RecyclerView mRecyclerView;
    private FrameExtractThread mExtractFrameWorkThread;
    private GlVideoView mSurfaceView;
    private RelativeLayout mRlVideo;

    private ImageView mIvPosition;
    private TrimVideoAdapter videoEditAdapter;
    /**
     * Selection start and end in ms from the start of the video, taken as the seek bar thumb
     * values plus scrollPos. They drive looping in videoProgressUpdate, the marker animation and
     * the trim step.
     */
    private long leftProgress;
    private long rightProgress;
    private int mMaxWidth;
    /**
     * While true, a completed seek does not restart playback (see onSeekComplete). It is set
     * during thumb drags and strip scrolls.
     */
    private boolean isSeeking;

    /**
     * Set by onScrolled when the last movement exceeded the touch slop; onScrollStateChanged
     * pauses playback only in that case.
     */
    private boolean isOverScaledTouchSlop;
    /**
     * Time in ms hidden to the left of the visible strip window, derived from the scroll offset.
     * It is added to the thumb values to get absolute positions.
     */
    private long scrollPos = 0;
    private int mScaledTouchSlop;
    /**
     * Scroll offset at the last movement that passed the touch slop. Smaller moves are measured
     * against it, so they add up until they cross the slop.
     */
    private int lastScrollX;
    /**
     * initEditVideo computes it as duration / rangeWidth, so it holds milliseconds of video per
     * strip pixel. onScrolled uses it to turn a scroll offset into scrollPos.
     */
    private float averageMsPx;//每毫秒所占的px
    /**
     * Computed as mMaxWidth / (rightProgress - leftProgress), which is strip pixels per
     * millisecond of the initial selection. anim uses it to place the marker.
     */
    private float averagePxMs;//每px所占用的ms毫秒
    private String OutPutFileDirPath;
    private String basePath;
    private String mVideoPath;
    private String originalPath;
    private String targetFile1;
    private String targetFile2;
    private String targetFile3;
    private String targetFile4;
    private String targetFile5;
    //裁剪View
    private LinearLayout mLlTrimContainer;
    //滤镜View（包含视频滤镜）
    private HorizontalScrollView mHsvEffect;
    //滤镜布局
    private LinearLayout mLlEffectContainer;
    //分屏View
    private CutView mCutContainer;
    //速度View
    private LinearLayout mLlSpeedContainer;
    //画面裁剪View
    private View mCutRgContainer;
    //文字贴纸View
    private View mTextStickerContainer;
    /**
     * Owns the text sticker panel. The tab listener switches its edit mode, and it reports added
     * text through setOnTextAddedListener.
     */
    private TextStickerPresenter textStickerPresenter;
    //滤镜动画
    private ValueAnimator mEffectAnimator;
    /**
     * Created in initMediaPlayer once the GlVideoView surface is ready. The range seek bar
     * listener, onScrolled and setSpeed use it without a null check, so they rely on that callback
     * having run.
     */
    private MediaPlayer mMediaPlayer;
    private SurfaceTexture mSurfaceTexture;
    private PlayerUtil playerUtil;
    private Mp4Composer mMp4Composer;
    /**
     * Pixel size of the source video, recorded in onPrepared. The text and sticker steps scale
     * their overlay image to this size.
     */
    private int mOriginalWidth;
    private int mOriginalHeight;
    /**
     * One entry per filter in mMagicFilterTypes, in the same index order; the checked flag marks
     * the selected filter item.
     */
    private List<FilterModel> mVideoEffects = new ArrayList<>();
    private MagicFilterType[] mMagicFilterTypes;
    private float speed = 1.0f;
    /**
     * Schedules the 50 ms progress bar update. videoStart replaces it, while videoPause and
     * onDestroy cancel it and set it to null.
     */
    private Timer timer = new Timer();
    private String music_path = null;
    private int type;

    private int[] drawableBg = new int[]{
            R.drawable.ve_color1, R.drawable.ve_color2, R.drawable.ve_color3, R.drawable.ve_color4, R.drawable.ve_color5
    };
    /**
     * Pen colors for draw mode, indexed by currentColorPosition in changePenState.
     */
    private int[] colors = new int[]{
            R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5
    };

    //记录点击属于哪个颜色
    private int currentColorPosition;
    /**
     * Cached width of the wave view, used to map the progress bar to a scroll offset. It is read
     * again while it is null or zero, since a view reports width 0 before layout.
     */
    private BigDecimal widthB;
    /**
     * Posts the run Runnable on the main thread, once a second, to check for the loop end.
     */
    private Handler handler = new Handler();

    private FFmepgProgressDialog.Builder builder;//进度条样式的Builder
    private FFmepgProgressDialog dialog;//进度

    /**
     * Shared by the five tool radio buttons. Only the newly checked button acts, so the matching
     * uncheck callbacks do nothing. Each branch shows one tool panel and hides the others. Only
     * rb4 turns on draw mode and text editing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int checkedRadioButtonId = buttonView.getId();
                if (checkedRadioButtonId == R.id.rb1) {
                    mLlTrimContainer.setVisibility(View.VISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    mTextStickerContainer.setVisibility(View.GONE);
                    mCutRgContainer.setVisibility(View.GONE);
                    textStickerPresenter.setEditEnabled(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (checkedRadioButtonId == R.id.rb2) {
                    mLlTrimContainer.setVisibility(View.GONE);
                    mHsvEffect.setVisibility(View.VISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mCutRgContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    mTextStickerContainer.setVisibility(View.GONE);
                    textStickerPresenter.setEditEnabled(false);
                    binding.rlExpression.setVisibility(View.GONE);
                } else if (checkedRadioButtonId == R.id.rb3) {
                    // INVISIBLE rather than GONE keeps these panels' space in the layout while
                    // they are hidden.
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.INVISIBLE);
                    mCutRgContainer.setVisibility(View.VISIBLE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    changePenState(false);
                    textStickerPresenter.setEditEnabled(false);
                    binding.rlExpression.setVisibility(View.GONE);
                    mTextStickerContainer.setVisibility(View.GONE);
                } else if (checkedRadioButtonId == R.id.rb4) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.rlExpression.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    mCutRgContainer.setVisibility(View.GONE);
                    changePenState(true);
                    // 显示文字贴纸视图
                    mTextStickerContainer.setVisibility(View.VISIBLE);
                    textStickerPresenter.resetState(); // 重置文字贴纸状态
                    textStickerPresenter.setEditEnabled(true); // 启用编辑模式
                } else if (checkedRadioButtonId == R.id.rb5) {
                    mCutContainer.setVisibility(View.INVISIBLE);
                    mHsvEffect.setVisibility(View.GONE);
                    mLlTrimContainer.setVisibility(View.INVISIBLE);
                    mLlSpeedContainer.setVisibility(View.GONE);
                    binding.info.setVisibility(View.GONE);
                    binding.llColor.setVisibility(View.GONE);
                    mCutRgContainer.setVisibility(View.GONE);
                    changePenState(false);
                    binding.rlExpression.setVisibility(View.VISIBLE);
                    mTextStickerContainer.setVisibility(View.GONE);
                    textStickerPresenter.setEditEnabled(false);
                }
            }
        }
    };

    /**
     * Turns freehand drawing on the tvVideo view on or off. When turning it on, it also sets the
     * pen to colors[currentColorPosition], read as a resource color.
     */
    private void changePenState(boolean b) {
        if (b) {
            binding.tvVideo.setDrawMode(b);
            binding.tvVideo.setNewPaintColor(getResources().getColor(colors[currentColorPosition]));
        } else {
            binding.tvVideo.setDrawMode(b);
        }
    }

    /**
     * 动画
     */
    private void anim() {
        // Shows the marker and animates its left margin linearly from the selection start to its
        // end, over the selection's length in ms, so it reaches the end as playback reaches
        // rightProgress.
        Log.d(TAG, "--anim--onProgressUpdate---->>>>>>>" + mMediaPlayer.getCurrentPosition());
        if (mIvPosition.getVisibility() == View.GONE) {
            mIvPosition.setVisibility(View.VISIBLE);
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvPosition.getLayoutParams();

        // Example: averagePxMs 0.096, leftProgress 2000, rightProgress 8000 and scrollPos 0 give
        // start MARGIN+192 and end MARGIN+768.
        int start = (int) (MARGIN + (averagePxMs * (leftProgress - scrollPos)));
        int end = (int) (MARGIN + (averagePxMs * (rightProgress - scrollPos)));

        // scrollPos cancels out of the duration, which is just rightProgress - leftProgress, 6000
        // ms in the example.
        animator = ValueAnimator.ofInt(start, end)
                .setDuration((rightProgress - scrollPos) - (leftProgress - scrollPos));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Writing into the shared params object and setting it again lays the marker out
                // at its new position.
                params.leftMargin = (int) animation.getAnimatedValue();
                mIvPosition.setLayoutParams(params);
            }
        });
        animator.start();
    }

    //加载贴纸数据的方法
    private void initExpression() {
        // Two rows laid out horizontally, with 12 dp after each item and 6 dp above and below it.
        binding.rvExpression.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));
        binding.rvExpression.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = SizeUtils.dp2px(12);
                outRect.top = SizeUtils.dp2px(6);
                outRect.bottom = SizeUtils.dp2px(6);
            }
        });

        // Each item is a drawable resource id from StickerResources. A click places that drawable
        // on the video overlay and marks the sticker step for saving.
        BaseRecylerAdapter<Integer> stickerAdapter = new StickerAdapter(mContext, StickerResources.getStickers(), R.layout.vbp_item_image_stickers);
        stickerAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Integer>() {
            @Override
            public void onItemClick(View view, int position, Integer bean) {
                addExpressionToWindow(bean);
                isStickerAdded = true;
            }
        });
        binding.rvExpression.setAdapter(stickerAdapter);
    }

    /**
     * Adds a 100 dp square TouchView showing the sticker drawable, centered in rlTouchView.
     * stickerStep later renders that container into the overlay image.
     */
    private void addExpressionToWindow(int bean) {
        TouchView touchView = new TouchView(this);
        touchView.setBackgroundResource(bean);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DimenUtils.dp2px(100), DimenUtils.dp2px(100));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        touchView.setLayoutParams(layoutParams);
        // The horizontal limits run to the display width. The vertical limit also uses the display
        // width, minus half of 100 dp in raw pixels.
        touchView.setHorizontalLimits(0, mContext.getWindowManager().getDefaultDisplay().getWidth());
        touchView.setVerticalLimits(0, mContext.getWindowManager().getDefaultDisplay().getWidth() - DimenUtils.dp2pxRaw(100) / 2);
        // The delete hint turns red while the sticker is at a limit and white again when it leaves
        // it.
        touchView.setOnLimitsListener(new TouchView.OnLimitsListener() {
            @Override
            public void onLimitReached(float x, float y) {
                binding.tvHintDelete.setTextColor(Color.RED);
            }

            @Override
            public void onLimitCleared(float x, float y) {
                binding.tvHintDelete.setTextColor(Color.WHITE);
            }
        });
        binding.rlTouchView.addView(touchView);
    }

    /**
     * Launch helper. type is not put in the intent, so initView reads the default 0 and the trim
     * tab opens.
     */
    public static void startActivity(Context context, String videoPath, long duration) {
        Intent intent = new Intent(context, VideoEditActivity02.class);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("duration", duration);
        context.startActivity(intent);
    }

    /**
     * Sets the strip width and touch slop, then reads the duration on a new thread and continues
     * with initEditVideo on the main thread. It needs mVideoPath to be set first.
     */
    public void initPath() {
        mExtractVideoInfoUtil = new VideoInfoExtractor(mVideoPath);//提取视频信息的工具类
        // Example: a 1080 px screen with MARGIN 60 px gives mMaxWidth 960.
        mMaxWidth = DimenUtils.getScreenWidth() - MARGIN * 2;
        mScaledTouchSlop = ViewConfiguration.get(this).getScaledTouchSlop();

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        emitter.onNext(mExtractVideoInfoUtil.getDuration());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in mDisposables.
                        subscribe(d);
                    }

                    @Override
                    public void onNext(String s) {
                        // The emitted string is not used; the duration is read again here on the
                        // main thread and parsed as ms.
                        duration = Long.valueOf(mExtractVideoInfoUtil.getDuration());//视频总长(毫秒)
                        // Rounds to whole seconds, half up: 12499 ms gives 12000 and 12500 gives
                        // 13000.
                        duration = new BigDecimal(duration / 1000f).setScale(0, BigDecimal.ROUND_HALF_UP).intValue() * 1000;
                        Log.e(TAG, "视频总时长：" + duration);
                        initEditVideo();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sizes the thumbnail strip, builds the range seek bar and starts frame extraction. A video
     * longer than MAX_CUT_DURATION gets a strip wider than the screen, so the seek bar covers at
     * most MAX_CUT_DURATION at a time and scrolling reaches the rest.
     */
    private void initEditVideo() {
        //init seekBar
        int rangeWidth;
        boolean isOverMaxCutDuration = duration > MAX_CUT_DURATION;
        int thumbnailsCount; //需要的图片张数
        if (isOverMaxCutDuration) {//如果选择的时长大于最长时长,则按照最长时长显示
            // Example: duration 25000 and MAX_CUT_DURATION 10000 give 25 thumbnails. With
            // mMaxWidth 960, rangeWidth is 96 * 25 = 2400 px. The int cast truncates, so 25900 ms
            // also gives 25.
            thumbnailsCount = (int) (duration * 1f / MAX_CUT_DURATION * MAX_COUNT_RANGE);
            rangeWidth = mMaxWidth / MAX_COUNT_RANGE * thumbnailsCount;
        } else {
            thumbnailsCount = MAX_COUNT_RANGE;
            rangeWidth = mMaxWidth;
        }

        mRecyclerView.addItemDecoration(new VideoThumbSpacingItemDecoration(MARGIN, thumbnailsCount));
        //init seekBar
        if (isOverMaxCutDuration) {//如果需要裁剪
            // Seek bar values are ms inside the visible window, from 0 to MAX_CUT_DURATION;
            // scrolling the strip shifts them by scrollPos.
            seekBar = new RangeSeekBar(this, 0L, MAX_CUT_DURATION);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(MAX_CUT_DURATION);
        } else {//如果不需要裁剪MIN_CUT_DURATION
            seekBar = new RangeSeekBar(this, 0L, duration);
            seekBar.setSelectedMinValue(0L);
            seekBar.setSelectedMaxValue(duration);
        }

        seekBar.setMin_cut_time(MIN_CUT_DURATION);//设置最小裁剪时间
        seekBar.setNotifyWhileDragging(true);
        seekBar.setOnRangeSeekBarChangeListener(mOnRangeSeekBarChangeListener);

        seekBarLayout.addView(seekBar);

        Log.d(TAG, "-------thumbnailsCount--->>>>" + thumbnailsCount);
        // For the 25000 ms example this is 25000 / 2400, about 10.42 ms per pixel. For short
        // videos rangeWidth is mMaxWidth.
        averageMsPx = duration * 1f / rangeWidth;
        Log.d(TAG, "-------rangeWidth--->>>>" + rangeWidth);
        Log.d(TAG, "-------localMedia.getDuration()--->>>>" + duration);
        Log.d(TAG, "-------averageMsPx--->>>>" + averageMsPx);

        OutPutFileDirPath = VideoFileUtils.getThumbDir(VideoEditActivity02.this);
        int extractW = mMaxWidth / MAX_COUNT_RANGE;
        int extractH = DimenUtils.dp2px(62);
        // Asks for thumbnailsCount frames across 0..duration, sized one tenth of the strip width
        // by 62 dp, written into the thumb directory. mUIHandler is passed so that messages with
        // what 0 can append to the adapter.
        mExtractFrameWorkThread = new FrameExtractThread(extractW, extractH, mUIHandler, mVideoPath,
                OutPutFileDirPath, 0, duration, thumbnailsCount);
        mExtractFrameWorkThread.start();
        //init rightProgress or leftProgress
        leftProgress = 0;
        if (isOverMaxCutDuration) {
            rightProgress = MAX_CUT_DURATION;
        } else {
            rightProgress = duration;
        }

        // Shows the selection length in whole seconds.
        mTvShootTip.setText(String.format(getString(R.string.vd_hint_01), rightProgress / 1000));
        //init time
        averagePxMs = (mMaxWidth * 1f / (rightProgress - leftProgress));
        Log.d(TAG, "------averagePxMs----:>>>>>" + averagePxMs);
    }

    private final VideoInfoHandler mUIHandler = new VideoInfoHandler(this);

    /**
     * Holds the activity only through a weak reference, so queued messages do not keep a destroyed
     * activity alive; once it is cleared, messages are dropped. Only what 0 is handled: its obj is
     * cast to VideoEditInfo and appended to videoEditAdapter, once initRy has created the adapter.
     */
    private static class VideoInfoHandler extends Handler {

        private final WeakReference<VideoEditActivity02> mVideoEditActivity;

        VideoInfoHandler(VideoEditActivity02 activity) {
            mVideoEditActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoEditActivity02 activity = mVideoEditActivity.get();
            if (activity != null) {
                if (msg.what == 0) {
                    if (activity.videoEditAdapter != null) {
                        VideoEditInfo videoEditInfo = (VideoEditInfo) msg.obj;
                        activity.videoEditAdapter.addItemVideoInfo(videoEditInfo);
                    }
                }
            }
        }
    }

    /**
     * Collects the disposables from initPath and from each processing step subscription.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    /**
     * 注意
     * 1.directDragging为true时，只要滑块发生变化就会回调
     * 2.为false时，滑块停止滑动才会回调
     */
    private final RangeSeekBar.OnRangeSeekBarChangeListener mOnRangeSeekBarChangeListener = new
            RangeSeekBar.OnRangeSeekBarChangeListener() {

                // Thumb values are relative to the visible window, so scrollPos is added to get
                // absolute ms. Every action, even a plain touch, marks the trim step for saving.
                @Override
                public void onChanged(RangeSeekBar rangeSeekBar, long
                        leftThumb, long rightThumb, int action, boolean isMin,
                                      RangeSeekBar.Thumb pressedThumb) {
                    Log.d(TAG, "-----minValue----->>>>>>" + leftThumb);
                    Log.d(TAG, "-----maxValue----->>>>>>" + rightThumb);
                    leftProgress = leftThumb + scrollPos;
                    rightProgress = rightThumb + scrollPos;
                    Log.d(TAG, "-----leftProgress----->>>>>>" + leftProgress);
                    Log.d(TAG, "-----rightProgress----->>>>>>" + rightProgress);
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            Log.d(TAG, "-----ACTION_DOWN---->>>>>>");
                            isSeeking = false;
                            videoPause();
                            isTrimmed = true;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.d(TAG, "-----ACTION_MOVE---->>>>>>");
                            // With isSeeking true, each completed seek during the drag does not
                            // restart playback while the preview follows the pressed thumb.
                            isSeeking = true;
                            mMediaPlayer.seekTo((int) (pressedThumb == RangeSeekBar.Thumb.MIN ? leftProgress : rightProgress));
                            isTrimmed = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.d(TAG, "-----ACTION_UP--leftProgress--->>>>>>" + leftProgress);
                            // With isSeeking false, completion of this seek to the new start
                            // restarts playback through onSeekComplete.
                            isSeeking = false;
                            mMediaPlayer.seekTo((int) leftProgress);
                            // Integer division: a 5900 ms selection is shown as 5.
                            mTvShootTip.setText(String.format(getString(R.string.vd_hint_01), (rightProgress - leftProgress) / 1000));
                            isTrimmed = true;
                            break;
                        default:
                            break;
                    }
                }
            };

    /**
     * Processing order is the order in which startEdit adds steps, which matches this list.
     */
    enum EditStep {
        TRIM, FILTER, REVERSE, TEXT, STICKER
    }

    /**
     * Runs FFmpeg commands synchronously for the reverse, text and sticker steps, which call it
     * from an io scheduler thread.
     */
    private FFmpegHandler ffmpegHandler;

    @Override
    public void initView() {
        // 初始化 FFmpegHandler，可传入 Handler（此处为 null）
        ffmpegHandler = new FFmpegHandler(null);
        initToolBar(getString(R.string.vd_title_01));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        getRightImageRight().setImageResource(R.mipmap.aa_spbj_ic11);
        getRightImageRight().setVisibility(View.VISIBLE);
        basePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        builder = new FFmepgProgressDialog.Builder(mContext);
        dialog = builder.create();
        //视频路径
        type = getIntent().getIntExtra("type", 0);
        // Both start equal. Playback and thumbnail extraction use mVideoPath, and saving starts
        // from originalPath.
        mVideoPath = originalPath = getIntent().getStringExtra("videoPath");
        // The static cut limit comes from the caller; the default is 10000 ms.
        MAX_CUT_DURATION = getIntent().getLongExtra("duration", 10000L);
        // initDate always runs (bindEvent and the later steps use the view fields it assigns). If
        // the file is missing, only a toast is shown and none of the other setup runs.
        initDate();
        if (new File(mVideoPath).exists()) {
            initExpression();
            initPath();
            initRy();
            Log.e("-----", "initView");
        } else {
            showToast(getString(R.string.vd_toast_01));
        }

        // Registered whether or not the video file exists.
        CoreManager.getInstance().register(this);
    }

    /**
     * Copies binding views into fields and creates the text sticker presenter; nothing here
     * depends on the video.
     */
    private void initDate() {
        mSurfaceView = binding.glsurfaceview;
        mTvShootTip = binding.videoShootTip;
        mRecyclerView = binding.videoThumbListview;
        mIvPosition = binding.positionIcon;
        seekBarLayout = binding.idSeekBarLayout;
        mRlVideo = binding.layoutSurfaceView;
        mLlTrimContainer = binding.llTrimContainer;
        mHsvEffect = binding.hsvEffect;
        mLlEffectContainer = binding.llEffectContainer;
        mCutContainer = binding.viewCut;
        mLlSpeedContainer = binding.llSpeedContainer;
        mCutRgContainer = binding.hsvCropping;
        mTextStickerContainer = binding.textStickerContainer;
        // 初始化文字贴纸Presenter
        textStickerPresenter = new TextStickerPresenter(this, binding);
    }

    /**
     * Sets up the thumbnail list and scroll tracking, then asks the GlVideoView for its
     * SurfaceTexture; the media player is created only in that callback. It also builds the filter
     * list and its item views.
     */
    private void initRy() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each thumbnail is one tenth of the strip width, the same width used for extraction.
        videoEditAdapter = new TrimVideoAdapter(this, mMaxWidth / MAX_COUNT_RANGE);
        mRecyclerView.setAdapter(videoEditAdapter);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mSurfaceView.init(surfaceTexture -> {
            mSurfaceTexture = surfaceTexture;

            initMediaPlayer(surfaceTexture);
        });

        mMagicFilterTypes = new MagicFilterType[]{
                MagicFilterType.NONE,
                MagicFilterType.INVERT,
                MagicFilterType.SEPIA,
                MagicFilterType.BLACKANDWHITE,
                MagicFilterType.TEMPERATURE,
                MagicFilterType.OVERLAY,
                MagicFilterType.BARRELBLUR,
                MagicFilterType.POSTERIZE,
                MagicFilterType.CONTRAST,
                MagicFilterType.GAMMA,
                MagicFilterType.HUE,
                MagicFilterType.CROSSPROCESS,
                MagicFilterType.GRAYSCALE,
                MagicFilterType.CGACOLORSPACE
        };
        // Each name is localized from its filter type. Index i of mVideoEffects matches
        // mMagicFilterTypes[i], and addEffectView relies on that.
        for (int i = 0; i < mMagicFilterTypes.length; i++) {
            FilterModel model = new FilterModel();
            model.setName(DimenUtils.getLocalizedName(MagicFilterFactory.filterType2Name(mMagicFilterTypes[i])));
            mVideoEffects.add(model);
        }
        addEffectView();
    }

    /**
     * Plays mVideoPath, looping, on a Surface over the GlVideoView texture. On prepare it resizes
     * the preview to the video's aspect ratio inside mRlVideo and stores the source size. Any
     * exception is only printed.
     */
    private void initMediaPlayer(SurfaceTexture surfaceTexture) {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            Surface surface = new Surface(surfaceTexture);
            mMediaPlayer.setSurface(surface);
            surface.release();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    //调整SurfaceView大小和VideoView一致
                    ViewGroup.LayoutParams layoutParams = mSurfaceView.getLayoutParams();
                    mp.setLooping(true);
                    int vWidth = mp.getVideoWidth();
                    int vHeight = mp.getVideoHeight();
                    // Example: a 1920x1080 video (1.78) in a 1080x900 container (1.2) is wider, so
                    // it gets 1080x607. A 720x1280 video (0.5625) gets 506x900.
                    float videoProportion = (float) vWidth / vHeight;
                    int rlw = mRlVideo.getWidth();
                    int rlh = mRlVideo.getHeight();
                    float viewProportion = (float) rlw / rlh;
                    //视频比容器更宽时，宽度填满RelativeLayout，高度按比例缩小
                    if (videoProportion > viewProportion) {
                        layoutParams.width = rlw;
                        layoutParams.height = (int) (rlw / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * rlh);
                        layoutParams.height = rlh;
                    }
                    mSurfaceView.setLayoutParams(layoutParams);
                    mOriginalWidth = vWidth;
                    mOriginalHeight = vHeight;
                    Log.e("videoView", "videoWidth:" + vWidth + ", videoHeight:" + vHeight);

                    // Every seek the code issues ends here. Playback restarts only when isSeeking
                    // is false, so drags and scrolls stay paused.
                    mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete(MediaPlayer mp) {
                            Log.d(TAG, "------ok----real---start-----");
                            Log.d(TAG, "------isSeeking-----" + isSeeking);
                            if (!isSeeking) {
                                videoStart();
                            }
                        }
                    });
                }
            });

            mMediaPlayer.prepare();
            // Starts playback right after the synchronous prepare, which also starts the marker,
            // the timer and the loop check.
            videoStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String generateOutputVideoPath(String prefix) {
        // Output name: basePath, the prefix, a generated name and .mp4.
        return basePath + File.separator + prefix + FileNameUtils.newFileName() + ".mp4";
    }

    private void processSteps(String currentPath, List<EditStep> steps, int index) {
        // Runs steps[index] on the io scheduler. When it emits its output path, it calls itself on
        // the main thread with that path and index + 1, so each step reads the previous step's
        // file. After the last step it dismisses the dialog and saves. The first error dismisses
        // the dialog, shows a toast and stops the chain, so later steps do not run.
        if (index >= steps.size()) {
            dialog.dismiss();
            saveFinalVideo(currentPath);
            return;
        }
        EditStep step = steps.get(index);
        // Stays null only for a step without a case; that step is then skipped and the next one
        // gets the same path.
        Observable<String> observable = null;
        switch (step) {
            case TRIM:
                observable = trimStep(currentPath);
                builder.setTitle("裁剪处理中...");
                break;
            case FILTER:
                observable = filterStep(currentPath);
                builder.setTitle("滤镜处理中...");
                break;
            case REVERSE:
                observable = reverseStep(currentPath);
                builder.setTitle("倒放处理中...");
                break;
            case TEXT:
                observable = textStep(currentPath);
                builder.setTitle("添加文字中...");
                break;
            case STICKER:
                observable = stickerStep(currentPath);
                builder.setTitle("添加贴纸中...");
                break;
        }
        if (observable != null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            subscribe(d);
                            // Coarse progress shown before the step reports its own: 0, 20, 40, 60
                            // and 80 for the first to fifth step.
                            builder.setProgress(index * 20);
                        }

                        @Override
                        public void onNext(String nextPath) {
                            // The next step is subscribed from this main-thread callback, so it
                            // starts only after the previous one has emitted.
                            processSteps(nextPath, steps, index + 1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dialog.dismiss();
                            ToastUtils.showShort("步骤处理失败: " + e.getMessage());
                            Log.e(TAG, "步骤处理失败: ", e);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            processSteps(currentPath, steps, index + 1);
        }
    }

    // 裁剪步骤
    private Observable<String> trimStep(String currentPath) {
        // Wraps VideoFileUtils.trimVideo, forwarding its first emitted path or its error as this
        // step's result.
        return Observable.create(emitter -> {
            // Start and end are passed in seconds with their fraction: 2500 ms becomes 2.5. The
            // fields are read when the step subscribes, not when the save started.
            VideoFileUtils.trimVideo(currentPath, generateOutputVideoPath("trimmedVideo_"), leftProgress / 1000d, rightProgress / 1000d,
                    new VideoFileUtils.ProgressListener() {
                        @Override
                        public void onProgress(int progress) {
                            builder.setProgress(progress);
                        }
                    }).subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(String path) {
                    // The first path both emits and completes, which ends the step.
                    emitter.onNext(path);
                    emitter.onComplete();
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onComplete() {
                }
            });
        });
    }

    // 滤镜步骤
    private Observable<String> filterStep(String currentPath) {
        // Re-encodes with the filter currently selected in ConfigUtils, keeping the aspect ratio,
        // keeping the audio and applying no flips. The composer is kept in mMp4Composer so
        // onDestroy can cancel it. A cancel or a failure becomes an error that stops the chain.
        return Observable.create(emitter -> {
            String outputPath = generateOutputVideoPath("filterVideo_");
            mMp4Composer = new Mp4Composer(currentPath, outputPath)
                    .fillMode(FillMode.PRESERVE_ASPECT_FIT)
                    .filter(MagicFilterFactory.getFilter())
                    .mute(false)
                    .flipHorizontal(false)
                    .flipVertical(false)
                    .listener(new Mp4Composer.Listener() {
                        @Override
                        public void onProgress(double progress) {
                            // Scaled by 100 for the dialog: 0.42 shows as 42.
                            builder.setProgress((int) (progress * 100));
                        }

                        @Override
                        public void onCompleted() {
                            emitter.onNext(outputPath);
                            emitter.onComplete();
                        }

                        @Override
                        public void onCanceled() {
                            emitter.onError(new Exception("滤镜处理已取消"));
                        }

                        @Override
                        public void onFailed(Exception exception) {
                            emitter.onError(exception);
                        }
                    }).start();
        });
    }

    // 倒放步骤
    private Observable<String> reverseStep(String currentPath) {
        return Observable.create(emitter -> {
            String outputPath = generateOutputVideoPath("reverseVideo_");
            // The reverse and areverse filters invert the video and audio order; -y overwrites an
            // existing output file.
            String[] cmd = {"ffmpeg", "-y", "-i", currentPath, "-vf", "reverse", "-af", "areverse", "-preset", "superfast", outputPath};
            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onEnd(int result, @NonNull String message) {
                    // A result of 0 means success. Any other result fails the chain with FFmpeg's
                    // message.
                    if (result == 0) {
                        emitter.onNext(outputPath);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("倒放失败: " + message));
                    }
                }

                @Override
                public void onMsg(@NonNull String message) {
                    Log.d(TAG, "FFmpeg-Reverse: " + message);
                }

                @Override
                public void onProgress(int progress, int duration) {
                    builder.setProgress(progress);
                }
            });
        });
    }

    // 贴纸合成步骤
    private Observable<String> stickerStep(String currentPath) {
        // Renders rlTouchView, with every placed sticker, into a PNG named by the current time. It
        // then scales that image to the source size and lays it over each frame at 0,0.
        return Observable.create(emitter -> {
            // 获取贴纸容器的位图
            Bitmap viewBitmap = ConvertUtils.view2Bitmap(binding.rlTouchView);
            // 保存贴纸图片
            String stickerPath = basePath + File.separator + System.currentTimeMillis() + ".png";
            ImageUtils.save(viewBitmap, stickerPath, Bitmap.CompressFormat.PNG);

            String outputPath = basePath + File.separator + FileNameUtils.newFileName() + ".mp4";
            // The image covers the preview's video; scaled to the video's size, it lies over the
            // frame as the preview showed it.
            String[] cmd = MediaUtils.formatAndSplit("ffmpeg -y -threads 5 -i %s -i %s -filter_complex [1:v]scale=%d:%d[s];[0:v][s]overlay=0:0 -preset ultrafast %s", currentPath, stickerPath, mOriginalWidth, mOriginalHeight, outputPath);
            Log.d(TAG, "贴纸合成命令: " + Arrays.toString(cmd));
            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onEnd(int result, @NonNull String message) {
                    Log.d(TAG, "贴纸合成结果: " + result + ", 消息: " + message);
                    if (result == 0) {
                        emitter.onNext(outputPath);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("贴纸合成失败: " + message));
                    }
                }

                @Override
                public void onMsg(@NonNull String message) {
                    Log.d(TAG, "FFmpeg输出: " + message);
                }

                @Override
                public void onProgress(int progress, int duration) {
                    builder.setProgress(progress);
                }
            });
        });
    }

    // 文字合成步骤
    private Observable<String> textStep(String currentPath) {
        // Works like stickerStep, but the image comes from stickerView, which holds the text
        // stickers.
        return Observable.create(emitter -> {
            // 获取文字贴纸控件的位图
            Bitmap viewBitmap = ConvertUtils.view2Bitmap(binding.stickerView);
            // 保存文字图片
            String stickerPath = basePath + File.separator + System.currentTimeMillis() + ".png";
            ImageUtils.save(viewBitmap, stickerPath, Bitmap.CompressFormat.PNG);

            String outputPath = basePath + File.separator + FileNameUtils.newFileName() + ".mp4";
            // Same command shape as the sticker step: the image is stretched to mOriginalWidth x
            // mOriginalHeight and placed at the top left.
            String[] cmd = MediaUtils.formatAndSplit("ffmpeg -y -threads 5 -i %s -i %s -filter_complex [1:v]scale=%d:%d[s];[0:v][s]overlay=0:0 -preset ultrafast %s", currentPath, stickerPath, mOriginalWidth, mOriginalHeight, outputPath);
            Log.d(TAG, "文字合成命令: " + Arrays.toString(cmd));
            ffmpegHandler.executeSync(cmd, new OnHandleListener() {
                @Override
                public void onBegin() {
                }

                @Override
                public void onEnd(int result, @NonNull String message) {
                    Log.d(TAG, "文字合成结果: " + result + ", 消息: " + message);
                    if (result == 0) {
                        emitter.onNext(outputPath);
                        emitter.onComplete();
                    } else {
                        emitter.onError(new Exception("文字合成失败: " + message));
                    }
                }

                @Override
                public void onMsg(@NonNull String message) {
                    Log.d(TAG, "FFmpeg输出: " + message);
                }

                @Override
                public void onProgress(int progress, int duration) {
                    builder.setProgress(progress);
                }
            });
        });
    }

    // 保存最终视频到相册
    private void saveFinalVideo(String finalPath) {
        // Copies the last step's output to the album, returns its path with RESULT_OK and closes
        // the screen.
        dialog.dismiss();
        VtbFileUtil.saveVideoToAlbum(this, finalPath);
        ToastUtils.showShort("视频保存成功");
        Intent intent = new Intent();
        intent.putExtra("videoPath", finalPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void videoStart() {
        // Starts playback from the current position and resets the UI around it: the play icon,
        // the progress bar range, a new 50 ms progress timer, a fresh marker animation and the
        // once-a-second loop check.
        Log.d(TAG, "----videoStart----->>>>>>>");
        if (playerUtil != null) {
            playerUtil.mediaPlayer.setLooping(true);
            playerUtil.stop();
            playerUtil.play();
        }
        binding.ivStop.setImageResource(R.mipmap.aa_bdbf_ic05);
        mMediaPlayer.start();
        binding.ivStop.setImageResource(R.mipmap.aa_bdbf_ic05);
        // The bar's maximum is the full player duration, not the selection.
        binding.progress.setProgress(0);
        binding.end.setText(calculateTime(mMediaPlayer.getDuration()));
        binding.progress.setMax(mMediaPlayer.getDuration());
        //启动定时器
        // A start while playing (a seek's completion, a loop back) replaces the running timer.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaPlayer != null) {
                            binding.progress.setProgress(mMediaPlayer.getCurrentPosition());
                            binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
                        }

                    }
                });
            }
        };
        // First run with no delay, then every 50 ms. Each tick moves to the UI thread and checks
        // mMediaPlayer for null, since onDestroy can clear it.
        timer.schedule(timerTask, 0, 50);
        mIvPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The marker always starts again from leftProgress, even when playback resumes in the
        // middle of the selection.
        anim();

        // Removing before posting keeps a single loop-check chain when videoStart is called again.
        handler.removeCallbacks(run);
        handler.post(run);
    }

    /**
     * 根据时间的毫秒数算出时间字符串
     */
    private String calculateTime(int mss) {
        // Formats ms as mm:ss, dropping partial seconds: 75000 gives 01:15, 5000 gives 00:05 and
        // 605000 gives 10:05. Minutes are not capped, so 6000000 gives 100:00.
        String timStringByIntger = null;
        mss = mss / 1000;
        if (mss >= 60) {
            int minute = mss / 60;
            int second = mss % 60;
            if (minute < 10) {
                if (second < 10) {
                    timStringByIntger = "0" + minute + ":0" + second;
                } else {
                    timStringByIntger = "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    timStringByIntger = minute + ":0" + second;
                } else {
                    timStringByIntger = minute + ":" + second;
                }
            }
        } else {
            if (mss >= 0 && mss < 10) {
                timStringByIntger = "00:0" + mss;
            } else {
                timStringByIntger = "00:" + mss;
            }
        }
        return timStringByIntger;
    }

    @Override
    public void bindEvent() {
        // Wires clicks, tool tabs, the progress bar, the speed ruler, layout tracking for the cut
        // view, the reverse choice and text-added reporting. textStickerPresenter and mSurfaceView
        // must already be set, as initDate does.
        setRightImageOnClickListener();

        binding.waveview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.setOnClickListener(this::onClickCallback);

        binding.rb1.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb2.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb3.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb4.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb5.setOnCheckedChangeListener(onCheckedChangeListener);

        // type from the intent picks the opening tab: 0 to 4 map to rb1 to rb5, and any other
        // value leaves no tab checked.
        if (type == 0) {
            binding.rg.check(R.id.rb1);
        } else if (type == 1) {
            binding.rg.check(R.id.rb2);
        } else if (type == 2) {
            binding.rg.check(R.id.rb3);
        } else if (type == 3) {
            binding.rg.check(R.id.rb4);
        } else if (type == 4) {
            binding.rg.check(R.id.rb5);
        }
        binding.progress.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    //progresschanged当进度发生变化的时候
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Acts only when playerUtil is set, mapping the progress fraction onto the
                        // wave view width. Example: progress 3000 of 12000 is 0.25, so an 800 px
                        // wave view scrolls hlvScroll to 200.
                        if (playerUtil != null) {
                            if (widthB == null || widthB.intValue() == 0) {
                                widthB = new BigDecimal(binding.waveview.getWidth());
                            }
                            int begin = (new BigDecimal(seekBar.getProgress()).divide(new BigDecimal(seekBar.getMax()), 5, BigDecimal.ROUND_CEILING)).multiply(widthB).intValue();
                            binding.hlvScroll.scrollTo(begin, 0);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    // 当手指离开的时候
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // This seek ends in onSeekComplete, which restarts playback unless a drag
                        // or a scroll is in progress.
                        mMediaPlayer.seekTo(seekBar.getProgress());
                        if (playerUtil != null) {
                            playerUtil.seekTo(seekBar.getProgress());
                        }
                        binding.start.setText(calculateTime(mMediaPlayer.getCurrentPosition()));
                    }
                }
        );

        binding.rulerView.setOnChooseSpeedListener(new RulerView.OnChooseSpeedListener() {
            @Override
            public void onChooseSpeed(String result) {
                // The ruler reports the speed as a decimal string, which is parsed and applied to
                // the preview at once.
                setSpeed(Float.parseFloat(result));
            }

            @Override
            public void onChooseFinish(String speed) {

            }
        });

        mSurfaceView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            // Counts layout passes; only the first two update the cut bounds.
            int layoutChangeCount = 0;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (layoutChangeCount <= 1) {
                    // The last two arguments are the preview's right minus its width and its
                    // bottom minus its height.
                    mCutContainer.setCutBounds(mSurfaceView.getLeft(), mSurfaceView.getTop(), mSurfaceView.getRight() - mSurfaceView.getWidth(), mSurfaceView.getBottom() - mSurfaceView.getHeight());
                }
                layoutChangeCount++;
            }
        });

        // The reverse step is added on save only while the second option is checked.
        binding.rgUpend.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_upend_01) {
                isReversed = false;
            } else if (checkedId == R.id.rb_upend_02) {
                isReversed = true;
            }
        });

        textStickerPresenter.setOnTextAddedListener(() -> {
            isTextAdded = true;
        });
    }

    /**
     * listView的滑动距离
     */
    private int getScrollXDistance() {
        // Pixel scroll of the strip, computed from the first visible item as its index times its
        // width minus its left edge. Example: item 3 of width 96 with left -40 gives 328. This
        // relies on equal item widths and on a visible first item.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemWidth = firstVisibleChildView.getWidth();
        return (position) * itemWidth - firstVisibleChildView.getLeft();
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "-------newState:>>>>>" + newState);
            // Idle lets the next seek completion restart playback. A drag or fling pauses playback
            // only if the last movement passed the touch slop.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isSeeking = false;
            } else {
                isSeeking = true;
                if (isOverScaledTouchSlop) {
                    videoPause();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            isSeeking = false;

            int scrollX = getScrollXDistance();
            // Moves under the slop from lastScrollX are ignored, and lastScrollX is not updated
            // for them.
            if (Math.abs(lastScrollX - scrollX) < mScaledTouchSlop) {
                isOverScaledTouchSlop = false;
                return;
            }
            isOverScaledTouchSlop = true;
            Log.d(TAG, "-------scrollX:>>>>>" + scrollX);
            // A scroll of -MARGIN counts as the strip at its start, so the window begins at 0 ms.
            if (scrollX == -MARGIN) {//初始状态
                scrollPos = 0;
            } else {
                //走到这里说明 滑动了
                videoPause();
                isSeeking = true;
                // Example: 25000/2400 ms per px and MARGIN + scrollX = 300 give scrollPos 3125.
                // With thumbs at 0 and 10000, the selection becomes 3125..13125.
                scrollPos = (long) (averageMsPx * (MARGIN + scrollX));
                Log.d(TAG, "-------scrollPos:>>>>>" + scrollPos);
                leftProgress = (seekBar.getSelectedMinValue() + scrollPos);
                rightProgress = (seekBar.getSelectedMaxValue() + scrollPos);
                Log.d(TAG, "-------leftProgress:>>>>>" + leftProgress);
                // isSeeking is true here, so this seek does not restart playback.
                mMediaPlayer.seekTo((int) leftProgress);
                isTrimmed = true;
            }
            lastScrollX = scrollX;
        }
    };

    /**
     * 滤镜
     */
    private void addEffectView() {
        // Rebuilds one item per filter from scratch; the item at index i applies
        // mMagicFilterTypes[i].
        mLlEffectContainer.removeAllViews();
        for (int i = 0; i < mVideoEffects.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.ve_item_video_effect, mLlEffectContainer, false);
            TextView tvName = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            ImageView iv_bg = view.findViewById(R.id.iv_bg);
            FilterModel model = mVideoEffects.get(i);
            iv_bg.setVisibility(model.isChecked() ? View.VISIBLE : View.GONE);
            int thumb = MagicFilterFactory.filterType2Thumb(mMagicFilterTypes[i]);
            final int index = i;
            Glide.with(mContext)
                    .load(thumb)
                    .into(iv);
            tvName.setText(model.getName());
            // A click clears every highlight and checked flag, then selects this item. It stores
            // the type in ConfigUtils, where both the preview and filterStep read it, and marks
            // the filter step. Picking NONE still marks the step.
            view.setOnClickListener(v -> {
                for (int i1 = 0; i1 < mLlEffectContainer.getChildCount(); i1++) {
                    View childAt = mLlEffectContainer.getChildAt(i1);
                    ImageView iv_bg1 = childAt.findViewById(R.id.iv_bg);
                    iv_bg1.setVisibility(View.GONE);
                    mVideoEffects.get(i1).setChecked(false);
                }
                iv_bg.setVisibility(View.VISIBLE);
                model.setChecked(true);
                ConfigUtils.getInstance().setMagicFilterType(mMagicFilterTypes[index]);
                mSurfaceView.setFilter(MagicFilterFactory.getFilter());
                isFiltered = true;
            });
            mLlEffectContainer.addView(view);
        }
    }

    /**
     * 以速率播放
     *
     * @param speed
     */
    private void setSpeed(float speed) {
        // Only the preview's playback speed changes; none of the save steps read the speed field.
        this.speed = speed;
        PlaybackParams params = mMediaPlayer.getPlaybackParams();
        params.setSpeed(this.speed);
        mMediaPlayer.setPlaybackParams(params);//这里需要使用mediaPlayer的setPlaybackParams方法，并且需要在API Level 23以上才能使用。
    }

    @Override
    public void onClickCallback(View v) {
        // The save button runs startEdit through CoreManager's check, always starting from the
        // path the screen was opened with.
        if (v.getId() == R.id.iv_title_right) {
            CoreManager.getInstance().runWithCheck(this, new CoreManager.ActionCallback() {
                @Override
                public void onAction() {
                    startEdit(originalPath);
                }
            });
        } else if (v.getId() == R.id.iv_stop) {
            // Toggles between pause and start according to the player's current state.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                videoPause();
            } else {
                videoStart();
            }
        } else if (v.getId() == R.id.rl_back) {
            // rl_back undoes the last drawing on tvVideo.
            binding.tvVideo.undo();
        }
    }

    private Runnable run = new Runnable() {
        // Checks for the loop end and posts itself again every 1000 ms until removed. Playback can
        // therefore run past rightProgress by up to a second before it jumps back.
        @Override
        public void run() {
            videoProgressUpdate();
            handler.postDelayed(run, 1000);
        }
    };

    /**
     * 定时的
     */
    private void videoProgressUpdate() {
        // When playback has reached rightProgress, it seeks back to leftProgress and restarts the
        // marker. The seek's completion restarts playback when no seek is in progress.
        long currentPosition = mMediaPlayer.getCurrentPosition();
        Log.d(TAG, "----onProgressUpdate-cp---->>>>>>>" + currentPosition);
        if (currentPosition >= rightProgress) {
            mMediaPlayer.seekTo((int) leftProgress);
            mIvPosition.clearAnimation();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            anim();
        }
    }

    /**
     * 暂停
     */
    private void videoPause() {
        // Stops playback, the timer and the marker, and hides the marker. The loop check is
        // removed only if the player was playing.
        isSeeking = false;
        if (playerUtil != null) {
            playerUtil.stop();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            binding.ivStop.setImageResource(R.mipmap.aa_bdbf_ic02);
            mMediaPlayer.pause();
            handler.removeCallbacks(run);
        }
        Log.d(TAG, "----videoPause----->>>>>>>");
        if (mIvPosition.getVisibility() == View.VISIBLE) {
            mIvPosition.setVisibility(View.GONE);
        }
        mIvPosition.clearAnimation();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the data-binding layout after the base onCreate.
        setDataBindingLayout(R.layout.ve_activity_video_editing);
    }

    @Override
    protected void onDestroy() {
        // ConfigUtils is a shared instance; resetting the filter to NONE keeps this screen's
        // choice from carrying over to the next one.
        ConfigUtils.getInstance().setMagicFilterType(MagicFilterType.NONE);
        if (playerUtil != null) {
            playerUtil.release();
        }
        if (animator != null) {
            animator.cancel();
        }
        if (mEffectAnimator != null) {
            mEffectAnimator.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Released after the timer is cancelled; a UI tick already queued sees null and skips its
        // update.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mMp4Composer != null) {
            mMp4Composer.cancel();
        }
        if (mExtractVideoInfoUtil != null) {
            mExtractVideoInfoUtil.release();
        }
        if (mExtractFrameWorkThread != null) {
            mExtractFrameWorkThread.cancel();
        }
        // Removes the scroll listener and the queued messages so nothing runs against the
        // destroyed views.
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        mUIHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        // Deletes the extracted thumbnails, then the trimmed-video cache subdirectory.
        if (!TextUtils.isEmpty(OutPutFileDirPath)) {
            VideoFileUtils.deleteRecursively(new File(OutPutFileDirPath));
        }
        String cacheDir = VideoFileUtils.getCacheSubDir(this, "small_video/trimmedVideo");
        if (!TextUtils.isEmpty(cacheDir)) {
            VideoFileUtils.deleteRecursively(new File(cacheDir));
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback, the timer and the marker.
        videoPause();
    }


    /**
     * User actions set these flags, and startEdit turns each set flag into a step. In this class
     * only isReversed goes back to false.
     */
    boolean isTrimmed = false;
    boolean isFiltered = false;
    boolean isReversed = false;
    boolean isTextAdded = false;
    boolean isStickerAdded = false;

    private void startEdit(String originalPath) {
        // Builds the step list in a fixed order, so trimming works on the original file and the
        // overlays come last. With no flag set, it only shows a toast.
        List<EditStep> steps = new ArrayList<>();
        if (isTrimmed) steps.add(EditStep.TRIM);
        if (isFiltered) steps.add(EditStep.FILTER);
        if (isReversed) steps.add(EditStep.REVERSE);
        if (isTextAdded) steps.add(EditStep.TEXT);
        if (isStickerAdded) steps.add(EditStep.STICKER);

        if (steps.isEmpty()) {
            ToastUtils.showShort("未进行任何操作，无需保存");
            return;
        }

        // The dialog stays up until the last step finishes or the first error occurs.
        dialog.show();
        processSteps(originalPath, steps, 0);
    }

    private Bitmap scaleBitmap(Bitmap origin, int maxLength) {
        // Scales to fit within maxLength on both sides while keeping the aspect ratio: 2000x1000
        // with 500 gives 500x250. Smaller images are enlarged the same way, so 200x100 also
        // becomes 500x250.
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();

        float scale = Math.min((float) maxLength / originWidth, (float) maxLength / originHeight);
        return Bitmap.createScaledBitmap(origin, (int) (originWidth * scale), (int) (originHeight * scale), true);
    }
}
