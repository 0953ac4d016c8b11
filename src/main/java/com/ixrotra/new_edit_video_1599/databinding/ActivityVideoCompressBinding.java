package com.ixrotra.new_edit_video_1599.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Typed holder for layout activity_video_compress: the toolbar, the preview player with its
 * play button, and the resolution, bitrate and start controls. Only the click listener is bindable.
 */
public abstract class ActivityVideoCompressBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvBitrate;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvStartCompression;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivPlay, PlayerView playerView, TextView tvBitrate,
      TextView tvResolution, TextView tvStartCompression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.tvBitrate = tvBitrate;
    this.tvResolution = tvResolution;
    this.tvStartCompression = tvStartCompression;
  }

  /**
   * Stores the listener and schedules a rebind; the views get it on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
