package com.ixrotra.new_edit_video_1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;

import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Typed holder for layout activity_video_show: the toolbar and the video player. Only the click
 * listener is bindable.
 */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final JZVideoPlayerStandard mJC;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, JZVideoPlayerStandard mJC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mJC = mJC;
  }

  /**
   * Stores the listener; the layout has no view that takes it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
