/*
 * Locates the people value picker's views once, forwards the title into the included action bar,
 * and tracks pending rebinds in a bit mask. The constructor maps the inflated tree into a
 * three-slot array and keeps the action bar as observed field 0. It then calls invalidateAll, so
 * the first executeBindings pushes the title. setTitle, and changes reported by the action bar,
 * set bits in mDirtyFlags under this object's lock. executeBindings takes and clears those bits,
 * then copies the title across only when the title bit or the full-invalidate bit is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;

public class FragmentPeopleValuePickerBindingImpl extends FragmentPeopleValuePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 is the root LinearLayout, 1 is the included action bar and
        // 2 is the RecyclerView; the include entry says the layout inside slot 0 fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {1},
            new int[] {com.velralin.R.layout.actionbar_close_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 2.
        sViewsWithIds.put(com.velralin.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPeopleValuePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleValuePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the action bar, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the action bar's title even if setTitle is
        // never called, in which case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full invalidate replaces any partial bits;
                // 0x4 alone is enough because executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, because the action bar guards its own flags.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id matched here is the same one setTitle passes to notifyPropertyChanged; any other
        // id leaves the binding untouched and returns false.
        if (154 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The field is written before the bit is set, so any pass that sees bit 0x2 reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a setTitle racing with this pass sets
            // 0x2 again and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // copied. After an action bar change alone the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // copy is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBar.setTitle(title);
        }
        // Runs the action bar's own pending bindings after its title has been set.
        executeBindingsOn(actionBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
