/*
 * Concrete binding for fra_main_03. It resolves all views into a 21-slot array once and then keeps
 * the click listener of tvAddVideo and tvStartConversion in sync with the bindable listener.
 * Construction passes each slot to the base constructor, clears binding tags, tags the root and
 * calls invalidateAll, so the first pass is already scheduled. Setting the listener ORs flag 0
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the
 * object lock, then reassigns the listener to both text views when either defined flag is set.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.videoedit.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.slys.kmhdwdx.R;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain03BindingImpl extends FraMain03Binding  {

    /**
     * This layout has no included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array. Slot 0 (the root) and slots 1 and 2
        // (the two clickable text views) are not listed because mapBindings finds them by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.iv_add_video, 7);
        sViewsWithIds.put(R.id.rv_video_cover, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.linearLayout2, 10);
        sViewsWithIds.put(R.id.ll_file_format, 11);
        sViewsWithIds.put(R.id.tv_format_value, 12);
        sViewsWithIds.put(R.id.ll_file_name, 13);
        sViewsWithIds.put(R.id.et_file_name, 14);
        sViewsWithIds.put(R.id.ll_file_resolution, 15);
        sViewsWithIds.put(R.id.tv_resolution_value, 16);
        sViewsWithIds.put(R.id.ll_file_BitRate, 17);
        sViewsWithIds.put(R.id.tv_bitrate_value, 18);
        sViewsWithIds.put(R.id.ll_file_frame_rate, 19);
        sViewsWithIds.put(R.id.tv_frame_rate_value, 20);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots hold indices 0 to 20, and 20 is the highest slot used here
        // (tv_frame_rate_value).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FraMain03BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the base constructor's parameter type in parameter order. For
        // example, etFileName comes from slot 14, as R.id.et_file_name is put at 14 above. The 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (RoundedImageView) bindings[8]
            , (StatusBarView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that identified slots 1 and 2 during mapping, now that those views are
        // referenced directly.
        this.tvAddVideo.setTag(null);
        this.tvStartConversion.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from there.
        setRootTag(root);
        // Schedules the first pass so the two text views receive the listener, initially null,
        // without waiting for a setOnClickListener call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: only flag 1 remains set, and it replaces the all-ones initial
                // value when this runs in the constructor.
                mDirtyFlags = 0x2L;
        }
        // Defers executeBindings to a later pass, so changes made close together are applied once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initializer, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids report false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORed so that a full invalidate still pending from invalidateAll is not cleared.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the change before requesting the view update.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so there is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together under the lock. A change made after this point
        // then triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 combines flag 0 (listener set) and flag 1 (invalidate). Example: after
        // setOnClickListener following a completed pass, the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so both text views receive the new listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvAddVideo.setOnClickListener(onClickListener);
            this.tvStartConversion.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
