/*
 * Concrete binding for the calendar screen that mirrors a CalendarViewModel's three LiveData
 * values onto the layout and routes two button clicks back to the model. Setting the model or any
 * LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings then handles
 * only the LiveData whose own bit, the model bit or the invalidate-all bit is set: it fetches it,
 * re-registers it as an observed field and updates the matching view. The constructor creates both
 * click listeners before invalidateAll, because only the invalidate-all pass attaches them.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier and calendar container are found by id, in slots 5 and 6; slots 1 to 4
        // hold the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.calendarContainer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three LiveData slots, 0 to 2, that executeBindings
        // registers and onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateTimesheet.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.today.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.velralin.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.velralin.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings includes. The next pass
                // therefore rereads all three LiveData values and also attaches the click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (171 == variableId) {
            // 171 is the id setViewModel notifies with. Any other id returns false and leaves the
            // binding unchanged.
            setViewModel((com.velralin.modules.time.calendar.CalendarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velralin.modules.time.calendar.CalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c. A new model, even a null one, makes all
            // three LiveData be fetched and re-registered from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number is the slot given to updateLiveDataRegistration: 0 timesheetId,
                // 1 isLoading, 2 calendar. The unchecked casts rely on that pairing.
                return onChangeViewModelTimesheetId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCalendar((androidx.lifecycle.LiveData<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimesheetId(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimesheetId, int fieldId) {
        // Only fieldId 0 marks the timesheetId bit and reports a change. Any other fieldId returns
        // false and schedules nothing; the two handlers below follow the same rule for bits 0x2
        // and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendar(androidx.lifecycle.LiveData<java.util.Calendar> ViewModelCalendar, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a change arriving during this pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.calendar.CalendarViewModel viewModel = mViewModel;
        java.lang.String viewModelTimesheetIdValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String calendarOnCalendarChangedGetRootContextViewModelCalendarValue = null;
        androidx.lifecycle.LiveData<java.util.Calendar> viewModelCalendar = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimesheetId = null;
        boolean viewModelTimesheetIdValueIsNotNull = false;
        int viewModelIsLoadingValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsLoadingValue = null;
        boolean viewModelIsLoadingValueUnbox = false;
        android.content.Context rootContext = null;
        java.util.Calendar viewModelCalendarValue = null;

        // 0x1f covers all five bits. With a clean mask none of the reads run and every write check
        // below fails too, so no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is timesheetId (0x1), model (0x8) or invalidate-all (0x10). Example: an
            // isLoading change alone gives 0x2, and 0x2 & 0x19 = 0, so timesheetId is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timesheetId
                    viewModelTimesheetId = viewModel.getTimesheetId();
                }
                // Runs even when viewModel is null, passing null for slot 0, so slot 0 always
                // tracks whatever the current model returns.
                updateLiveDataRegistration(0, viewModelTimesheetId);


                // With a null model, null LiveData or null value, the value stays null and the
                // visibility flag below becomes false.
                if (viewModelTimesheetId != null) {
                    // read viewModel.timesheetId.getValue()
                    viewModelTimesheetIdValue = viewModelTimesheetId.getValue();
                }


                // read (viewModel.timesheetId.getValue()) != (null)
                viewModelTimesheetIdValueIsNotNull = (viewModelTimesheetIdValue) != (null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading);


                // When the model, the LiveData or its value is null, safeUnbox below turns that
                // into false, so the progress bar is set INVISIBLE rather than VISIBLE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                if(viewModelIsLoadingValueUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelIsLoadingValueViewVISIBLEViewINVISIBLE = ((viewModelIsLoadingValueUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.calendar
                    viewModelCalendar = viewModel.getCalendar();
                }
                updateLiveDataRegistration(2, viewModelCalendar);


                // The title text comes from CalendarViewUtil.onCalendarChanged given the calendar
                // value and the root view's context; that value may be null when the model or
                // LiveData is absent.
                if (viewModelCalendar != null) {
                    // read viewModel.calendar.getValue()
                    viewModelCalendarValue = viewModelCalendar.getValue();
                }
                // read getRoot().getContext()
                rootContext = getRoot().getContext();


                // read CalendarViewUtil.onCalendarChanged(viewModel.calendar.getValue(), getRoot().getContext())
                calendarOnCalendarChangedGetRootContextViewModelCalendarValue = com.velralin.modules.time.calendar.CalendarViewUtil.onCalendarChanged(viewModelCalendarValue, rootContext);
            }
        }
        // The writes reuse the read masks, so each view is set only when one of its inputs may
        // have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.navigateTimesheet, viewModelTimesheetIdValueIsNotNull);
        }
        // Only the invalidate-all bit attaches the listeners, so setting a new model leaves them
        // in place. They still reach the new model because they read mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.navigateTimesheet.setOnClickListener(mCallback9);
            this.today.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progress.setVisibility(viewModelIsLoadingValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, calendarOnCalendarChangedGetRootContextViewModelCalendarValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click with no model set is ignored; source id 1 comes from the today button's listener
        // and 2 from navigateTimesheet's.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velralin.modules.time.calendar.CalendarViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTodayClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velralin.modules.time.calendar.CalendarViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateTimesheet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timesheetId
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.calendar
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
