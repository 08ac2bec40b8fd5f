/*
 * Implements the account-date binding by recording pending changes as bits in mDirtyFlags and
 * applying them to the views in executeBindings. Bit 0x2 marks a changed open state and bit 0x4
 * marks a full refresh. setIsOpen and invalidateAll set these bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock before it touches any view. When
 * open, the options group is visible and the title row gets the expandBackground colour; when
 * closed, the group is gone and the row is white.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.view.BindingAdapters;

public class ViewFormAccountDateBindingImpl extends ViewFormAccountDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 9 of the bindings array are filled by looking up these view ids. The views in
        // slots 0 to 3 are also found by mapBindings, and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_title, 4);
        sViewsWithIds.put(R.id.divider_account_date, 5);
        sViewsWithIds.put(R.id.divider_info, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.account_date_info, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFormAccountDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 10 slots, which matches the highest slot index, 9, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFormAccountDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the parent constructor declares them, not in slot order.
        // For example, accountDate comes from slot 2 and title from slot 7.
        super(bindingComponent, root, 0
            , (com.velralin.view.controls.DatePickerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.accountDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.moreOptionsTitle.setTag(null);
        setRootTag(root);
        // invalidateAll is called last so that the first pass runs only after every view field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of OR-ing is enough, because 0x4 makes
                // executeBindings refresh everything the other bit would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is waiting to be applied. This includes the
            // all-ones starting value before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 goes to setAccountDate and id 98 to setIsOpen. Any other id returns false.
        // For id 98, a null value or a non-Boolean value makes the unboxing cast throw.
        if (2 == variableId) {
            setAccountDate((java.util.Date) variable);
        }
        else if (98 == variableId) {
            setIsOpen((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountDate(@Nullable java.util.Date AccountDate) {
        // Stores the date that getAccountDate returns.
        this.mAccountDate = AccountDate;
    }
    @Override
    public void setIsOpen(boolean IsOpen) {
        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new value.
        this.mIsOpen = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered for id 98, then schedules executeBindings.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOpen = mIsOpen;
        int isOpenMoreOptionsTitleExpandBackgroundMoreOptionsTitleWhite = 0;
        int isOpenAndroidVisibleAndroidGone = 0;

        // Runs for a changed open state (0x2) or a full refresh (0x4). For example, after
        // setIsOpen(true) the flags are 0x2; 0x2 & 0x6 is nonzero, so the expandBackground colour
        // and VISIBLE are computed.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read isOpen ? @color/expandBackground : @color/white
            isOpenMoreOptionsTitleExpandBackgroundMoreOptionsTitleWhite = getColorFromResource(moreOptionsTitle,
                    isOpen ? R.color.expandBackground : R.color.white);
            // read isOpen ? View.VISIBLE : View.GONE
            isOpenAndroidVisibleAndroidGone = ((isOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh reaches this block. The date picker is therefore set to date-only
        // with this format once after construction or invalidateAll, not on every change to the
        // open state.
        if ((dirtyFlags & 0x4L) != 0) {
            this.accountDate.withTime(false);
            BindingAdapters.setDateFormat(this.accountDate, "wfdsmsyf");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The group's visibility and the title row's background change together. The colour
            // int is wrapped as a drawable because the background adapter takes a Drawable.
            this.mboundView3.setVisibility(isOpenAndroidVisibleAndroidGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.moreOptionsTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(isOpenMoreOptionsTitleExpandBackgroundMoreOptionsTitleWhite));
        }
    }
}
