/*
 * Concrete binding for fra_main_02 that finds every view once at construction. After that it keeps
 * the click listener of ivVideoClips, ivVideoSticker, ivVideoText and ivVideoUpsideDown equal to
 * the bindable listener. The constructor maps the view tree into an 18-slot array, passes the
 * slots to the base constructor, clears the binding tags and calls invalidateAll. Because of that
 * call, a first pass runs before any listener is set. setOnClickListener and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock. If either bit was set, it assigns the current listener to all four image
 * views.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.BR;
import com.slys.kmhdwdx.R;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.viterbi.common.widget.view.StatusBarView;

public class FraMain02BindingImpl extends FraMain02Binding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slots 1 to 4 are
        // absent here because mapBindings finds those views through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.mediumBoldTextView, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.mediumBoldTextView1, 11);
        sViewsWithIds.put(R.id.mediumBoldTextView3, 12);
        sViewsWithIds.put(R.id.mediumBoldTextView4, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.mediumBoldTextView2, 15);
        sViewsWithIds.put(R.id.tv_nothing, 16);
        sViewsWithIds.put(R.id.recycler, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot index, 17, so each mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects, in its parameter order. For
     * example, constraintLayout comes from slot 8, because R.id.constraintLayout is put at 8
     * above. The 0 means no observable fields are tracked.
     */
    private FraMain02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (MediumBoldTextView) bindings[9]
            , (MediumBoldTextView) bindings[11]
            , (MediumBoldTextView) bindings[15]
            , (MediumBoldTextView) bindings[12]
            , (MediumBoldTextView) bindings[13]
            , (RecyclerView) bindings[17]
            , (StatusBarView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            );
        // Removes the tags that let mapBindings find slots 1 to 4, now that those views are stored
        // in fields.
        this.ivVideoClips.setTag(null);
        this.ivVideoSticker.setTag(null);
        this.ivVideoText.setTag(null);
        this.ivVideoUpsideDown.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Forces an initial pass. Without it, the four image views would not be given the listener
        // (null at first) until setOnClickListener is first called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only flag 1. This replaces the all-ones
                // initial value once construction reaches this point.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so callers know nothing was set.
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
            // ORed, so a pending invalidate bit set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding first. The rebind request then schedules the
        // actual update of the views.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so there is no observed field whose
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A flag set after this point therefore
        // triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers flag 0 (listener changed) and flag 1 (full invalidate). Example: right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all four views receive the
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivVideoClips.setOnClickListener(onClickListener);
            this.ivVideoSticker.setOnClickListener(onClickListener);
            this.ivVideoText.setOnClickListener(onClickListener);
            this.ivVideoUpsideDown.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
