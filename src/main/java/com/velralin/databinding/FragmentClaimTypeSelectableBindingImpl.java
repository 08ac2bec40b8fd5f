/*
 * Binds the claim-type chooser screen. It owns three LiveData<Boolean> flags and six included
 * layouts: three navigate-next buttons, an info message, and error and loading views. The LiveData
 * flags are registered as local fields 6 to 8 and the included bindings as 0 to 5. A change to any
 * of them reaches onFieldChange, which sets the matching bit in mDirtyFlags. executeBindings
 * recomputes button, header and info-message visibility only when a LiveData bit or the
 * full-rebind bit is set. It always finishes by running every included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to the six included bindings.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

/**
 * Binds the claim type chooser: each button shows while its LiveData flag is true.
 */
public class FragmentClaimTypeSelectableBindingImpl extends FragmentClaimTypeSelectableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the slot count mapBindings fills: 0 to 9 are views in this layout and 10 to 17 are
        // the roots of included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Includes placed directly under the root (slot 0): error state in slot 16 and loading
        // state in slot 17.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_state", "view_loading_state"},
            new int[] {16, 17},
            new int[] {com.velralin.R.layout.view_error_state, com.velralin.R.layout.view_loading_state});
        // Includes under the LinearLayout in slot 8: three navigate-next rows in slots 10, 11 and
        // 13, and the info message in slot 15. Slots 9 and 12 between them are the two header text
        // views.
        sIncludes.setIncludes(8, 
            new String[] {"view_navigate_next", "view_navigate_next", "view_navigate_next", "view_info_message"},
            new int[] {10, 11, 13, 15},
            new int[] {com.velralin.R.layout.view_navigate_next, com.velralin.R.layout.view_navigate_next, com.velralin.R.layout.view_navigate_next, com.velralin.R.layout.view_info_message});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.view, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public FragmentClaimTypeSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentClaimTypeSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local fields this binding observes, the six included bindings plus
        // three LiveData values, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.velralin.databinding.ViewErrorStateBinding) bindings[16]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.velralin.databinding.ViewInfoMessageBinding) bindings[15]
            , (com.velralin.databinding.ViewLoadingStateBinding) bindings[17]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[10]
            , (com.velralin.databinding.ViewNavigateNextBinding) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // The headers have their lookup tags cleared because they are bound here. Other id-bearing
        // views keep theirs.
        this.haveTraveledHeader.setTag(null);
        // Registering an included binding as contained makes its own changes reach onFieldChange
        // under its local id.
        setContainedBinding(this.travelDomesticClaimButton);
        setContainedBinding(this.travelForeignClaimButton);
        this.haveNotTraveledHeader.setTag(null);
        setContainedBinding(this.expenseClaimButton);
        setContainedBinding(this.infoMessage);
        setContainedBinding(this.errorView);
        setContainedBinding(this.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit, and it alone passes the 0x3c0 mask in
                // executeBindings. The cascade below marks each included binding dirty as well.
                mDirtyFlags = 0x200L;
        }
        travelDomesticClaimButton.invalidateAll();
        travelForeignClaimButton.invalidateAll();
        expenseClaimButton.invalidateAll();
        infoMessage.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding or any included one has dirty flags. The checks
        // stop at the first that does.
        if (travelDomesticClaimButton.hasPendingBindings()) {
            return true;
        }
        if (travelForeignClaimButton.hasPendingBindings()) {
            return true;
        }
        if (expenseClaimButton.hasPendingBindings()) {
            return true;
        }
        if (infoMessage.hasPendingBindings()) {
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
        // Matches the variable ids used in notifyPropertyChanged by the three setters. Any other
        // id leaves the binding unchanged and returns false.
        if (88 == variableId) {
            setIsExpenseClaimAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (83 == variableId) {
            setIsDomesticClaimAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (92 == variableId) {
            setIsForeignClaimAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpenseClaimAllowed(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsExpenseClaimAllowed) {
        // Swaps the observed LiveData in local field slot 6, dropping the previous one. Later
        // value changes come back through onFieldChange case 6, which sets bit 0x40.
        updateLiveDataRegistration(6, IsExpenseClaimAllowed);
        this.mIsExpenseClaimAllowed = IsExpenseClaimAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsDomesticClaimAllowed(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsDomesticClaimAllowed) {
        updateLiveDataRegistration(7, IsDomesticClaimAllowed);
        this.mIsDomesticClaimAllowed = IsDomesticClaimAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setIsForeignClaimAllowed(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> IsForeignClaimAllowed) {
        updateLiveDataRegistration(8, IsForeignClaimAllowed);
        this.mIsForeignClaimAllowed = IsForeignClaimAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so that their own LiveData, if any, is observed
        // too. Without an owner, LiveData changes do not trigger rebinds.
        super.setLifecycleOwner(lifecycleOwner);
        travelDomesticClaimButton.setLifecycleOwner(lifecycleOwner);
        travelForeignClaimButton.setLifecycleOwner(lifecycleOwner);
        expenseClaimButton.setLifecycleOwner(lifecycleOwner);
        infoMessage.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one handler and one bit: ids 0 to 5 give 0x1 to 0x20 for
        // included bindings, and ids 6 to 8 give 0x40 to 0x100 for the LiveData flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelDomesticClaimButton(fieldId, 0x1L);
            case 1 :
                return onChangeTravelForeignClaimButton(fieldId, 0x2L);
            case 2 :
                return onChangeExpenseClaimButton(fieldId, 0x4L);
            case 3 :
                return onChangeInfoMessage(fieldId, 0x8L);
            case 4 :
                return onChangeErrorView(fieldId, 0x10L);
            case 5 :
                return onChangeLoadingView(fieldId, 0x20L);
            case 6 :
                return onChangeIsExpenseClaimAllowed(fieldId, 0x40L);
            case 7 :
                return onChangeIsDomesticClaimAllowed(fieldId, 0x80L);
            case 8 :
                return onChangeIsForeignClaimAllowed(fieldId, 0x100L);
        }
        return false;
    }
    private boolean onChangeTravelDomesticClaimButton(int fieldId, long flag) {
        // Only a change reported for every property (BR._all) sets the bit; a change to a single
        // named property returns false and leaves the flags as they are.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTravelForeignClaimButton(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpenseClaimButton(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoMessage(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsExpenseClaimAllowed(int fieldId, long flag) {
        // The bit set here is 0x40, one of the bits the 0x3c0 mask in executeBindings tests, so an
        // expense flag change triggers the visibility recompute.
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDomesticClaimAllowed(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsForeignClaimAllowed(int fieldId, long flag) {
        if (fieldId == com.velralin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> isExpenseClaimAllowed = mIsExpenseClaimAllowed;
        // The current LiveData values are read on every pass, even when the mask below does not
        // match.
        java.lang.Boolean isExpenseClaimAllowedValue = isExpenseClaimAllowed != null ? isExpenseClaimAllowed.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isDomesticClaimAllowed = mIsDomesticClaimAllowed;
        java.lang.Boolean isDomesticClaimAllowedValue = isDomesticClaimAllowed != null ? isDomesticClaimAllowed.getValue() : null;
        androidx.lifecycle.LiveData<java.lang.Boolean> isForeignClaimAllowed = mIsForeignClaimAllowed;
        java.lang.Boolean isForeignClaimAllowedValue = isForeignClaimAllowed != null ? isForeignClaimAllowed.getValue() : null;
        // 0x3c0 is 0x40, 0x80, 0x100 and the full-rebind bit 0x200. Bits 0x1 to 0x20, from the
        // included bindings, do not reach this block; those bindings are refreshed by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x3c0L) != 0) {
            // safeUnbox turns a null Boolean into false. An unset LiveData, or one with no value
            // yet, therefore counts as not allowed.
            boolean expense = androidx.databinding.ViewDataBinding.safeUnbox(isExpenseClaimAllowedValue);
            boolean domestic = androidx.databinding.ViewDataBinding.safeUnbox(isDomesticClaimAllowedValue);
            boolean foreign = androidx.databinding.ViewDataBinding.safeUnbox(isForeignClaimAllowedValue);
            // Titles are set on included bindings as variables and take effect when
            // executeBindingsOn runs those bindings below.
            this.expenseClaimButton.setTitle(getRoot().getResources().getString(R.string.expense_claim_title));
            this.expenseClaimButton.setGoneVisibility(expense);
            this.travelDomesticClaimButton.setTitle(getRoot().getResources().getString(R.string.travel_claim_domestic_trip_title));
            this.travelDomesticClaimButton.setGoneVisibility(domestic);
            this.travelForeignClaimButton.setTitle(getRoot().getResources().getString(R.string.travel_claim_foreign_trip_title));
            this.travelForeignClaimButton.setGoneVisibility(foreign);
            // Example: domestic true, foreign false and expense false give the traveled header a
            // true flag and the not-traveled header a false one.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.haveTraveledHeader, domestic || foreign);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.haveNotTraveledHeader, expense);
            this.infoMessage.setValue(getRoot().getResources().getString(R.string.claims_create_claim_info));
            // The flag is true when at least one claim type is allowed and false only when all
            // three are false or unset.
            this.infoMessage.setGoneVisibility(expense || domestic || foreign);
        }
        // Runs after the variables above are set, so each included binding applies the new titles
        // and flags in the same frame.
        executeBindingsOn(travelDomesticClaimButton);
        executeBindingsOn(travelForeignClaimButton);
        executeBindingsOn(expenseClaimButton);
        executeBindingsOn(infoMessage);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelDomesticClaimButton
        flag 1 (0x2L): travelForeignClaimButton
        flag 2 (0x4L): expenseClaimButton
        flag 3 (0x8L): infoMessage
        flag 4 (0x10L): errorView
        flag 5 (0x20L): loadingView
        flag 6 (0x40L): isExpenseClaimAllowed
        flag 7 (0x80L): isDomesticClaimAllowed
        flag 8 (0x100L): isForeignClaimAllowed
        flag 9 (0x200L): null
    flag mapping end*/
}
