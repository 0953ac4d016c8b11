/*
 * Binds each saved video record to a row: a cover frame loaded by Glide from the record's path,
 * its name, time and date, and a delete icon. Pressing delete hands the row's current position and
 * its record to the listener; the adapter itself removes nothing from its data.
 */
package com.ixrotra.new_edit_video_1599.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;
import com.slys.kmhdwdx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class RecordVideoAdapter extends BaseRecylerAdapter<RecordVideoEntity> {
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick(int position, RecordVideoEntity entity);
    }

    public RecordVideoAdapter(Context context, List<RecordVideoEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        onDeleteClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RecordVideoEntity entity = mDatas.get(position);
        // frame(0L) asks Glide for the frame at time zero of the video as the cover; the
        // placeholder shows until that frame loads.
        Glide.with(context).load(entity.getPath()).frame(0L).centerCrop()
                .placeholder(R.drawable.ps_image_placeholder).into((ImageView) holder.getView(R.id.iv_cover));
        ((TextView) holder.getView(R.id.tv_name)).setText(entity.getName());
        ((TextView) holder.getView(R.id.tv_time)).setText(entity.getTime());
        ((TextView) holder.getView(R.id.tv_date)).setText(entity.getDate());
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            // The position is read at click time rather than at bind time because rows can shift
            // after binding; it is -1 once the row has left the adapter, and the check skips that
            // case.
            int p = holder.getAdapterPosition();
            if (onDeleteClickListener != null && p >= 0) {
                onDeleteClickListener.onDeleteClick(p, mDatas.get(p));
            }
        });
    }
}
