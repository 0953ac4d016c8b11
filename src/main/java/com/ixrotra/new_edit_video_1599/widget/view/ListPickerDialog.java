/*
 * Shows a centred AlertDialog that lists strings in a RecyclerView, with one row selected at a
 * time, starting with the first. Tapping a row moves the selection. Confirm passes the selected
 * string to the listener and closes the dialog, and cancel only closes it. Each show builds a new
 * dialog and stores it in the dialog field, so dismiss acts only on the dialog from the latest
 * show.
 */
package com.ixrotra.new_edit_video_1599.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.slys.kmhdwdx.R;
import com.ixrotra.new_edit_video_1599.adapter.ListItemAdapter;
import com.ixrotra.new_edit_video_1599.databinding.DialogListItemBinding;

import java.util.Arrays;
import java.util.List;

public class ListPickerDialog {
    private final Context context;
    private AlertDialog dialog;

    public ListPickerDialog(Context context) {
        this.context = context;
    }

    private void onConfirmClicked(ListItemAdapter adapter, OnItemSelectListener listener, String[] items,View v) {
        int selectedPosition = adapter.getSelectedPosition();

        // The range check skips the callback when the position is invalid, for example with an
        // empty items array, where the default of 0 is out of range; the dialog still closes.
        if (listener != null && selectedPosition >= 0 && selectedPosition < items.length) {
            listener.onSelected(items[selectedPosition]);
        }
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public void dismiss(){
        // Does nothing before show has run, or when the dialog is already closed.
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }


    public void show(String title, String[] items, OnItemSelectListener listener) {

        DialogListItemBinding dialogBinding = DialogListItemBinding.inflate(LayoutInflater.from(context));
        dialogBinding.tvTitle.setText(title);

        dialog = new AlertDialog.Builder(context)
                .setView(dialogBinding.getRoot())
                .create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Arrays.asList wraps the array rather than copying it, so the adapter reads the same
        // entries as items.
        List<String> data= Arrays.asList(items);
        ListItemAdapter adapter = new ListItemAdapter(context, data, R.layout.item_text);

        // 可以设置默认选中的 position，例如 0
        adapter.setSelectedPosition(0);
        dialogBinding.recyclerList.setLayoutManager(new LinearLayoutManager(context));
        dialogBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickLitener((v1, position, data1) -> {
            adapter.setSelectedPosition(position);
            // notifyDataSetChanged rebinds every row so that all rows show the new selection.
            adapter.notifyDataSetChanged();
        });


        // The confirm handler reads the adapter's selection when it is clicked, not when the
        // dialog is shown.
        dialogBinding.btnConfirm.setOnClickListener(v -> onConfirmClicked(adapter, listener, items,v));
        dialogBinding.btnCancel.setOnClickListener(this::onCancelClicked);
        dialog.show();

    }


    /**
     * Receives the selected string itself, not its position.
     */
    public interface OnItemSelectListener {
        void onSelected(String selectedItem);
    }
}
