/*
 * Abstract binding for the option-picker dialog layout, exposing its title, list and two buttons
 * as non-null final fields set by the subclass. inflate builds the layout without a parent, so the
 * caller decides where the root view goes, for example as a dialog's content.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.slys.kmhdwdx.R;

/**
 * Typed holder for layout dialog_list_item: a title, the option list and cancel/confirm buttons.
 * No variables; ListPickerDialog sets the listeners itself.
 */
public abstract class DialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvTitle;

  protected DialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, RecyclerView recyclerList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerList = recyclerList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root's XML layout params are not resolved
    // against any parent, and the returned root is left detached.
    return ViewDataBinding.<DialogListItemBinding>inflateInternal(inflater, R.layout.dialog_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
