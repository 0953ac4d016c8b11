/*
 * Binds layout fra_main_01 to its views and gives the shared click listener to the two entry
 * images through a dirty-flag cycle. The constructor resolves six view slots once.
 * setOnClickListener or invalidateAll then set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and applies the listener to
 * both images when either bit is set. After construction, every read and write of the flags
 * happens inside synchronized(this).
 */
package com.ixrotra.new_edit_video_1599.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.BR;
import com.slys.kmhdwdx.R;

/**
 * Concrete binding that gives the shared click listener to the two entry images.
 */
public class FraMain01BindingImpl extends FraMain01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 and 2 are the tagged listener targets.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by view id. The constructor relies on these indices: bindings[3]
        // is container5, bindings[4] is tv_nothing and bindings[5] is the recycler.
        sViewsWithIds.put(R.id.container5, 3);
        sViewsWithIds.put(R.id.tv_nothing, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            );
        // The tags only serve to locate these views while mapping, so they are cleared once the
        // fields hold the views.
        this.ivPlayLocally.setTag(null);
        this.ivVideoCompression.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This leaves the flags at 0x2, so the first binding pass sets the listener even if none
        // was ever supplied, giving both images null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone already selects the only branch in
                // executeBindings, so dropping a pending 0x1 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click-listener variable is accepted. Any other id returns false and the value
        // is ignored. A value that is not a View.OnClickListener fails the cast with
        // ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Worked case: the constructor leaves 0x2, and a later setOnClickListener makes it 0x3.
        // 0x3 & 0x3 is nonzero, so both images get the listener. With the flags now 0, a pass with
        // no new changes touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPlayLocally.setOnClickListener(onClickListener);
            this.ivVideoCompression.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
