/*
 * Concrete binding for the fragment_travel_trip_arrival_meal_finnish layout: a root frame holding
 * one included diary binding, which receives the model. Setting the model, or a change reported by
 * it, sets a dirty bit and requests a rebind. executeBindings hands the model down to the include
 * when bit 0x1 or the full-invalidation bit 0x4 is set, then runs the include's own bindings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

public class FragmentTravelTripArrivalMealFinnishBindingImpl extends FragmentTravelTripArrivalMealFinnishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the diary include, inside the root, at 1. No views are
        // looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_diary_finnish"},
            new int[] {1},
            new int[] {R.layout.view_diary_finnish});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTravelTripArrivalMealFinnishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTravelTripArrivalMealFinnishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: 0 for the model and 1 for the diary include.
        super(bindingComponent, root, 2
            , (com.velralin.databinding.ViewDiaryFinnishBinding) bindings[1]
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
                // 0x4 stands for all fields dirty and is part of the 0x5 mask. The first pass
                // therefore passes the model down to the diary, even when it is still null.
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
        // Id 121 is the one setModel reports; any other id returns false and changes nothing.
        if (121 == variableId) {
            setModel((com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel Model) {
        // Moves the observer on local field 0 to the new model, so its change notices reach
        // onChangeModel.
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
        // Keeps the include on the same lifecycle owner as this binding.
        diary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model and 1 is the diary include; each handler acts only on field id 0
        // and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel) object, fieldId);
            case 1 :
                return onChangeDiary((com.velralin.databinding.ViewDiaryFinnishBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDiary(com.velralin.databinding.ViewDiaryFinnishBinding Diary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel model = mModel;
        // Runs for 0x1 (model set or changed) or 0x4 (full invalidation). A change only in the
        // include (0x2) skips this step and just reruns the include below.
        if ((dirtyFlags & 0x5L) != 0) {

            this.diary.setModel(model);
        }
        // Runs after the model is handed down, so the include binds with the new value.
        executeBindingsOn(diary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): diary
    flag mapping end*/
}
