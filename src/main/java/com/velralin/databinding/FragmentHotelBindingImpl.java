/*
 * Binds the hotel fragment's layout by mapping the inflated view tree into fields and keeping
 * pending work in one dirty-flag word. It passes invalidation, the lifecycle owner and binding
 * passes down to the loading and error includes. Changes arrive through setIsEmpty or through
 * onFieldChange, which routes an observed slot to a handler that sets that slot's bit.
 * executeBindings then clears the word and flushes the included bindings, plus the empty-state
 * stub's binding once the stub has been inflated. The constructor ends with invalidateAll, so the
 * first pass starts with work pending.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHotelBindingImpl extends FragmentHotelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total: 0 is the root and 1 is the FrameLayout holding the loading include
        // at 2 and the error include at 3. Slots 4 to 6 are the list, the stub and the button,
        // matched by id in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {2, 3},
            new int[] {com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.recycler_view, 4);
        sViewsWithIds.put(com.velralin.R.id.empty_view_stub, 5);
        sViewsWithIds.put(com.velralin.R.id.add_hotel, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Bit 0x1 is the isEmpty LiveData, 0x2 the loading include, 0x4 the error include and 0x8 a
     * full invalidate. Starting at -1 marks everything pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = -1L;

    public FragmentHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local slots: 0 for isEmpty, 1 for the loading include and
        // 2 for the error include, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[3]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Linking the stub proxy and registering both includes lets this binding drive their
        // bindings as part of its own passes.
        this.emptyViewStub.setContainingBinding(this);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so earlier partial bits are replaced by the single
        // full-invalidate bit. The includes are invalidated too, so hasPendingBindings sees their
        // work.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own word first and then each include, so a change confined to a child
            // still counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 85 is handled here; any other id leaves nothing set and returns false.
        if (85 == variableId) {
            setIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty) {
        // Slot 0 must stay paired with case 0 in onFieldChange, so later values set 0x1.
        updateLiveDataRegistration(0, IsEmpty);
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed slot. Each handler reacts only to fieldId 0, the id for
        // a change to the whole object, and returns false for any other id, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> IsEmpty, int fieldId) {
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
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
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
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, then flushes both includes unconditionally. The stub's binding
            // exists only after the stub has been inflated, hence the null check.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
        if (this.emptyViewStub.getBinding() != null) {
            executeBindingsOn(this.emptyViewStub.getBinding());
        }
    }
}
