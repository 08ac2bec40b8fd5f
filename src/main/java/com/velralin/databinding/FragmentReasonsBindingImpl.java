/*
 * Binds the reasons screen: a root LinearLayoutCompat with an action bar include, a FrameLayout
 * holding error and loading includes, new and old time containers, and a pager, swipe layout and
 * tab bar found by id. Its one variable, a ReasonsViewModel, exposes three LiveData values
 * (loading, newTime and error), each observed in its own local field slot. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and recomputes only the values whose bits are set, so one LiveData change updates only the
 * views that depend on it.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentReasonsBindingImpl extends FragmentReasonsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 and 1 are the root and the FrameLayout, 2 and 3 the time containers, 4 to 6
        // the includes, and 7 to 9 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_close_title"},
            new int[] {4},
            new int[] {R.layout.actionbar_close_title});
        // Slot 1, the FrameLayout, holds the error and loading includes in slots 5 and 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_state_static", "view_loading_state_static"},
            new int[] {5, 6},
            new int[] {R.layout.view_error_state_static, R.layout.view_loading_state_static});
        sViewsWithIds = new SparseIntArray();
        // These three have no binding expression, so they are located by id into slots 7, 8 and 9.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.pager, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentReasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 10 slots that the private constructor distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentReasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches local field ids 0 to 5 in onFieldChange; the arguments follow the parent
        // constructor's order, which is why slot 9, the pager, comes before slot 7.
        super(bindingComponent, root, 6
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[4]
            , (com.velralin.databinding.ViewErrorStateStaticBinding) bindings[5]
            , (com.velralin.databinding.ViewLoadingStateStaticBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            );
        // The three includes are contained in this binding, so they rebind during its passes.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both containers are bound to newTime, so their lookup tags are cleared like those of the
        // other bound views.
        this.newTimeContainer.setTag(null);
        this.oldTimeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every branch, since each mask in executeBindings (0xd9,
                // 0xc1, 0xc8, 0xd0, 0x80) contains it.
                mDirtyFlags = 0x80L;
        }
        actionBar.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each include in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 171 is accepted; any other id returns false without changing state.
        if (171 == variableId) {
            setViewModel((com.velralin.modules.time.event.reason.ReasonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velralin.modules.time.event.reason.ReasonsViewModel ViewModel) {
        // The view model is stored before bit 0x40 is set. That bit is in every view-model mask,
        // so all three LiveData values are re-read and their slots re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without an owner, LiveData is not observed, so loading, newTime and error changes would
        // not reach the views.
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 3 and 4 match the updateLiveDataRegistration calls for loading, newTime and
        // error; 1, 2 and 5 are the includes. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateStaticBinding) object, fieldId);
            case 3 :
                return onChangeViewModelNewTime((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateStaticBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateStaticBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewTime(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNewTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateStaticBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change made mid-pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Throwable> viewModelError = null;
        java.lang.String errorViewMessage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNewTime = null;
        java.lang.Boolean viewModelNewTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.velralin.modules.time.event.reason.ReasonsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Throwable viewModelErrorGetValue = null;
        java.lang.String actionBarTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValue = false;
        java.lang.Boolean viewModelNewTimeGetValueInverse = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValueInverse = false;
        java.lang.Throwable androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xd9 is the union of the inner masks 0xc1, 0xc8 and 0xd0, so all LiveData work is
        // skipped when only an include bit (0x2, 0x4 or 0x20) is set.
        if ((dirtyFlags & 0xd9L) != 0) {


                // Example: a loading change sets 0x1. 0x1 & 0xc1 is non-zero, while 0x1 & 0xc8 and
                // 0x1 & 0xd0 are 0, so only this block and the loadingView update run.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Registering null when there is no view model removes the observer left
                        // on an earlier loading LiveData.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
                // Both the value and its negation are kept: null or false gives false for
                // newTimeContainer and true for oldTimeContainer, and true gives the reverse.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.newTime
                            viewModelNewTime = viewModel.getNewTime();
                        }
                        updateLiveDataRegistration(3, viewModelNewTime);


                        if (viewModelNewTime != null) {
                            // read viewModel.newTime.getValue()
                            viewModelNewTimeGetValue = viewModelNewTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewTimeGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newTime.getValue())
                        viewModelNewTimeGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewTimeGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newTime.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewTimeGetValueInverse);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                        // Slot 4 tracks error; a null view model clears that slot's earlier
                        // observer.
                        updateLiveDataRegistration(4, viewModelError);


                        if (viewModelError != null) {
                            // read viewModel.error.getValue()
                            viewModelErrorGetValue = viewModelError.getValue();
                        }


                        // Nothing is unboxed here: the Throwable, possibly null, is passed as it
                        // is to stringifyThrowable with the root's context.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = viewModelErrorGetValue;

                    errorViewMessage = com.velralin.modules.time.event.reason.ReasonsViewUtil.stringifyThrowable(androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue, getRoot().getContext());
                }
        }
        // The title depends on no variable, so it is loaded only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {


            // read @string/time_form_navigation_bar_label_title
            actionBarTitle = getRoot().getResources().getString(R.string.time_form_navigation_bar_label_title);
        }
        // Same mask as the newTime read, so both containers get the values computed in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.newTimeContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValue);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.oldTimeContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelNewTimeGetValueInverse);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on a full refresh, a new view model or a new error value, matching mask 0xd0.
            this.errorView.setMessage(errorViewMessage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null or missing loading value arrives here as false.
            this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionBar.setTitle(actionBarTitle);
        }
        // Runs after every setter above, so each include applies its new values in this pass.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): viewModel.newTime
        flag 4 (0x10L): viewModel.error
        flag 5 (0x20L): errorView
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
