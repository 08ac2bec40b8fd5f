/*
 * Shows or hides the could-not-send-for-approval panel from a nullable Boolean. Unlike the other
 * views, its three controls are found by their ids through sViewsWithIds rather than by binding
 * tags. setVisibility marks bit 0x2 and requests a rebind, and invalidateAll marks bit 0x4. When
 * either bit is set, executeBindings applies the visibility to the root layout; setMessage only
 * stores its value.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.BindingAdapters;

public class ViewCouldNotSendForApprovalBindingImpl extends ViewCouldNotSendForApprovalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot: back button 1, edit posting 2, cancel 3; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.edit_posting, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ViewCouldNotSendForApprovalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCouldNotSendForApprovalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 appear swapped relative to the id map because the base constructor takes
        // cancel before editPosting.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { 
            if (mDirtyFlags != 0) { 
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message and visibility ids are accepted; any other returns false.
        if (119 == variableId) {
            setMessage((String) variable);
        }
        else if (172 == variableId) {
            setVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // the message is not bound to any view, so no rebind is needed
        this.mMessage = Message;
    }
    @Override
    public void setVisibility(@Nullable Boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 172 hear of the change before the rebind is queued.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock; a setter that runs during this pass sets a fresh bit and
        // triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibility = mVisibility;
        boolean visible = false;

        // Mask 0x6 is a visibility change (0x2) or a full refresh (0x4). safeUnbox turns null into
        // false, so setVisibility(null) passes false to setGoneVisibility, the same as
        // Boolean.FALSE.
        if ((dirtyFlags & 0x6L) != 0) {
                visible = ViewDataBinding.safeUnbox(visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGoneVisibility(this.constraintLayout, visible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
