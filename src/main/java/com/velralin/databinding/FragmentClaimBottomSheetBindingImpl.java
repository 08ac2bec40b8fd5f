/*
 * Binds two nullable Boolean variables, expenses availability and mileages availability, to the
 * visibility of the addExpense and addDrive text views in the claim bottom sheet layout. Each
 * setter stores its value, sets one dirty bit under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears the bits, then calls
 * BindingAdapters.setGoneVisibility only for the views whose own bit or the full-refresh bit is
 * set. The dirty word is the one piece of state shared between the setters and the binding pass,
 * so every read and write of it is synchronized.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class FragmentClaimBottomSheetBindingImpl extends FragmentClaimBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the two view ids that have no binding expressions into slots 3 and 4 of the array that
     * mapBindings fills; slot 0 is the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_attachment, 3);
        sViewsWithIds.put(R.id.add_already_saved, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentClaimBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the slot array and must exceed every slot index used, including 3
        // and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentClaimBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // mapBindings has already resolved these views, so their layout tags are cleared;
        // setRootTag then ties this binding to the root view.
        this.addDrive.setTag(null);
        this.addExpense.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first binding pass sets the visibility of both views even if no
        // variable is ever assigned, in which case both null values unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 belongs to no variable and is part of both
                // masks tested in executeBindings, so one pass refreshes both views.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell that the variable was not applied; a
        // value of the wrong type fails at the Boolean cast with ClassCastException, while null is
        // accepted.
        if (89 == variableId) {
            setIsExpensesAvailable((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setIsMileagesAvailable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpensesAvailable(@Nullable java.lang.Boolean IsExpensesAvailable) {
        this.mIsExpensesAvailable = IsExpensesAvailable;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask in executeBindings, so setting expenses alone
            // leaves addDrive untouched on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setIsMileagesAvailable(@Nullable java.lang.Boolean IsMileagesAvailable) {
        this.mIsMileagesAvailable = IsMileagesAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs after this
            // point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isExpensesAvailable = mIsExpensesAvailable;
        java.lang.Boolean isMileagesAvailable = mIsMileagesAvailable;
        boolean isMileagesAvailablejavaLangBooleanFalse = false;
        boolean isExpensesAvailablejavaLangBooleanFalse = false;

        // 0x6 is the mileages bit 0x2 plus the full-refresh bit 0x4; for example, after only
        // setIsExpensesAvailable the flags are 0x1, 0x1 & 0x6 is 0, and addDrive keeps its current
        // visibility. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isMileagesAvailable)
                isMileagesAvailablejavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isMileagesAvailable);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isExpensesAvailable)
                isExpensesAvailablejavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isExpensesAvailable);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.addDrive, isMileagesAvailablejavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.velralin.view.BindingAdapters.setGoneVisibility(this.addExpense, isExpensesAvailablejavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpensesAvailable
        flag 1 (0x2L): isMileagesAvailable
        flag 2 (0x4L): null
    flag mapping end*/
}
