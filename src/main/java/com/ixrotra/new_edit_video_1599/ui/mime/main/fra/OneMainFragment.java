/*
 * Shows the video tab: a two-column grid of playback records read from the database, plus buttons
 * to play a local video or to pick one for compression. showList loads records of type
 * video_playback_record off the main thread. initView, onResume and the delete handler all call
 * it, so the grid is refreshed after each change. Both pick buttons go through start, which asks
 * for storage permission first and only then opens the video gallery. Playing a picked video
 * stores a record before opening the player, so the video appears in the grid on return.
 */
package com.ixrotra.new_edit_video_1599.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.slys.kmhdwdx.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.new_edit_video_1599.util.GlideImageEngine;
import com.ixrotra.new_edit_video_1599.util.MediaUtils;
import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;
import com.ixrotra.new_edit_video_1599.adapter.RecordVideoAdapter;
import com.ixrotra.new_edit_video_1599.dao.DatabaseManager;
import com.ixrotra.new_edit_video_1599.databinding.FraMain01Binding;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.CompressVideoActivity;
import com.ixrotra.new_edit_video_1599.ui.mime.main.video.VideoShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：视频
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    private RecordVideoAdapter recordVideoAdapter;
    /**
     * Backing list handed to the adapter; showList replaces its contents when the query returns
     * records.
     */
    private List<RecordVideoEntity> list = new ArrayList<>();

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {

        recordVideoAdapter = new RecordVideoAdapter(mContext, list, R.layout.item_record_video);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(recordVideoAdapter);
        showList();

        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        recordVideoAdapter.setOnDeleteClickListener(new RecordVideoAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position, RecordVideoEntity entity) {
                // The record is deleted before showList re-queries, so the refreshed grid no
                // longer contains it. The toast shows without waiting for that asynchronous
                // re-query.
                DatabaseManager.getInstance(mContext).getRecordVideoDao().delete(entity);
                showList();
                ToastUtils.showShort("删除成功");
            }
        });

        recordVideoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object t) {
                Intent intent = new Intent(mContext, VideoShowActivity.class);
                // The clicked record's stored path is passed as videoUrl, the same extra the
                // local-play flow uses.
                intent.putExtra("videoUrl", ((RecordVideoEntity) t).getPath());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_play_locally) {
            start(1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first selected item is used, which matches the limit of 1 passed to
                    // start.
                    String videoPath = MediaUtils.resolveMediaPath(mContext,result.get(0));
                    // The record is stored under video_playback_record, the type showList queries,
                    // so the video shows up in the grid when onResume re-queries after the player
                    // closes.
                    MediaUtils.insert(mContext, videoPath, "video_playback_record");
                    Intent intent = new Intent(mContext, VideoShowActivity.class);
                    intent.putExtra("videoUrl", videoPath);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
        }  else if (viewId == R.id.iv_video_compression) {
            start("compress", 1);
        }
    }

    /**
     * Requests read and write storage permissions behind a confirm prompt. The gallery opens only
     * when the request succeeds, and a refusal does nothing. The picker lists videos only,
     * filtered to between 3 and 3600 seconds, with no camera entry, and hands the picked items to
     * resultCallback.
     */
    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> resultCallback) {
        //获取储存权限
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, MediaUtils.getPermissionDescriptions(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setFilterVideoMinSecond(3)
                                    .setMaxSelectNum(maxSelectNum)
                                    .isDisplayCamera(false)
                                    .setImageEngine(GlideImageEngine.getInstance())
                                    .forResult(resultCallback);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Wraps start with a callback that routes the picked path by type. compress opens
     * CompressVideoActivity with the path and the type string, and any other type does nothing
     * with the selection.
     */
    private void start(String type, int maxSelectNum) {
        start(maxSelectNum, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                String path = MediaUtils.resolveMediaPath(mContext,result.get(0));
                switch (type) {
                    case "compress":
                        CompressVideoActivity.startActivity(mContext, path, type);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-querying on every resume picks up records that were added or deleted while another
        // activity was in front.
        showList();
        CoreManager.getInstance().onPageResume(getActivity(), PageKey.HOME_PAGE);
    }

    public void showList() {
        // The query runs on an io thread and the result is delivered on the main thread, where
        // views are touched. The callback therefore runs after showList has returned.
        Observable.create(new ObservableOnSubscribe<List<RecordVideoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecordVideoEntity>> emitter) throws Exception {
                List<RecordVideoEntity> list = DatabaseManager.getInstance(mContext).getRecordVideoDao().queryByType("video_playback_record");
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<RecordVideoEntity>>() {
                    @Override
                    public void accept(List<RecordVideoEntity> entities) throws Exception {
                        // A null or empty result only shows tvNothing and hides the grid; list and
                        // the adapter are not cleared on this path.
                        if (entities == null || entities.isEmpty()) {
                            binding.tvNothing.setVisibility(View.VISIBLE);
                            binding.recycler.setVisibility(View.GONE);
                        } else {
                            list.clear();
                            list.addAll(entities);
                            recordVideoAdapter.addAllAndClear(list);
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.tvNothing.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed query is dropped here, leaving the grid as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
