/*
 * Shows one string per row and gives the row whose index equals the stored selection the selected
 * colour, while all other rows get the normal text colour. The selection starts at -1, which
 * matches no row. Changing it does not refresh the list, so the caller must notify the adapter
 * before the new colours appear.
 */
package com.ixrotra.new_edit_video_1599.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.slys.kmhdwdx.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class ListItemAdapter extends BaseRecylerAdapter<String> {
    private int selectedPosition = -1;

    public ListItemAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TextView tv = holder.getView(R.id.tv_text);
        tv.setText(mDatas.get(position));
        tv.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.app_item_selected : R.color.app_item_text));
    }
}
