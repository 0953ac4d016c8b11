/*
 * Lets the user pick one video, reads its format, resolution, bitrate and frame rate into four
 * selections, and re-encodes it with FFmpeg using those values. Picking a video first asks for
 * storage permission and then opens the gallery. The file's metadata fills the selections, or
 * defaults fill them if reading fails. The picker dialogs can overwrite any selection. Starting a
 * conversion waits for an interstitial ad, then asks for confirmation, then runs FFmpeg on an IO
 * thread behind a progress dialog, saving the output to the album on success.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import android.Manifest;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.frank.ffmpeg.dialog.FFmepgProgressDialog;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.slys.kmhdwdx.R;
import com.viterbi.basecore.AdHelper;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.ixrotra.new_edit_video_1599.common.VideoFormats;
import com.ixrotra.new_edit_video_1599.databinding.FraMain03Binding;
import com.ixrotra.new_edit_video_1599.util.GlideImageEngine;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.ixrotra.new_edit_video_1599.util.TimeUtil;
import com.ixrotra.new_edit_video_1599.widget.view.ListPickerDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Set from the gallery result and null until a video is picked; handleSaveClick refuses to
     * convert while it is null.
     */
    private String videoPath;
    /**
     * Each selection keeps a key that goes into the FFmpeg command and a label shown in its row.
     * Picking a video always sets all four, either from metadata or from defaults, so they are
     * non-null whenever videoPath is.
     */
    private SingleSelectedEntity formatEn;
    private SingleSelectedEntity resolutionEn;
    private SingleSelectedEntity bitEn;
    private SingleSelectedEntity frameRateEn;
    /**
     * Created in initView and reused by every conversion.
     */
    private FFmpegHandler ffmpegHandler = null;
    private FFmepgProgressDialog dialog;
    /**
     * Kept alongside the dialog it built, because the title and the running progress are set
     * through the builder.
     */
    private FFmepgProgressDialog.Builder builder;
    /** The running conversion's subscription, disposed with the fragment. */
    private Disposable conversion;

    // 支持的分辨率
    private final String[] RESOLUTIONS = {
            "640x480", "720x480", "852x480", "960x540", "1280x720",
            "1366x768", "1600x1024", "1920x1080"
    };

    /**
     * The bitrate picker strips every non-digit, so "1500kbs" becomes key "1500", which the
     * command uses as "-b:v 1500k".
     */
    private final String[] BITRATES = {
            "500kbs", "1000kbs", "1500kbs"
    };

    /**
     * initView fills index i with i+20, so index 0 is "20", index 10 is "30" and index 40 is "60".
     * The entries stay null until then.
     */
    private final String[] FRAME_RATES = new String[41]; // 20-60

    private String getTextViewValue(int viewId) {
        TextView tv = binding.getRoot().findViewById(viewId);
        return tv != null ? tv.getText().toString() : "";
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        // The callback goes to the binding as well as to the four setting rows, so every click is
        // routed through onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.llFileFormat.setOnClickListener(this::onClickCallback);
        binding.llFileResolution.setOnClickListener(this::onClickCallback);
        binding.llFileBitRate.setOnClickListener(this::onClickCallback);
        binding.llFileFrameRate.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        // 初始化帧率列表
        for (int i = 0; i <= 40; i++) {
            // Fills this in initView rather than at field declaration, so the frame-rate picker
            // must not open before initView has run.
            FRAME_RATES[i] = String.valueOf(i + 20);
        }
        ffmpegHandler = new FFmpegHandler(null);
        // 创建进度条对象
        builder = new FFmepgProgressDialog.Builder(requireContext());
        dialog = builder.create();

        AdHelper.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_conversion) {
            // The confirmation dialog, and so the conversion, starts only from the ad's onComplete
            // callback.
            AdHelper.getInstance().showInterstitial(getActivity(), new AdHelper.AdCallback() {
                @Override
                public void onComplete() {
                    handleSaveClick();
                }
            });

        } else if (id == R.id.ll_file_resolution) {
            showResolutionDialog();
        } else if (id == R.id.ll_file_frame_rate) {
            showFrameRateDialog();
        } else if (id == R.id.ll_file_BitRate) {
            showBitrateDialog();
        } else if (id == R.id.ll_file_format) {
            showFormatDialog();
        } else if (id == R.id.tv_add_video) {
            start(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first item is read; the picker is limited to one selection in
                    // start.
                    videoPath = MediaUtils.resolveMediaPath(mContext, result.get(0));
                    Glide.with(mContext).load(videoPath).into(binding.rvVideoCover);
                    binding.tvAddVideo.setVisibility(View.GONE);
                    binding.ivAddVideo.setVisibility(View.INVISIBLE);
                    // Metadata is read right after the path is set, overwriting any values chosen
                    // earlier for the previous video.
                    setVideoMetadata(videoPath);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void handleSaveClick() {
        DialogUtil.showConfirmRreceiptDialog(requireContext(), "", "点击确定开始转换", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The fields are read when the user confirms, not when the ad was requested, so
                // the latest video and settings are used.
                if (videoPath != null) {
                    startFfmpeg(videoPath);
                } else {
                    ToastUtils.showShort("请先选择视频");
                }
            }

            @Override
            public void cancel() {

            }
        });

    }


    private void setVideoMetadata(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // If this throws, for example on a null or unreadable path, the outer catch applies
            // the defaults for all four selections.
            retriever.setDataSource(videoPath);
            // 获取文件信息
            File file = new File(videoPath);
            String filename = file.getName();
            // 移除扩展名
            int lastDotIndex = filename.lastIndexOf(".");
            if (lastDotIndex > 0) {
                filename = filename.substring(0, lastDotIndex);
            }
            binding.etFileName.setText(filename);

            // 3. 获取文件格式
            String format = "";
            if (lastDotIndex > 0) {
                format = file.getName().substring(lastDotIndex + 1).toLowerCase();
            }

            formatEn = new SingleSelectedEntity(format, format);
            setTextViewValue(R.id.tv_format_value, format);


            // 4. 获取分辨率
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);  // 18
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT); // 19
            // Used when the retriever reports no width or height; with both present, 1920 and 1080
            // give "1920x1080".
            String resolution = "1280x720"; // 默认值
            if (width != null && height != null) {
                resolution = width + "x" + height;
            }


            resolutionEn = new SingleSelectedEntity(resolution, resolution);
            setTextViewValue(R.id.tv_resolution_value, resolution);


            // 5. 码率
            String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE); // 20
            // The retriever reports bits per second, so "2500000" becomes 2500 below, with key
            // "2500" and label "2500kbps". A missing or unparsable value keeps 500 kbps.
            int bitrate = 500000; // 默认值 500kbps
            if (bitrateStr != null) {
                try {
                    bitrate = Integer.parseInt(bitrateStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }


            String bitrateValue = (bitrate / 1000) + "kbps";
            bitEn = new SingleSelectedEntity(String.valueOf(bitrate / 1000), bitrateValue);
            setTextViewValue(R.id.tv_bitrate_value, bitrateValue);

            // 6. 获取帧率（使用 MediaExtractor）
            MediaExtractor extractor = new MediaExtractor();
            // Used when no video track declares a frame rate or the extractor fails; its own catch
            // keeps the values already read from the retriever.
            int frameRate = 30; // 默认值
            try {
                extractor.setDataSource(videoPath);
                int trackCount = extractor.getTrackCount();
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format2 = extractor.getTrackFormat(i);
                    String mime = format2.getString(MediaFormat.KEY_MIME);
                    // Only the first video track that declares a frame rate is used, and audio
                    // tracks are skipped.
                    if (mime != null && mime.startsWith("video/") && format2.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        frameRate = format2.getInteger(MediaFormat.KEY_FRAME_RATE);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Released in finally so the extractor is freed whether or not a track was found.
                extractor.release();
            }


            frameRateEn = new SingleSelectedEntity(String.valueOf(frameRate), String.valueOf(frameRate));
            setTextViewValue(R.id.tv_frame_rate_value, String.valueOf(frameRate));
        } catch (Exception e) {
            // Any failure overwrites all four selections with the defaults, including those
            // already read from the file.
            e.printStackTrace();
            // 设置默认值
            this.setDefaultMetadataValues();
        } finally {
            // release can throw IOException, which is ignored so cleanup never masks the metadata
            // result.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
    }

    /**
     * Gives 1280x720, mp4, 500 and 30, so a conversion can still build a complete command.
     */
    private void setDefaultMetadataValues() {
        // 设置默认分辨率
        String defaultRes = "1280x720";
        resolutionEn = new SingleSelectedEntity(defaultRes, defaultRes);
        setTextViewValue(R.id.tv_resolution_value, defaultRes);

        // 设置默认格式
        String defaultFormat = "mp4";
        formatEn = new SingleSelectedEntity(defaultFormat, defaultFormat);
        setTextViewValue(R.id.tv_format_value, defaultFormat);

        // 设置默认码率
        String defaultBitrate = "500kbs";
        bitEn = new SingleSelectedEntity("500", defaultBitrate);
        setTextViewValue(R.id.tv_bitrate_value, defaultBitrate);

        // 设置默认帧率
        String defaultFrameRate = "30";
        frameRateEn = new SingleSelectedEntity(defaultFrameRate, defaultFrameRate);
        setTextViewValue(R.id.tv_frame_rate_value, defaultFrameRate);
    }

    // 辅助方法
    private void setTextViewValue(int viewId, String value) {
        TextView tv = binding.getRoot().findViewById(viewId);
        if (tv != null) {
            tv.setText(value);
        }
    }

    private void showBitrateDialog() {
        new ListPickerDialog(requireContext())
                .show("选择码率", BITRATES, selected -> {
                    // Keeps digits only, turning "500kbs" into "500" to match the kbit/s key that
                    // setVideoMetadata produces.
                    String key = selected.replaceAll("[^0-9]", "");
                    bitEn = new SingleSelectedEntity(key, selected);
                    setTextViewValue(R.id.tv_bitrate_value, selected);
                });
    }

    private void showFormatDialog() {
        List<SingleSelectedEntity> formats = VideoFormats.getFormats();

        String[] formatArray = new String[formats.size()];
        // 将所有格式转换为字符串数组
        for (int i = 0; i < formats.size(); i++) {
            // Each format's key serves both as the list entry and, after selection, as the output
            // extension.
            formatArray[i] = formats.get(i).getKey();
        }
        new ListPickerDialog(requireContext())
                .show("选择格式", formatArray, selected -> {
                    formatEn = new SingleSelectedEntity(selected, selected);
                    setTextViewValue(R.id.tv_format_value, selected);
                });
    }

    private void showFrameRateDialog() {
        new ListPickerDialog(requireContext())
                .show("选择帧率", FRAME_RATES, selected -> {
                    frameRateEn = new SingleSelectedEntity(selected, selected);
                    setTextViewValue(R.id.tv_frame_rate_value, selected);
                });
    }

    private void showResolutionDialog() {
        new ListPickerDialog(requireContext())
                .show("选择分辨率", RESOLUTIONS, selected -> {
                    resolutionEn = new SingleSelectedEntity(selected, selected);
                    setTextViewValue(R.id.tv_resolution_value, selected);
                });
    }


    /**
     * 开始视频转换
     *
     * @param inputPath 待转换的视频路径
     */
    private void startFfmpeg(String inputPath) {
        // Runs on the main thread before the work is moved to the IO scheduler, so the dialog is
        // already showing when FFmpeg starts.
        builder.setTitle("开始转换");
        // 显示进度条
        dialog.show();


        final Observable<String> objectObservable = Observable.create(e -> {
            try {
                // 设置文件后缀
                String extension = "." + formatEn.getKey();
                // 转换输出路径
                String baseFPath = VtbFileUtil.getBaseFilePath(requireContext(), getString(R.string.file_name));
                // 获取用户输入的名称
                String filename = binding.etFileName.getText().toString();
                // 移除空格
                filename = MediaUtils.removeSpaces(filename);
                // A name that is blank after removing spaces is replaced by the current time. A
                // name whose target already exists gets the time appended, so "clip" becomes clip
                // plus the timestamp instead of overwriting the earlier output.
                if (StringUtils.isEmpty(filename)) {
                    filename = "" + TimeUtil.getCurrentTime();
                } else {
                    String fileName2 = baseFPath + File.separator + filename + extension;
                    if (MediaUtils.fileExists(fileName2)) {
                        filename = filename + TimeUtil.getCurrentTime();
                    }
                }
                String newVideoPath = baseFPath + File.separator + filename + extension;
                // 开始转换
                ffmpegHandler.executeSync(MediaUtils.formatAndSplit("ffmpeg -y -threads 5 -i %s -y -qscale 0 -vcodec libx264 -acodec aac -ac 1 -b:v %sk -s %s -r %s %s", inputPath, bitEn.getKey(), resolutionEn.getKey().replace("x", "*"), frameRateEn.getKey(), newVideoPath), new OnHandleListener() {
                    @Override
                    public void onProgress(int progress, int duration) {
                        // Progress arrives off the main thread and is posted to the UI thread
                        // before touching the builder.
                        requireActivity().runOnUiThread(() -> updateProgress(progress));
                    }

                    private void updateProgress(int progress) {
                        builder.setProgress(progress);
                    }

                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        // A nonzero exit code throws; if that exception reaches the surrounding
                        // catch, an empty string is emitted and the subscriber reports failure.
                        if (result != 0) throw new IllegalStateException(msg);
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }
                });
                // Emitted only after executeSync returns, so the subscriber sees the path once the
                // command has finished.
                e.onNext(newVideoPath);
            } catch (Exception ex) {
                ex.printStackTrace();
                // An empty string is the failure signal, because the subscriber only tests for
                // emptiness.
                e.onNext("");
            }
        });
        // Work runs on an IO thread and the result is handled on the main thread. The Disposable
        // is kept so onDestroy can stop delivery.
        conversion = objectObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The dialog is dismissed before branching, so it closes on both success and
                    // failure.
                    dialog.dismiss();
                    if (!StringUtils.isEmpty(o)) {
                        ToastUtils.showShort("转换成功");
                        VtbFileUtil.saveVideoToAlbum(requireContext(), o);
                    } else ToastUtils.showShort("转换失败");
                });
    }

    /**
     * 申请存储权限后打开视频选择
     *
     * @param resultCall 选择结果回调
     */
    private void start(OnResultCallbackListener<LocalMedia> resultCall) {
        // The gallery opens only when permission is granted; a denial leaves the screen unchanged
        // with no callback.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, MediaUtils.getPermissionDescriptions(mContext), granted -> {
                    if (granted) {
                        // Limits the choice to one video between 3 and 3600 seconds long, with no
                        // camera entry, and passes the result to the caller's listener.
                        PictureSelector.create(mContext)
                                .openGallery(SelectMimeType.ofVideo())
                                .setFilterVideoMaxSecond(3600)
                                .setFilterVideoMinSecond(3)
                                .setMaxSelectNum(1)
                                .isDisplayCamera(false)
                                .setImageEngine(GlideImageEngine.getInstance())
                                .forResult(resultCall);
                    }
                },
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }


    @Override
    public void onResume() {
        super.onResume();
        AdHelper.getInstance().showResumeAd(getActivity(), AdPosition.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A conversion still running reports nothing to the fragment that is gone.
        if (conversion != null) {
            conversion.dispose();
        }
        // Dismisses a dialog still showing when the fragment is destroyed, since the disposed
        // subscription will no longer dismiss it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
