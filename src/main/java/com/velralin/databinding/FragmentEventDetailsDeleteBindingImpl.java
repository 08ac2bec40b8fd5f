/*
 * Fills in the delete-layout binding: it locates the scroll view root, an inner linear layout, the
 * included delete control and the container frame, then keeps the delete control's binding linked
 * to this one. The class holds no variables, so each rebind only clears its flags and runs the
 * delete control's pending bindings. Invalidation, the lifecycle owner and pending checks are
 * passed down to that single child.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentEventDetailsDeleteBindingImpl extends FragmentEventDetailsDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the scroll view root, 1 the linear layout that includes
        // view_control_delete at slot 2, and 3 the container found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_control_delete"},
            new int[] {2},
            new int[] {R.layout.view_control_delete});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentEventDetailsDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEventDetailsDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the delete binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.velralin.databinding.ViewControlDeleteBinding) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Slot 0, the root, is already held as editableScrollView, so only its tag needs clearing
        // here.
        this.editableScrollView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.delete);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; bit 0x1 is set only when the delete binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        delete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (delete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and its value dropped, since this layout has nothing to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.delete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDelete((com.velralin.databinding.ViewControlDeleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelete(com.velralin.databinding.ViewControlDeleteBinding Delete, int fieldId) {
        // Only field id 0 sets bit 0x1 and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the flags, so they are just reset before the delete control runs its
            // own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(delete);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delete
        flag 1 (0x2L): null
    flag mapping end*/
}
