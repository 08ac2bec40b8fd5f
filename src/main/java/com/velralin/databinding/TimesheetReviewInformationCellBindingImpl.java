/*
 * Shows TimesheetReviewInformationCell.message in a single text view. setCell stores the cell,
 * sets bit 0x1, notifies property 20 and requests a rebind. executeBindings copies and clears the
 * flags under synchronized(this), then sets the text whenever bit 0x1 or 0x2 was set. There are no
 * click listeners and no observed fields.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimesheetReviewInformationCellBindingImpl extends TimesheetReviewInformationCellBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no views found by ID only; both bound views are located through their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public TimesheetReviewInformationCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots are used: the root layout in slot 0 and the text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewInformationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits. 0x2 still passes the 0x3 mask, so the
                // text is rebound anyway.
                mDirtyFlags = 0x2L;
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
        // Only id 20 is accepted, and it matches notifyPropertyChanged in setCell. Other ids
        // return false.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewInformationCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewInformationCell Cell) {
        mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setCell that arrives
            // during binding sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellMessage = null;
        // Working on a local copy keeps one cell for the whole pass.
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewInformationCell cell = mCell;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell, cellMessage stays null and setText receives null.
                if (cell != null) {
                    // read cell.message
                    cellMessage = cell.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cellMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
