/*
 * Connects the arrival-meal layout to its model through a long of dirty bits: 0x1 for the model,
 * 0x2 for the diary binding and 0x4 for a full invalidation. The constructor maps two view slots,
 * with the root FrameLayout at 0 and the included diary at 1, and then calls invalidateAll.
 * setModel, onFieldChange and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the bits under the lock. It pushes the model into the diary when the model bit
 * or the full-invalidation bit is set, then flushes the diary's own pending bindings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.BR;
import com.velralin.R;

public class FragmentTravelTripArrivalMealSwedenBindingImpl extends FragmentTravelTripArrivalMealSwedenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots in total: slot 0, the root, holds one include, view_diary_sweden, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_diary_sweden"},
            new int[] {1},
            new int[] {R.layout.view_diary_sweden});
        // No other views carry ids that need looking up, so only the root and the include are
        // bound.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTravelTripArrivalMealSwedenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTravelTripArrivalMealSwedenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the ids handled in onFieldChange: 0 for the model and
        // 1 for the diary.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ViewDiarySwedenBinding) bindings[1]
            );
        setContainedBinding(this.diary);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4, which the 0x5 mask in
                // executeBindings treats like a model change.
                mDirtyFlags = 0x4L;
        }
        // The diary is invalidated too, so its views rebind even when the model reference has not
        // changed.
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
        // Only variable id 121 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel Model) {
        // Registers the model under local field 0 so its change notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 121 that setVariable routes here.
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
        // Only a whole-object change (BR._all) marks the model dirty; notifications for single
        // properties return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiary(com.velralin.databinding.ViewDiarySwedenBinding Diary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not tested in executeBindings; the diary's own bindings are
                    // flushed on every pass regardless.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps bits that another thread sets during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel model = mModel;
        // Mask 0x5 covers the model bit 0x1 and the invalidation bit 0x4. After invalidateAll the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the diary receives mModel even if setModel was
        // never called, in which case it gets null.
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
