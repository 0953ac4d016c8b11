/*
 * Binds the compress screen. The inflated tree is mapped into seven slots, the included toolbar
 * becomes a child binding, and one shared click listener is set on the play icon and the
 * resolution, bitrate and start texts. Dirty bits record what changed: 0x1 the toolbar, 0x2 the
 * listener, 0x4 a full refresh. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings reads and clears the bits, reassigns the listener when needed, then runs the
 * toolbar's own pass.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.videoedit.BR;
import com.google.android.exoplayer2.ui.PlayerView;
import com.slys.kmhdwdx.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Concrete binding with the included toolbar; gives the shared click listener to the play button
 * and the three controls.
 */
public class ActivityVideoCompressBindingImpl extends ActivityVideoCompressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1–4 the tagged listener targets, 5 the toolbar under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 names the layout that holds the include, here the root; the toolbar binding is
        // inflated from view_toolbar into slot 5.
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // player_view has no binding expression and is found by its id, in slot 6.
        sViewsWithIds.put(R.id.player_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoCompressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 matches IncludedLayouts(7) and covers slot 6, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCompressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the include.
        super(bindingComponent, root, 1
            , (ViewToolbarBinding) bindings[5]
            , (ImageView) bindings[1]
            , (PlayerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.include);
        // These tags were only needed for mapBindings to find the views; they are cleared now that
        // the slots are filled.
        this.ivPlay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBitrate.setTag(null);
        this.tvResolution.setTag(null);
        this.tvStartCompression.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit alone is enough, because executeBindings treats 0x4 as
                // covering the listener too.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, because its pass runs inside this binding's
        // executeBindings.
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
        // Pending work in the toolbar also counts as pending here.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic code that sets variables by id lands here; only the listener id is accepted, and
        // any other id returns false.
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
            // Sets only the listener bit, so the next pass reassigns the four listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding about the change; the rebind request that follows is
        // what actually updates the views.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binds under the same lifecycle owner as this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the include; _all means the whole object changed.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings runs the toolbar's pass on every call, so this bit only
                    // marks that a pass is pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter called from another thread
            // during the pass sets a fresh bit instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 joins the listener bit 0x2 and the refresh bit 0x4. Example: after only
        // setOnClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so the listeners are
        // set; after only a toolbar change the flags are 0x1 and the four views are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener is passed on as it is, which removes the handler from all four
            // views.
            this.ivPlay.setOnClickListener(onClickListener);
            this.tvBitrate.setOnClickListener(onClickListener);
            this.tvResolution.setOnClickListener(onClickListener);
            this.tvStartCompression.setOnClickListener(onClickListener);
        }
        // The toolbar's pass runs last, in the same call as this binding's own pass.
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
