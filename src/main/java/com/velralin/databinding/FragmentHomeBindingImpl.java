/*
 * Binds the home fragment layout to a HomeViewModel. The constructor maps the inflated views into
 * a 23-slot array, hands them to the FragmentHomeBinding base and schedules a full bind. A long
 * bit mask, mDirtyFlags, records what changed: setViewModel, the LiveData change callbacks and
 * invalidateAll each set bits. executeBindings takes and clears that mask, re-reads only the
 * affected LiveData, renews their observer registrations, and writes the results to views, to
 * three included bindings and to view-stub bindings. The included bindings share this binding's
 * lifecycle owner and invalidation, and they are rebound after this one on every pass.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.modules.home.HomeViewModel;
import com.velralin.view.BindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Describes the layouts included by the root. Slot 0 includes three layouts whose bindings
     * land in slots 11, 12 and 13 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 is the size of the bindings array that mapBindings fills, and the public constructor
        // passes the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"view_home_toolbar", "view_loading_state", "view_error_state"},
            new int[] {11, 12, 13},
            new int[] {R.layout.view_home_toolbar, R.layout.view_loading_state, R.layout.view_error_state});
        // Maps view ids to their slots in the bindings array. Slots 6, 7, 19 and 22 hold view
        // stubs, which the constructor wraps in ViewStubProxy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current, 6);
        sViewsWithIds.put(R.id.announcements_divider, 8);
        sViewsWithIds.put(R.id.your_divider, 9);
        sViewsWithIds.put(R.id.your, 7);
        sViewsWithIds.put(R.id.discover_divider, 10);
        sViewsWithIds.put(R.id.progress_container, 14);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.current_header, 17);
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.announcements, 19);
        sViewsWithIds.put(R.id.divider_your_header, 20);
        sViewsWithIds.put(R.id.divider_discover_header, 21);
        sViewsWithIds.put(R.id.discover, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns the 23-element array, with slot 0 holding the root
     * ConstraintLayout. The private constructor then unpacks that array.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of observable local fields, ids 0 to 10 in onFieldChange. The arguments
        // must follow the base constructor's parameter order, so a wrong slot here puts the wrong
        // view in a field or throws ClassCastException.
        super(bindingComponent, root, 11
            , new ViewStubProxy((ViewStub) bindings[19])
            , (View) bindings[8]
            , (ConstraintLayout) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[6])
            , (LinearLayout) bindings[17]
            , (View) bindings[4]
            , (AppCompatTextView) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[22])
            , (View) bindings[10]
            , (View) bindings[21]
            , (View) bindings[20]
            , (ViewErrorStateBinding) bindings[13]
            , (ViewLoadingStateBinding) bindings[12]
            , (NestedScrollView) bindings[16]
            , (ContentLoadingProgressBar) bindings[1]
            , (FrameLayout) bindings[14]
            , (SwipeRefreshLayout) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (ViewHomeToolbarBinding) bindings[11]
            , (View) bindings[18]
            , new ViewStubProxy((ViewStub) bindings[7])
            , (View) bindings[9]
            );
        // Each ViewStubProxy gets this binding as its container, and each included binding is
        // registered as a contained child of this one.
        this.announcements.setContainingBinding(this);
        // Clears the tags of the mapped views that this binding writes to.
        this.container.setTag(null);
        this.current.setContainingBinding(this);
        this.currentMargin.setTag(null);
        this.description.setTag(null);
        this.discover.setContainingBinding(this);
        setContainedBinding(this.error);
        setContainedBinding(this.loading);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.toolbar);
        this.your.setContainingBinding(this);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Comes last, so every field above is set before the first bind is scheduled. That first
        // executeBindings sees bit 0x1000 and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask in executeBindings contains 0x1000, so this bit
        // alone sends each block through.
        synchronized(this) {
                mDirtyFlags = 4096L;
        }
        // Included bindings are invalidated as well, but view-stub bindings are not.
        toolbar.invalidateAll();
        loading.invalidateAll();
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask first, then each included binding in turn. View-stub
        // bindings are not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 171 is the only variable id accepted. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (171 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The new model's LiveData are read only on the next executeBindings. There, bit 0x800
        // makes every read block fetch its LiveData again and swap the observer registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property 171, the same id setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding, so their LiveData observation follows the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the slot passed to updateLiveDataRegistration in executeBindings
        // (1, 2, 3, 4, 6, 8, 9, 10) or, for 0, 5 and 7, an included binding. A true result marks a
        // change that needs a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ViewLoadingStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsCurrentAvailable((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnreadMessagesCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelError((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeError((ViewErrorStateBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsBalanceAvailable((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeToolbar((ViewHomeToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTodosCount((LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelIsLinksGroupsAvailable((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsRefreshing((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a BR._all notification sets the handler's
     * single bit and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeLoading(ViewLoadingStateBinding Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentAvailable(LiveData<Boolean> ViewModelIsCurrentAvailable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelUnreadMessagesCount(LiveData<Integer> ViewModelUnreadMessagesCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelError(LiveData<String> ViewModelError, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bits 0x1, 0x20 and 0x80, from the included bindings, lie outside every read mask in
     * executeBindings. They cause a pass that reads no LiveData but still runs executeBindingsOn
     * on the children.
     */
    private boolean onChangeError(ViewErrorStateBinding Error, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsBalanceAvailable(LiveData<Boolean> ViewModelIsBalanceAvailable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ViewHomeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTodosCount(LiveData<Integer> ViewModelTodosCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsLinksGroupsAvailable(LiveData<Boolean> ViewModelIsLinksGroupsAvailable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 drives the progress bar's visibility.
     */
    private boolean onChangeViewModelIsRefreshing(LiveData<Boolean> ViewModelIsRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives while binding sets bits
        // in the fresh mask and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTodosCountGet = null;
        boolean currentViewIsCurrentAvailable = false;
        LiveData<Integer> viewModelUnreadMessagesCount = null;
        java.lang.Integer viewModelUnreadMessagesCountGet = null;
        java.lang.Boolean viewModelIsLinksGroupsAvailableGet = null;
        LiveData<Boolean> viewModelIsCurrentAvailable = null;
        LiveData<Boolean> viewModelIsLinksGroupsAvailable = null;
        LiveData<Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsBalanceAvailableGet = null;
        LiveData<String> viewModelError = null;
        boolean viewModelIsCurrentNotAvailable = false;
        LiveData<Integer> viewModelTodosCount = null;
        java.lang.Boolean viewModelIsRefreshingGet = null;
        java.lang.String titleViewIsCurrentAvailableGetBooleanRStringHomeCurrentRStringHomeGreeting = null;
        LiveData<Boolean> viewModelIsBalanceAvailable = null;
        java.lang.Boolean viewModelIsCurrentAvailableGet = null;
        HomeViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetBoolean = false;
        int viewModelIsRefreshingGetBooleanViewVISIBLEViewINVISIBLE = 0;

        // 0x1f5e is the viewModel and invalidate bits plus every LiveData bit. A change only in an
        // included binding (0x1, 0x20, 0x80) skips all reads.
        if ((dirtyFlags & 0x1f5eL) != 0) {

                // Each block's mask is 0x1800 plus one LiveData's bit. A new view model or
                // invalidateAll therefore re-reads every LiveData, while a single LiveData change
                // re-reads only that one. When viewModel is null, the LiveData stays null.
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isCurrentAvailable
                            viewModelIsCurrentAvailable = viewModel.getIsCurrentAvailable();
                        }
                    // Registering in slot 1 observes this LiveData and replaces any earlier one
                    // held in that slot. A null LiveData leaves the slot unobserved.
                    updateLiveDataRegistration(1, viewModelIsCurrentAvailable);


                        if (viewModelIsCurrentAvailable != null) {
                            // read viewModel.isCurrentAvailable.getValue()
                            viewModelIsCurrentAvailableGet = viewModelIsCurrentAvailable.getValue();
                        }
                    // safeUnbox turns a null value, from a null LiveData or one without a value,
                    // into false, so the title falls back to the greeting.
                    currentViewIsCurrentAvailable = ViewDataBinding.safeUnbox(viewModelIsCurrentAvailableGet);
                        if((dirtyFlags & 0x1802L) != 0) {
                                if(currentViewIsCurrentAvailable) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }


                    // Example: true gives the home_current title and passes false for description;
                    // false or null gives the home_greeting title and passes true for description.
                    viewModelIsCurrentNotAvailable = !currentViewIsCurrentAvailable;
                    // read viewModel.isCurrentAvailable ? @string/home_current : @string/home_greeting
                    titleViewIsCurrentAvailableGetBooleanRStringHomeCurrentRStringHomeGreeting = this.title.getResources().getString(currentViewIsCurrentAvailable ? R.string.home_current : R.string.home_greeting);
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.unreadMessagesCount
                            viewModelUnreadMessagesCount = viewModel.getUnreadMessagesCount();
                        }
                    updateLiveDataRegistration(2, viewModelUnreadMessagesCount);


                        if (viewModelUnreadMessagesCount != null) {
                            // read viewModel.unreadMessagesCount.getValue()
                            viewModelUnreadMessagesCountGet = viewModelUnreadMessagesCount.getValue();
                        }
                }
                // Only the LiveData object is read here, not its value, because the error binding
                // receives the LiveData itself.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.error
                            viewModelError = viewModel.getError();
                        }
                    updateLiveDataRegistration(3, viewModelError);
                }
                // As with error, the LiveData object itself is handed to the loading binding.
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.getIsLoading();
                        }
                    updateLiveDataRegistration(4, viewModelIsLoading);
                }
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isBalanceAvailable
                            viewModelIsBalanceAvailable = viewModel.getIsBalanceAvailable();
                        }
                    updateLiveDataRegistration(6, viewModelIsBalanceAvailable);


                        if (viewModelIsBalanceAvailable != null) {
                            // read viewModel.isBalanceAvailable.getValue()
                            viewModelIsBalanceAvailableGet = viewModelIsBalanceAvailable.getValue();
                        }
                }
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.todosCount
                            viewModelTodosCount = viewModel.getTodosCount();
                        }
                    updateLiveDataRegistration(8, viewModelTodosCount);


                        if (viewModelTodosCount != null) {
                            // read viewModel.todosCount.getValue()
                            viewModelTodosCountGet = viewModelTodosCount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLinksGroupsAvailable
                            viewModelIsLinksGroupsAvailable = viewModel.getIsLinksGroupsAvailable();
                        }
                    updateLiveDataRegistration(9, viewModelIsLinksGroupsAvailable);


                        if (viewModelIsLinksGroupsAvailable != null) {
                            // read viewModel.isLinksGroupsAvailable.getValue()
                            viewModelIsLinksGroupsAvailableGet = viewModelIsLinksGroupsAvailable.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isRefreshing
                            viewModelIsRefreshing = viewModel.getIsRefreshing();
                        }
                    updateLiveDataRegistration(10, viewModelIsRefreshing);


                        if (viewModelIsRefreshing != null) {
                            // read viewModel.isRefreshing.getValue()
                            viewModelIsRefreshingGet = viewModelIsRefreshing.getValue();
                        }
                    // Example: true gives VISIBLE, while false or null gives INVISIBLE, which
                    // hides the bar but keeps its space in the layout.
                    viewModelIsRefreshingGetBoolean = ViewDataBinding.safeUnbox(viewModelIsRefreshingGet);
                        if((dirtyFlags & 0x1c00L) != 0) {
                                if(viewModelIsRefreshingGetBoolean) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }


                    // read viewModelIsRefreshingGetBoolean ? View.VISIBLE : View.INVISIBLE
                    viewModelIsRefreshingGetBooleanViewVISIBLEViewINVISIBLE = ((viewModelIsRefreshingGetBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
                }
        }
        // All four views depend only on isCurrentAvailable, so they share its mask.
        if ((dirtyFlags & 0x1802L) != 0) {
            BindingAdapters.setGoneVisibility(this.announcementsDivider, currentViewIsCurrentAvailable);
            BindingAdapters.setGoneVisibility(this.currentMargin, currentViewIsCurrentAvailable);
            BindingAdapters.setGoneVisibility(this.description, viewModelIsCurrentNotAvailable);
            TextViewBindingAdapter.setText(this.title, titleViewIsCurrentAvailableGetBooleanRStringHomeCurrentRStringHomeGreeting);
        }
        // Values reach a stub's binding only after the stub is inflated. Until then these writes
        // are skipped, and ids 157 and 164 are set on whatever binding the stub produced.
        if ((dirtyFlags & 0x1900L) != 0 && this.current.isInflated()) {
            this.current.getBinding().setVariable(157, viewModelTodosCountGet);
        }
        if ((dirtyFlags & 0x1804L) != 0 && this.current.isInflated()) {
            this.current.getBinding().setVariable(164, viewModelUnreadMessagesCountGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Passes the LiveData objects, which may be null when there is no view model.
            this.error.setMessage(viewModelError);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.loading.setVisibility(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // progress is written only when the isRefreshing bit, the view model or invalidation
            // changed.
            this.progress.setVisibility(viewModelIsRefreshingGetBooleanViewVISIBLEViewINVISIBLE);
        }
        // The your stub takes two values: isLinksGroupsAvailable under id 114 and
        // isBalanceAvailable under id 14, each guarded by its own mask.
        if ((dirtyFlags & 0x1a00L) != 0 && this.your.isInflated()) {
            this.your.getBinding().setVariable(114, viewModelIsLinksGroupsAvailableGet);
        }
        if ((dirtyFlags & 0x1840L) != 0 && this.your.isInflated()) {
            this.your.getBinding().setVariable(14, viewModelIsBalanceAvailableGet);
        }
        // Included bindings run on every pass whatever the mask, so their own pending changes are
        // flushed after this binding's writes. Stub bindings run only once they exist.
        executeBindingsOn(toolbar);
        executeBindingsOn(loading);
        executeBindingsOn(error);
        if (announcements.getBinding() != null) {
            executeBindingsOn(announcements.getBinding());
        }
        if (current.getBinding() != null) {
            executeBindingsOn(current.getBinding());
        }
        if (discover.getBinding() != null) {
            executeBindingsOn(discover.getBinding());
        }
        if (your.getBinding() != null) {
            executeBindingsOn(your.getBinding());
        }
    }
}
