package com.ixrotra.new_edit_video_1599.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed holder for layout fra_main_01: two entries (play locally, compress), an ad container and
 * the played-videos grid. Only the click listener is bindable.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivPlayLocally;

  @NonNull
  public final ImageView ivVideoCompression;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNothing;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, ImageView ivPlayLocally, ImageView ivVideoCompression,
      RecyclerView recycler, TextView tvNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivPlayLocally = ivPlayLocally;
    this.ivVideoCompression = ivVideoCompression;
    this.recycler = recycler;
    this.tvNothing = tvNothing;
  }

  /**
   * Stores the listener and schedules a rebind; the views get it on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
