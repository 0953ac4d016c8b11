/*
 * Field values arrive only through the protected constructor, which the concrete binding calls.
 * Each field is final, so the set of views a binding holds is fixed for its lifetime. Callers such
 * as TextStickerPresenter read views straight from these fields rather than looking them up. The
 * exception is clColor, whose swatch children are still found by id at run time. The one variable,
 * mOnClickListener, is written only through the abstract setter, whose property id is
 * BR.onClickListener.
 */
package com.example.videoedit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.view.CutView;
import com.example.videoedit.view.RulerView;
import com.example.videoedit.view.TuyaView;
import com.example.videoedit.view.wave02.ObservableScrollView;
import com.example.videoedit.view.wave02.WaveformView_1;
import com.marvhong.videoeffect.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;
import com.xiaopo.flying.sticker.StickerView;
import com.xw.repo.BubbleSeekBar;

/**
 * Typed holder for the views of layout ve_activity_video_editing; the only bindable variable is
 * the click listener.
 */
public abstract class VeActivityVideoEditingBinding extends ViewDataBinding {
  /**
   * Parent of the five colour swatches; TextStickerPresenter finds each swatch inside it with
   * findViewById.
   */
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final TextView end;

  /**
   * Text input that TextStickerPresenter.addText reads trimmed and then clears; setEditEnabled
   * toggles it.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final GlVideoView glsurfaceview;

  @NonNull
  public final ObservableScrollView hlvScroll;

  @NonNull
  public final LinearLayout hsvCropping;

  @NonNull
  public final HorizontalScrollView hsvEffect;

  @NonNull
  public final LinearLayout idSeekBarLayout;

  /**
   * Binding of the included toolbar layout, not a plain view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RelativeLayout info;

  /**
   * Add button of the text panel; enabled and disabled together with etText and the sticker view.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutSurfaceView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llEffectContainer;

  @NonNull
  public final LinearLayout llSpeedContainer;

  @NonNull
  public final LinearLayout llTimeCounter1;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final LinearLayout llWaveContent;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rbUpend01;

  @NonNull
  public final RadioButton rbUpend02;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgUpend;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final FrameLayout rlExpression;

  @NonNull
  public final RelativeLayout rlTouchView;

  @NonNull
  public final RelativeLayout rlTuya;

  /**
   * Speed scale of 0.5x to 2.0x; choices come out through RulerView.OnChooseSpeedListener as text.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final RecyclerView rvExpression;

  /**
   * Its progress plus 12 dp is the text sticker size, and its value when TextStickerPresenter is
   * built is the size that reset restores.
   */
  @NonNull
  public final BubbleSeekBar seekbar;

  @NonNull
  public final TextView start;

  /**
   * Holds the text stickers. TextStickerPresenter locks it when editing is off and removes all
   * stickers on reset.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayout textStickerContainer;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvHintDelete;

  @NonNull
  public final TuyaView tvVideo;

  @NonNull
  public final TextView videoShootTip;

  @NonNull
  public final RecyclerView videoThumbListview;

  @NonNull
  public final View view;

  /**
   * Crop frame whose rectangle is the view bounds moved inward by the insets given to
   * setCutBounds.
   */
  @NonNull
  public final CutView viewCut;

  @NonNull
  public final WaveformView_1 waveview;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view argument is stored in the field of the same name, so the concrete binding must pass
   * them in this exact order.
   */
  protected VeActivityVideoEditingBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout clColor, TextView end, EditText etText, GlVideoView
      glsurfaceview, ObservableScrollView hlvScroll, LinearLayout hsvCropping, HorizontalScrollView
      hsvEffect, LinearLayout idSeekBarLayout, ViewToolbarBinding include, RelativeLayout info,
      ImageView ivAdd, ImageView ivStop, LinearLayout layout, RelativeLayout layoutSurfaceView,
      LinearLayout linearLayout2, LinearLayout llColor, LinearLayout llEffectContainer, LinearLayout
      llSpeedContainer, LinearLayout llTimeCounter1, LinearLayout llTrimContainer, LinearLayout
      llWaveContent, ImageView positionIcon, SeekBar progress, RadioButton rb1, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rbUpend01, RadioButton
      rbUpend02, RadioGroup rg, RadioGroup rgUpend, RelativeLayout rlBack, FrameLayout rlExpression,
      RelativeLayout rlTouchView, RelativeLayout rlTuya, RulerView rulerView, RecyclerView
      rvExpression, BubbleSeekBar seekbar, TextView start, StickerView stickerView, LinearLayout
      textStickerContainer, TextView textView8, TextView textView9, TextView tvHintDelete, TuyaView
      tvVideo, TextView videoShootTip, RecyclerView videoThumbListview, View view, CutView viewCut,
      WaveformView_1 waveview) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields that the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clColor = clColor;
    this.end = end;
    this.etText = etText;
    this.glsurfaceview = glsurfaceview;
    this.hlvScroll = hlvScroll;
    this.hsvCropping = hsvCropping;
    this.hsvEffect = hsvEffect;
    this.idSeekBarLayout = idSeekBarLayout;
    this.include = include;
    this.info = info;
    this.ivAdd = ivAdd;
    this.ivStop = ivStop;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.linearLayout2 = linearLayout2;
    this.llColor = llColor;
    this.llEffectContainer = llEffectContainer;
    this.llSpeedContainer = llSpeedContainer;
    this.llTimeCounter1 = llTimeCounter1;
    this.llTrimContainer = llTrimContainer;
    this.llWaveContent = llWaveContent;
    this.positionIcon = positionIcon;
    this.progress = progress;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rbUpend01 = rbUpend01;
    this.rbUpend02 = rbUpend02;
    this.rg = rg;
    this.rgUpend = rgUpend;
    this.rlBack = rlBack;
    this.rlExpression = rlExpression;
    this.rlTouchView = rlTouchView;
    this.rlTuya = rlTuya;
    this.rulerView = rulerView;
    this.rvExpression = rvExpression;
    this.seekbar = seekbar;
    this.start = start;
    this.stickerView = stickerView;
    this.textStickerContainer = textStickerContainer;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvHintDelete = tvHintDelete;
    this.tvVideo = tvVideo;
    this.videoShootTip = videoShootTip;
    this.videoThumbListview = videoThumbListview;
    this.view = view;
    this.viewCut = viewCut;
    this.waveview = waveview;
  }

  /**
   * Implemented by the concrete binding that DataBinderMapperImpl creates for this layout.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
