/*
 * Binds the video show screen. mapBindings fills three slots (root, included toolbar, and the
 * player found by id), and the toolbar becomes a child binding. Dirty bits follow the same scheme
 * as the compress screen: 0x1 the toolbar, 0x2 the listener, 0x4 a full refresh. Setting the
 * listener sets its bit and requests a rebind, but executeBindings only clears the bits and runs
 * the toolbar's pass.
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.jzvd.JZVideoPlayerStandard;

import com.example.videoedit.BR;
import com.slys.kmhdwdx.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Concrete binding with the included toolbar. The screen handles no click, so the listener is
 * only stored.
 */
public class ActivityVideoShowBindingImpl extends ActivityVideoShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the toolbar under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The toolbar from view_toolbar goes into slot 1 and is included in the root's layout,
        // index 0.
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The player is reached by its id and lands in slot 2.
        sViewsWithIds.put(R.id.mJC, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, enough to reach index 2, the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the include.
        super(bindingComponent, root, 1
            , (ViewToolbarBinding) bindings[1]
            , (JZVideoPlayerStandard) bindings[2]
            );
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; because the toolbar is invalidated too,
                // hasPendingBindings stays true until both have run.
                mDirtyFlags = 0x4L;
        }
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
        // Only the listener id is accepted; any other id returns false.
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
            // Sets the listener bit, which makes hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x2L;
        }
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
                    // The toolbar's pass runs on every executeBindings call, so this bit only
                    // marks that work is pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, since no view in this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pass is the only binding work this screen does.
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
