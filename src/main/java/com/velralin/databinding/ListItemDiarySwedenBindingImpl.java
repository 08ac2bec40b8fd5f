/*
 * Binds a DiaryMealSwedenModel into an item whose root FrameLayout holds one included diary
 * layout, and hands the model to the included binding's setModel. The model watched in slot 0 and
 * the child watched in slot 1 each set separate dirty bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock, pushes the model only for the model bit or the
 * full-refresh bit, and then runs the child's own pending bindings. Invalidation, pending checks
 * and the lifecycle owner are passed on to the child.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;

public class ListItemDiarySwedenBindingImpl extends ListItemDiarySwedenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two mapped views: the root FrameLayout at index 0, and the included diary layout, placed
        // inside view 0, whose binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_diary_sweden"},
            new int[] {1},
            new int[] {R.layout.view_diary_sweden});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemDiarySwedenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDiarySwedenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ViewDiarySwedenBinding) bindings[1]
            );
        setContainedBinding(this.diary);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops earlier bits, but 0x4 alone is enough because
                // it lies in the 0x5 mask and forces the model to be pushed.
                mDirtyFlags = 0x4L;
        }
        diary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (diary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 121 is the only one handled, the same id setModel reports through
        // notifyPropertyChanged; other ids return false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DiaryMealSwedenModel Model) {
        // Swaps slot 0's listener from the old model to the new one, so only the current model's
        // changes mark this item dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        diary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel) object, fieldId);
            case 1 :
                return onChangeDiary((com.velralin.databinding.ViewDiarySwedenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel Model, int fieldId) {
        // Field id 0 is the only change report that sets the model bit; others return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiary(com.velralin.databinding.ViewDiarySwedenBinding Diary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The child bit 0x2 falls outside the 0x5 mask, so it only keeps
                    // hasPendingBindings true until the next pass; the child updates itself in
                    // executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
        // With flags 0x1 after setModel, 0x1 & 0x5 = 1 and the model is pushed; with only 0x2 from
        // a child change, 0x2 & 0x5 = 0 and diary.setModel is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            diary.setModel(model);
        }
        executeBindingsOn(diary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): diary
        flag 2 (0x4L): null
    flag mapping end*/
}
