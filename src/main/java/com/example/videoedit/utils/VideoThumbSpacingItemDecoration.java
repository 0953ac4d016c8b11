/*
 * Gives item 0 a left offset and item count - 1 a right offset of margin px, and all others none.
 * E.g. count 10 pads positions 0 and 9, so the trailing pad appears only when count equals the
 * adapter's item count.
 */
package com.example.videoedit.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts margin px before the first and after the last of count thumbnails.
 */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int margin;
    private final int count;

    public VideoThumbSpacingItemDecoration(int margin, int count) {
        this.margin = margin;
        this.count = count;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? margin : 0;
        outRect.right = position == count - 1 ? margin : 0;
    }
}
