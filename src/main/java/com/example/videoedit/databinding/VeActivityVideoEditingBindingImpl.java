/*
 * Binds the video-editing screen's layout: it maps the laid-out views and one included toolbar
 * layout into a 52-slot array, hands them to the superclass, and keeps the click listener wired to
 * two views. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, applies only the affected work, and then
 * rebinds the included toolbar. The included binding is treated as observed field 0, so its
 * changes, pending state and lifecycle owner are all forwarded through this object.
 */
package com.example.videoedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.videoedit.BR;
import com.example.videoedit.R;

public class VeActivityVideoEditingBindingImpl extends VeActivityVideoEditingBinding  {

    /**
     * Describes the included toolbar layout so that mapBindings can create its nested binding in
     * slot 3 instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because they are
     * reached by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // Only the root in slot 0 includes a layout, so only that root is listed here.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {3},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.layout_surface_view, 5);
        sViewsWithIds.put(R.id.glsurfaceview, 6);
        sViewsWithIds.put(R.id.view_cut, 7);
        sViewsWithIds.put(R.id.rl_tuya, 8);
        sViewsWithIds.put(R.id.tv_video, 9);
        sViewsWithIds.put(R.id.sticker_view, 10);
        sViewsWithIds.put(R.id.rl_touch_view, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.end, 15);
        sViewsWithIds.put(R.id.ll_trim_container, 16);
        sViewsWithIds.put(R.id.video_shoot_tip, 17);
        sViewsWithIds.put(R.id.video_thumb_listview, 18);
        sViewsWithIds.put(R.id.positionIcon, 19);
        sViewsWithIds.put(R.id.id_seekBarLayout, 20);
        sViewsWithIds.put(R.id.hsv_effect, 21);
        sViewsWithIds.put(R.id.ll_effect_container, 22);
        sViewsWithIds.put(R.id.ll_speed_container, 23);
        sViewsWithIds.put(R.id.rulerView, 24);
        sViewsWithIds.put(R.id.info, 25);
        sViewsWithIds.put(R.id.hlv_scroll, 26);
        sViewsWithIds.put(R.id.ll_wave_content, 27);
        sViewsWithIds.put(R.id.ll_time_counter1, 28);
        sViewsWithIds.put(R.id.waveview, 29);
        sViewsWithIds.put(R.id.rl_expression, 30);
        sViewsWithIds.put(R.id.rv_expression, 31);
        sViewsWithIds.put(R.id.ll_color, 32);
        sViewsWithIds.put(R.id.hsv_cropping, 33);
        sViewsWithIds.put(R.id.rg_upend, 34);
        sViewsWithIds.put(R.id.rb_upend_01, 35);
        sViewsWithIds.put(R.id.rb_upend_02, 36);
        sViewsWithIds.put(R.id.text_sticker_container, 37);
        sViewsWithIds.put(R.id.iv_add, 38);
        sViewsWithIds.put(R.id.et_text, 39);
        sViewsWithIds.put(R.id.textView8, 40);
        sViewsWithIds.put(R.id.seekbar, 41);
        sViewsWithIds.put(R.id.cl_color, 42);
        sViewsWithIds.put(R.id.textView9, 43);
        sViewsWithIds.put(R.id.view, 44);
        sViewsWithIds.put(R.id.tv_hint_delete, 45);
        sViewsWithIds.put(R.id.rg, 46);
        sViewsWithIds.put(R.id.rb1, 47);
        sViewsWithIds.put(R.id.rb2, 48);
        sViewsWithIds.put(R.id.rb3, 49);
        sViewsWithIds.put(R.id.rb4, 50);
        sViewsWithIds.put(R.id.rb5, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VeActivityVideoEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 52 passed to mapBindings must match the sIncludes size and cover the highest slot
        // used, which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private VeActivityVideoEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included toolbar,
        // handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[39]
            , (com.marvhong.videoeffect.GlVideoView) bindings[6]
            , (com.example.videoedit.view.wave02.ObservableScrollView) bindings[26]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.example.videoedit.view.RulerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.xw.repo.BubbleSeekBar) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (com.xiaopo.flying.sticker.StickerView) bindings[10]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (com.example.videoedit.view.TuyaView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[44]
            , (com.example.videoedit.view.CutView) bindings[7]
            , (com.example.videoedit.view.wave02.WaveformView_1) bindings[29]
            );
        // Registers the toolbar binding as a child so that its lifecycle and rebinds follow this
        // one.
        setContainedBinding(this.include);
        // Views bound by tag have their tags cleared once mapped, so the tags cannot be read as
        // binding markers again.
        this.ivStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        // Tags the root so that it can later be matched back to this binding.
        setRootTag(root);
        // Replaces the initial all-ones flags with the single full-refresh bit, so the first
        // executeBindings applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means everything is stale; it is assigned rather than OR-ed because a
                // full refresh covers every other bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this object's own flags
        // are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // onClickListener is the only variable this layout declares; any other id returns false so
        // the caller knows it was not accepted.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Sets bit 0x2 under the lock so that a concurrent executeBindings either sees the bit
            // or runs again after this request.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar observes LiveData with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included toolbar; any other id returns false, meaning no rebind
                // is needed.
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) marks bit 0x1; a change to a single
        // property of it does not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a setter that runs after the read sets a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 tests the listener bit and the full-refresh bit. With flags 0x2, 0x2 & 0x6 is 0x2,
        // so both views get the listener; with only 0x1 (a toolbar change), 0x1 & 0x6 is 0, so
        // this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is applied as well, which clears the click handling on both views.
            this.ivStop.setOnClickListener(onClickListener);
            this.rlBack.setOnClickListener(onClickListener);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own pending changes are
        // always applied.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
