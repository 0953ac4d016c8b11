/*
 * Shows thumbnails as they arrive. addItemVideoInfo appends one entry and notifies only that
 * insertion. Each item is an ImageView built in code, itemWidth wide and as tall as the strip, and
 * Glide loads the saved image file for that entry into it.
 */
package com.example.videoedit.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.videoedit.model.VideoEditInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The thumbnail strip: one image per extracted frame, each itemWidth wide.
 */
public class TrimVideoAdapter extends RecyclerView.Adapter<TrimVideoAdapter.ThumbHolder> {
    private final Context context;
    private final int itemWidth;
    /**
     * Starts empty; the shown code only appends to it and never removes.
     */
    private final List<VideoEditInfo> list = new ArrayList<>();

    public TrimVideoAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void addItemVideoInfo(VideoEditInfo info) {
        list.add(info);
        // The new item's index is size - 1, e.g. the third frame added notifies position 2.
        notifyItemInserted(list.size() - 1);
    }

    @NonNull
    @Override
    public ThumbHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A fixed width makes the strip's length the item count times itemWidth.
        iv.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ThumbHolder(iv);
    }

    @Override
    public void onBindViewHolder(@NonNull ThumbHolder holder, int position) {
        Glide.with(context).load(new File(list.get(position).path)).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        ThumbHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
