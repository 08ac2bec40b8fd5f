/*
 * Implements the links binding: it maps the layout into fields, keeps one dirty-flag word, and on
 * each pass pulls the error and isLoading LiveData from the view model into the error and loading
 * includes. Setting the view model, a LiveData emission, or a change in either include sets a bit.
 * executeBindings snapshots and clears the word, then re-reads and re-registers only the LiveData
 * whose own bit, the view model bit or the full-invalidate bit is set, and finally flushes both
 * includes. The lifecycle owner, invalidation and pending checks are forwarded to the includes.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLinksBindingImpl extends FragmentLinksBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the includes sit directly in the root FrameLayout at 0, loading at 1 and
        // error at 2, and the list at 3 is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_state", "view_error_state"},
            new int[] {1, 2},
            new int[] {com.velralin.R.layout.view_loading_state,
                com.velralin.R.layout.view_error_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velralin.R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits: 0x1 loading include, 0x2 error LiveData, 0x4 error include, 0x8 isLoading LiveData,
     * 0x10 view model, 0x20 full invalidate. The initial -1 keeps all of them pending until the
     * constructor runs invalidateAll.
     */
    private  long mDirtyFlags = -1L;

    public FragmentLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 loading include, 1 error LiveData, 2 error include and 3
        // isLoading LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[2]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, which every mask in executeBindings includes,
                // so both LiveData are re-read on the next pass.
                mDirtyFlags = 0x20L;
        }
        loadingView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Id 171 maps to the view model; any other id leaves nothing set and returns false.
        if (171 == variableId) {
            setViewModel((com.velralin.modules.home.links.LinksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.velralin.modules.home.links.LinksViewModel ViewModel) {
        // Only records the view model and sets 0x10. The LiveData it exposes are fetched and
        // registered on the next executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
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
        // Slots 1 and 3 are the LiveData registered in executeBindings; slots 0 and 2 are the
        // includes registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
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
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.String> ViewModelError, int fieldId) {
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
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set while this pass
        // runs stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorGetValue = null;
        com.velralin.modules.home.links.LinksViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x3a is the union of the two masks below, so nothing is read when only an include
        // changed. Example: an isLoading emission sets 0x8; 0x8 & 0x32 is 0, so error is skipped,
        // while 0x8 & 0x38 is non-zero, so isLoading is re-read.
        if ((dirtyFlags & 0x3aL) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                // Runs even when viewModel is null, so a previously observed error LiveData in
                // slot 1 is replaced by null and no longer observed.
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // read viewModel.error.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                // Same for slot 3: re-registering here keeps the observed isLoading LiveData in
                // step with the current view model.
                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes the error LiveData object itself, not its current value, to the include; with
            // no view model this is null.
            this.errorView.setMessage(viewModelError);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the isLoading LiveData to the loading include's visibility variable; it is
            // null when there is no view model.
            this.loadingView.setVisibility(viewModelIsLoading);
        }
        // Flushes both includes after their variables are set, so the new values apply in this
        // same pass.
        executeBindingsOn(loadingView);
        executeBindingsOn(errorView);
    }
}
