/*
 * Lists saved edit records in a grid and starts the video editor for one of four kinds of edit.
 * Tapping a tool icon goes through onClickCallback to startVideo(String). That method asks for
 * storage permission, opens a one-video picker, checks the file size and starts
 * VideoEditActivity02 through launcher with a numeric type. When the editor returns a path,
 * launcher stores it under "video_edit_record". showList then reads the records of that type on an
 * io thread and refreshes list and the adapter on the main thread. showList runs from initView,
 * from onResume and after each delete.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.VideoEditActivity02;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.slys.kmhdwdx.R;
import com.viterbi.basecore.BASEURL;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_video_1599.util.GlideImageEngine;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;
import com.ixrotra.new_edit_video_1599.adapter.RecordVideoAdapter;
import com.ixrotra.new_edit_video_1599.dao.DatabaseManager;
import com.ixrotra.new_edit_video_1599.databinding.FraMain02Binding;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.VideoShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    private RecordVideoAdapter recordVideoAdapter;
    /**
     * Backing list handed to the adapter in initView; showList clears and refills this same
     * instance.
     */
    private List<RecordVideoEntity> list = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // Routes every click declared in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        recordVideoAdapter.setOnDeleteClickListener(new RecordVideoAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position, RecordVideoEntity entity) {
                // The row is deleted on the thread that invokes the listener, and showList then
                // reloads the grid from the database.
                DatabaseManager.getInstance(mContext).getRecordVideoDao().delete(entity);
                showList();
                ToastUtils.showShort("删除成功");
            }
        });

        recordVideoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                // Passes the record's stored path to VideoShowActivity under the "videoUrl" key.
                intent.putExtra("videoUrl", ((RecordVideoEntity) o).getPath());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
        recordVideoAdapter = new RecordVideoAdapter(mContext, list, R.layout.item_record_video);
        // Two columns, with ItemDecorationPading(16) adding spacing between the cells.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(recordVideoAdapter);

        // Loads the grid once here; onResume reloads it each time the fragment comes back.
        showList();
        // Hands binding.container to CoreManager, which fills it.
        CoreManager.getInstance().loadToContainer(getActivity(), binding.container);

    }

    @Override
    public void onClickCallback(View v) {
        // Each tool id maps to a type string, and startVideo(String) turns that string into the
        // editor's int code.
        switch (v.getId()) {
            //视频剪辑
            case R.id.iv_video_clips:
                startVideo("video_edit_record");
                break;
            //贴纸
            case R.id.iv_video_Sticker:
                startVideo("sticker");
                break;
            //字幕
            case R.id.iv_video_text:
                startVideo("subtitle");
                break;
            //视频翻转
            case R.id.iv_video_upsideDown:
                startVideo("upend");
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    private void startVideo(String type) {
        // Shows the storage-permission prompt; only a true result continues, and a false result
        // does nothing.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, MediaUtils.getPermissionDescriptions(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            // The two-argument startVideo asks for the same permissions again
                            // before opening the picker, with a limit of one selection, so
                            // result.get(0) is the single pick.
                            startVideo(1, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The path is resolved before the size check, so it is
                                    // computed even when the file is then rejected.
                                    String path = MediaUtils.resolveMediaPath(mContext, result.get(0));
                                    // 50 * 1024 * 1024 is 52,428,800; a 60,000,000-byte pick fails
                                    // this test, shows the toast and opens nothing.
                                    if (result.get(0).getSize() <= 50 * 1024 * 1024) {
                                        // The editor codes are 0 for clip, 2 for flip, 3 for
                                        // subtitle and 4 for sticker; code 1 is never sent from
                                        // here, and a type string that matches no case starts
                                        // nothing.
                                        switch (type) {
                                            //视频翻转
                                            case "upend":
                                                startVideoEdit(path, result.get(0).getDuration(), 2);
                                                break;
                                            //字幕
                                            case "subtitle":
                                                startVideoEdit(path, result.get(0).getDuration(), 3);
                                                break;
                                            //添加贴纸
                                            case "sticker":
                                                startVideoEdit(path, result.get(0).getDuration(), 4);
                                                break;
                                            //视频剪辑
                                            case "video_edit_record":
                                                startVideoEdit(path, result.get(0).getDuration(), 0);
                                                break;
                                        }
                                    } else {
                                        ToastUtils.showShort("大小不能超过50MB");
                                    }

                                }
                            });
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void startVideoEdit(String path, long duration, int type) {
        // Started through launcher rather than startActivity, so the editor's result returns to
        // the callback registered below.
        Intent intent = new Intent(mContext, VideoEditActivity02.class);
        intent.putExtra("videoPath", path);
        intent.putExtra("duration", duration);
        //0 剪辑，  2   翻转，  3  字幕，  4   贴纸
        intent.putExtra("type", type);
        launcher.launch(intent);
    }


    private void startVideo(int maxSelectNum, OnResultCallbackListener<LocalMedia> resultCallBack) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true,
                "",
                "当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, MediaUtils.getPermissionDescriptions(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean result) {
                        if (result) {
                            // The gallery shows videos only, keeps clips between 2 and 3600
                            // seconds long and hides the camera entry.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setFilterVideoMinSecond(2)
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideImageEngine.getInstance())
                                    .forResult(resultCallBack);
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, which registerForActivityResult requires before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            // Only RESULT_OK with an intent holding a non-empty "videoPath" is stored; cancels and
            // empty results are ignored.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                String videoPath = result.getData().getStringExtra("videoPath");
                if (!StringUtils.isEmpty(videoPath)) {
                    // Stored under "video_edit_record", the same type that showList queries, so
                    // the new clip appears the next time showList runs, for example from onResume.
                    MediaUtils.insert(mContext, videoPath, "video_edit_record");
                    VtbLogUtil.e("----------------------", "存储路径" + videoPath);
                }


            }

        }
    });


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so records saved while another screen was open show up.
        showList();
        CoreManager.getInstance().onPageResume(getActivity(), BASEURL.KEY_MAIN_TWO);
    }


    public void showList() {
        //rx查询
        Observable.create(new ObservableOnSubscribe<List<RecordVideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecordVideoEntity>> emitter) throws Exception {
                // Runs on an io thread because of subscribeOn; the result is delivered to the main
                // thread for the view updates.
                List<RecordVideoEntity> videoEntityList = DatabaseManager.getInstance(mContext).getRecordVideoDao().queryByType("video_edit_record");
                emitter.onNext(videoEntityList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordVideoEntity>>() {
                    @Override
                    public void accept(List<RecordVideoEntity> result) throws Exception {
                        // 处理查询结果
                        if (result == null || result.isEmpty()) {

                            // A null or empty result only swaps which view is visible; list and
                            // the adapter keep whatever they held before.
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.recycler.setVisibility(View.GONE);

                        } else {
                            // list is cleared and refilled, and then that same instance is passed
                            // to addAllAndClear.
                            list.clear();
                            list.addAll(result);
                            recordVideoAdapter.addAllAndClear(list);
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.tvNothing.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Query errors are swallowed, so the grid stays as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

}
