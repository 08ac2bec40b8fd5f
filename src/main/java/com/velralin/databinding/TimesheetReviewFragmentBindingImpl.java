/*
 * Binds the timesheet review screen to a TimesheetReviewViewModel by watching its loading, error
 * and current-timesheet LiveData and deciding which views are shown: the loading animation, the
 * list, the nothing-reported text, the submit button and the error panel. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads just the values the bits call for, and pushes the results into the
 * views. Loading gates most of the screen: while it is true, the submit button, the
 * nothing-reported text and the error panel are hidden, and the timesheet is not read. Clicks on
 * submit and retry come back through _internalCallbackOnClick and go to the view model.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel;
import com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil;
import com.velralin.view.BindingAdapters;

public class TimesheetReviewFragmentBindingImpl extends TimesheetReviewFragmentBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given neither included layouts nor id-only views to look
     * up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public TimesheetReviewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 tagged views of the layout into an array indexed by tag
        // number, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the slots 0, 1 and 2 used for the
        // loading, current-timesheet and error LiveData. Index 0 is the root SwipeRefreshLayout.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag mapBindings used to locate each view, once the view has been picked up.
        this.errorMessage.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.airbnb.lottie.LottieAnimationView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler.setTag(null);
        this.retry.setTag(null);
        this.submit.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.velralin.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.velralin.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, so every view gets a state even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Assigning it instead of OR-ing loses nothing,
                // because every mask tested in executeBindings includes 0x20; the next pass
                // therefore recomputes all views and re-attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The flags return to zero
            // only when a pass takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. An unknown id changes nothing and returns false, so the
        // caller learns the variable does not belong to this layout.
        if (171 == variableId) {
            setViewModel((com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel) variable);
        }
        else if (141 == variableId) {
            setShowNothingReported((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x8, which is part of every data mask. The next pass
     * therefore re-reads all three LiveData from the new view model and moves the observers onto
     * them through updateLiveDataRegistration.
     */
    public void setViewModel(@Nullable com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    public void setShowNothingReported(@Nullable java.lang.Boolean ShowNothingReported) {
        this.mShowNothingReported = ShowNothingReported;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration: 0 for loading, 1 for the current timesheet, 2 for the error.
        // An unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTimesheet((androidx.lifecycle.LiveData<com.velralin.modules.time.storage.Timesheet>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Throwable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change. It sets the loading bit 0x1, and returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTimesheet(androidx.lifecycle.LiveData<com.velralin.modules.time.storage.Timesheet> ViewModelCurrentTimesheet, int fieldId) {
        // Same pattern for the current timesheet, with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Throwable> ViewModelError, int fieldId) {
        // Same pattern for the error, with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. A change that arrives mid-pass therefore sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        boolean notLoading = false;
        boolean notLoadingSafeUnbox = false;
        LiveData<Throwable> viewModelError = null;
        Throwable viewModelErrorGetValue = null;
        String formattedError = null;
        boolean hasError = false;
        LiveData<Timesheet> viewModelCurrentTimesheet = null;
        Timesheet viewModelCurrentTimesheetGetValue = null;
        boolean shouldShowNothingReported = false;
        boolean canSubmit = false;
        boolean nothingReportedVisible = false;
        boolean submitVisible = false;
        boolean errorViewVisible = false;
        TimesheetReviewViewModel viewModel = mViewModel;

        // The masks group the bits by dependency. 0x2b is loading, timesheet, view model or full;
        // 0x2d is loading, error, view model or full; 0x29 is loading, view model or full; 0x2c is
        // error, view model or full.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x2bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering moves the observer onto the current LiveData, or drops it when
                // that LiveData is null. A null value unboxes to false, so a missing view model
                // counts as not loading.
                updateLiveDataRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                notLoading = !viewModelLoadingSafeUnbox;
                // Adds branch bits. When not loading, 0x80 and 0x800 are set, which later allow
                // the timesheet read for canSubmit and nothing-reported. When loading, 0x40 and
                // 0x400 are set, and the timesheet is skipped. Example: a new view model with
                // loading false gives flags 0x8|0x880, so the timesheet block runs.
                if (notLoading) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    notLoadingSafeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(notLoading));
                }
            }
            if ((dirtyFlags & 0x2dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
                updateLiveDataRegistration(2, viewModelError);
                if (viewModelError != null) {
                    viewModelErrorGetValue = viewModelError.getValue();
                }
                // The error text is formatted only when the error, view model or full bit is set,
                // not when only loading changed.
                if ((dirtyFlags & 0x2cL) != 0) {
                    formattedError = TimesheetReviewViewUtil.formatThrowable(viewModelErrorGetValue, getRoot().getContext());
                }
                hasError = viewModelErrorGetValue != null;
                // 0x200 records that an error exists, which is the only case where the error panel
                // needs the loading state.
                if (hasError) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // When only the error changed (flags 0x4), the loading block above was skipped and
        // notLoading is still false, so loading is read here. Example: the error becomes non-null
        // while loading is false. That gives 0x4, then 0x200, then notLoading true, and the error
        // panel is shown. The timesheet and the submit views are left untouched.
        if ((dirtyFlags & 0x200L) != 0) {
            // the error view also depends on the loading state
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            notLoading = !viewModelLoadingSafeUnbox;
            // Branch bits are added only when a timesheet-related bit is set, so an error-only
            // change does not pull in a timesheet read.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (notLoading) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // The error panel shows only when an error exists and loading is false. Without an
            // error it is hidden.
            errorViewVisible = hasError ? notLoading : false;
        }
        // Runs only when this pass read loading as false. 0x80 and 0x800 are always set together,
        // so canSubmit and shouldShowNothingReported are computed together.
        if ((dirtyFlags & 0x880L) != 0) {
            if (viewModel != null) {
                // read viewModel.currentTimesheet
                viewModelCurrentTimesheet = viewModel.getCurrentTimesheet();
            }
            updateLiveDataRegistration(1, viewModelCurrentTimesheet);
            if (viewModelCurrentTimesheet != null) {
                viewModelCurrentTimesheetGetValue = viewModelCurrentTimesheet.getValue();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                shouldShowNothingReported = TimesheetReviewViewUtil.shouldShowNothingReported(viewModelCurrentTimesheetGetValue);
            }
            if ((dirtyFlags & 0x80L) != 0) {
                canSubmit = TimesheetReviewViewUtil.canSubmit(viewModelCurrentTimesheetGetValue);
            }
        }
        // While loading, both of these views stay hidden whatever the timesheet holds.
        if ((dirtyFlags & 0x2bL) != 0) {
            submitVisible = notLoading ? canSubmit : false;
            nothingReportedVisible = notLoading ? shouldShowNothingReported : false;
        }

        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.errorMessage, formattedError);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            BindingAdapters.setGoneVisibility(this.mboundView1, nothingReportedVisible);
            BindingAdapters.setGoneVisibility(this.submit, submitVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The animation and the list receive opposite values, one from the loading state and
            // one from its negation.
            BindingAdapters.setGoneVisibility(this.mboundView4, viewModelLoadingSafeUnbox);
            BindingAdapters.setGoneVisibility(this.recycler, notLoadingSafeUnbox);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            BindingAdapters.setGoneVisibility(this.mboundView5, errorViewVisible);
        }
        // The listeners never change after construction, so they are attached only on full passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.retry.setOnClickListener(mCallback7);
            this.submit.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback6 on the submit button and calls submit. sourceId 2 comes
        // from mCallback7 on retry. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velralin.modules.time.timesheet.review.TimesheetReviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.retry();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.currentTimesheet
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading is true
        flag 7 (0x80L): viewModel.loading is false, canSubmit is read
        flag 8 (0x100L): viewModel.error.getValue() == null
        flag 9 (0x200L): viewModel.error.getValue() != null
        flag 10 (0x400L): viewModel.loading is true
        flag 11 (0x800L): viewModel.loading is false, shouldShowNothingReported is read
    flag mapping end*/
}
