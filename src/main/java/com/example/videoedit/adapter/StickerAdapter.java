/*
 * Shows one grid item per drawable id: the base adapter inflates layoutId for each item, and
 * onBindViewHolder sets that item's id as the image of its view with id iv.
 */
package com.example.videoedit.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.videoedit.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The sticker grid: one image per drawable id.
 */
public class StickerAdapter extends BaseRecylerAdapter<Integer> {

    public StickerAdapter(Context context, List<Integer> stickers, int layoutId) {
        super(context, stickers, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.<ImageView>getView(R.id.iv).setImageResource(mDatas.get(position));
    }
}
