/*
 * Binds the day-details layout to a DayViewModel, showing or hiding the event button and a text
 * view from the model's LiveData values. It also passes lifecycle, invalidation and execution on
 * to three included layouts: action bar, error state and loading state. Setting the view model, or
 * any observed change, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits and reads only the values whose bits are set. The two LiveData
 * objects are registered under local field ids 2 and 4, so their changes come back through
 * onFieldChange.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentDayDetailsBindingImpl extends FragmentDayDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: 0 to 3 are tagged layout views, 4 is the event button, 5 to 7
        // hold the included bindings, and 8 and 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The view in slot 1 holds the action bar include, which is placed in slot 5; the view in
        // slot 2 holds the error and loading includes, placed in slots 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_close_title"},
            new int[] {5},
            new int[] {R.layout.actionbar_close_title});
        sIncludes.setIncludes(2, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {6, 7},
            new int[] {R.layout.view_error_state,
                R.layout.view_loading_state});
        // Views that have an id but no binding expression; mapping them to slots 8 and 9 lets
        // mapBindings hand them to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // Number of Pending Local Data: 5
    // Dirty Flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDayDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of ten entries, indexed as laid out
        // in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDayDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: ids 0, 1 and 3 are the included bindings, and ids 2 and 4 are the day
        // and day-editable LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (com.velralin.databinding.ActionbarCloseTitleBinding) bindings[5]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        setContainedBinding(this.actionBar);
        setContainedBinding(this.errorView);
        // Clearing the tags that mapBindings used to find these views leaves them untagged once
        // the binding owns them.
        this.fabEvent.setTag(null);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with every expression pending so that the first executeBindings fills all views;
        // this replaces the all-ones starting value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the whole-layout bit and falls inside both masks used in
                // executeBindings (0x64 and 0x70), so every view of this layout is refreshed.
                // Includes are invalidated separately because their flags live in their own
                // bindings.
                mDirtyFlags = 0x40L;
        }
        actionBar.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock, and then each include in
            // turn; the first one with pending work answers true.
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
            // Id 171 is the view model variable and the only one accepted here; any other id
            // returns false, so the caller knows the variable was not set.
            if (171 == variableId) {
                setViewModel((com.velralin.modules.time.day.DayViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velralin.modules.time.day.DayViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model. Bit 0x20 is in both masks, so both the day read and the day-editable read are
        // redone, and their LiveData registrations move to the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving each include the same owner keeps their LiveData observation tied to the same
        // lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id tells which source changed; an id not listed returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.velralin.databinding.ActionbarCloseTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoadingView((com.velralin.databinding.ViewLoadingStateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDay((androidx.lifecycle.LiveData<com.velralin.modules.time.day.data.DayModel>) object, fieldId);
            case 3 :
                return onChangeErrorView((com.velralin.databinding.ViewErrorStateBinding) object, fieldId);
            case 4 :
                return onChangeViewModelDayEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBar(com.velralin.databinding.ActionbarCloseTitleBinding ActionBar, int fieldId) {
        // Only field id 0 counts as a change here. Bit 0x1 is in none of the masks read by
        // executeBindings, so it only keeps hasPendingBindings true until the next pass; bits 0x2
        // and 0x8 below behave the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(com.velralin.databinding.ViewLoadingStateBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDay(androidx.lifecycle.LiveData<com.velralin.modules.time.day.data.DayModel> ViewModelDay, int fieldId) {
        // Bit 0x4 lies inside the 0x64 mask but not inside 0x70, so a new day value re-reads
        // hasNoEvents and leaves the event button alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.velralin.databinding.ViewErrorStateBinding ErrorView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDayEditable, int fieldId) {
        // Bit 0x10 lies inside the 0x70 mask only, so a change to the day-editable value updates
        // the event button but not the text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both flags default to false, and that is what the views receive when the model, its
        // LiveData or the held value is null.
        boolean viewModelDayHasNoEventsJavaLangObjectNull = false;
        boolean viewModelDayEditableGetValueBoolean = false;
        com.velralin.modules.time.day.DayViewModel viewModel = mViewModel;

        // Mask 0x74 combines 0x40 (whole layout), 0x20 (view model), 0x10 (day-editable) and 0x4
        // (day); the inner masks split it into 0x64 for the day and 0x70 for day-editable. For
        // example, with only 0x10 set, 0x10 & 0x64 = 0, so the day block is skipped.
        if ((dirtyFlags & 0x74L) != 0) {


            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.day
                    androidx.lifecycle.LiveData<com.velralin.modules.time.day.data.DayModel> viewModelDay = null;
                    if (viewModel != null) {
                        viewModelDay = viewModel.getDay();
                    }

                    // Registering under id 2 moves observation to this LiveData; with a null model
                    // it is passed null, so nothing stays observed under that id.
                    updateLiveDataRegistration(2, viewModelDay);


                    if (viewModelDay != null) {
                        // read viewModel.day.getValue()
                        com.velralin.modules.time.day.data.DayModel viewModelDayGetValue = viewModelDay.getValue();


                        if (viewModelDayGetValue != null) {
                            // read viewModel.day.getValue().hasNoEvents
                            viewModelDayHasNoEventsJavaLangObjectNull = viewModelDayGetValue.hasNoEvents();
                        }
                    }
            }
        }


        if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.getDayEditable()
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDayEditableGetDayEditable = null;
                    if (viewModel != null) {
                        viewModelDayEditableGetDayEditable = viewModel.getDayEditable();
                    }

                    // Same as for the day, but under id 4, so changes to this LiveData arrive
                    // through onChangeViewModelDayEditable.
                    updateLiveDataRegistration(4, viewModelDayEditableGetDayEditable
            );


                    // read viewModel.getDayEditable().getValue()
                    java.lang.Boolean viewModelDayEditableGetValue = null;
                    if (viewModelDayEditableGetDayEditable != null) {
                        viewModelDayEditableGetValue = viewModelDayEditableGetDayEditable.getValue();
                    }

                    // safeUnbox turns a null Boolean into false.
                    viewModelDayEditableGetValueBoolean = safeUnbox(viewModelDayEditableGetValue
            );
        }

        // The event button is refreshed only when a bit in 0x70 was set, using the value read
        // above.
        if ((dirtyFlags & 0x70L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.fabEvent, viewModelDayEditableGetValueBoolean);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, viewModelDayHasNoEventsJavaLangObjectNull);
        }
        // Includes are executed after this layout's own views, each one using its own pending
        // bits.
        executeBindingsOn(actionBar);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
}
