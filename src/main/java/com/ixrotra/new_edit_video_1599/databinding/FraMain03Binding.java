/*
 * Gives typed access to the views of the fra_main_03 layout, including its file-name EditText,
 * several value TextViews and the clickable text views. It also keeps one bindable click listener.
 * The inflate overloads inflate R.layout.fra_main_03 through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a tree already inflated from that layout. Both return an instance whose
 * constructor has stored every view reference. The subclass's setOnClickListener stores the
 * listener and schedules a pass that hands it to the views that react to clicks.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.slys.kmhdwdx.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llFileBitRate;

  @NonNull
  public final LinearLayout llFileFormat;

  @NonNull
  public final LinearLayout llFileFrameRate;

  @NonNull
  public final LinearLayout llFileName;

  @NonNull
  public final LinearLayout llFileResolution;

  @NonNull
  public final RoundedImageView rvVideoCover;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView tvAddVideo;

  @NonNull
  public final TextView tvBitrateValue;

  @NonNull
  public final TextView tvFormatValue;

  @NonNull
  public final TextView tvFrameRateValue;

  @NonNull
  public final TextView tvResolutionValue;

  @NonNull
  public final TextView tvStartConversion;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views that the subclass passes by position. Reordering these parameters without
   * changing the subclass's argument list would assign the wrong views. _localFieldCount is passed
   * to the base class for observable-field tracking.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout container, EditText etFileName,
      ImageView imageView, ImageView imageView2, ImageView ivAddVideo, LinearLayout linearLayout2,
      LinearLayout llFileBitRate, LinearLayout llFileFormat, LinearLayout llFileFrameRate,
      LinearLayout llFileName, LinearLayout llFileResolution, RoundedImageView rvVideoCover,
      StatusBarView statusBarView, TextView tvAddVideo, TextView tvBitrateValue,
      TextView tvFormatValue, TextView tvFrameRateValue, TextView tvResolutionValue,
      TextView tvStartConversion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.etFileName = etFileName;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivAddVideo = ivAddVideo;
    this.linearLayout2 = linearLayout2;
    this.llFileBitRate = llFileBitRate;
    this.llFileFormat = llFileFormat;
    this.llFileFrameRate = llFileFrameRate;
    this.llFileName = llFileName;
    this.llFileResolution = llFileResolution;
    this.rvVideoCover = rvVideoCover;
    this.statusBarView = statusBarView;
    this.tvAddVideo = tvAddVideo;
    this.tvBitrateValue = tvBitrateValue;
    this.tvFormatValue = tvFormatValue;
    this.tvFrameRateValue = tvFrameRateValue;
    this.tvResolutionValue = tvResolutionValue;
    this.tvStartConversion = tvStartConversion;
  }

  /**
   * Implemented by the subclass, which also sets the listener's dirty flag and requests a rebind.
   * Setting the protected field alone would not reach the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last passed to setOnClickListener, or null if it was never called.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent. When attachToRoot is false, root contributes only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fra_main_03 and returns the binding typed by the explicit type argument,
    // using the given component.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    // The view must be the root of a fra_main_03 tree, since that layout id is used to find the
    // matching binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind(Object, View, int), which the argument order
    // selects, and casts its result.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
