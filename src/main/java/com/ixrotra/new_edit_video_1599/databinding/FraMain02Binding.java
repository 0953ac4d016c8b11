/*
 * Gives typed access to the views of the fra_main_02 layout, with one final field per view that
 * has an id, and holds a single bindable click listener. The static inflate methods inflate
 * R.layout.fra_main_02 through ViewDataBinding.inflateInternal. The bind methods wrap a view tree
 * that has already been inflated. Either path yields an instance whose constructor fills every
 * field at once, so the fields are set before any caller sees the object. Callers then pass a
 * listener to setOnClickListener, and the concrete subclass applies it to its clickable views
 * during the next binding pass.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.slys.kmhdwdx.R;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivVideoClips;

  @NonNull
  public final ImageView ivVideoSticker;

  @NonNull
  public final ImageView ivVideoText;

  @NonNull
  public final ImageView ivVideoUpsideDown;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView1;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView2;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView3;

  @NonNull
  public final MediumBoldTextView mediumBoldTextView4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNothing;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views the subclass has already located and stores them. The arguments must follow
   * this exact parameter order, because the subclass passes them by position. _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout container, ImageView imageView,
      ImageView imageView2, ImageView ivVideoClips, ImageView ivVideoSticker, ImageView ivVideoText,
      ImageView ivVideoUpsideDown, MediumBoldTextView mediumBoldTextView,
      MediumBoldTextView mediumBoldTextView1, MediumBoldTextView mediumBoldTextView2,
      MediumBoldTextView mediumBoldTextView3, MediumBoldTextView mediumBoldTextView4,
      RecyclerView recycler, StatusBarView statusBarView, TextView textView, TextView tvNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivVideoClips = ivVideoClips;
    this.ivVideoSticker = ivVideoSticker;
    this.ivVideoText = ivVideoText;
    this.ivVideoUpsideDown = ivVideoUpsideDown;
    this.mediumBoldTextView = mediumBoldTextView;
    this.mediumBoldTextView1 = mediumBoldTextView1;
    this.mediumBoldTextView2 = mediumBoldTextView2;
    this.mediumBoldTextView3 = mediumBoldTextView3;
    this.mediumBoldTextView4 = mediumBoldTextView4;
    this.recycler = recycler;
    this.statusBarView = statusBarView;
    this.textView = textView;
    this.tvNothing = tvNothing;
  }

  /**
   * The subclass implements this. Besides storing the listener, it marks the listener dirty and
   * schedules a rebind. Writing mOnClickListener directly would skip both steps, so the views
   * would keep their old listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fra_main_02 through DataBindingUtil and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  public static FraMain02Binding bind(@NonNull View view) {
    // Expects the root of a fra_main_02 layout. The layout id is passed on so the matching binding
    // can be found for that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // This resolves to the inherited static ViewDataBinding.bind(Object, View, int), not to an
    // overload here, because its parameter order differs. The result is cast to this type.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
