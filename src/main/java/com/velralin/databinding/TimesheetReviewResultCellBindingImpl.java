/*
 * Fills a day-result row from a TimesheetReviewResultCell. The title shows the day result's
 * reason, and the value shows that day result as formatted by TimesheetReviewViewUtil. setCell
 * raises dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and clears them under
 * the instance lock, then refreshes both texts when either bit is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows a day result: the reason and its formatted values.
 */
public class TimesheetReviewResultCellBindingImpl extends TimesheetReviewResultCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers the title at slot 1 and the value at slot 2, the order the base constructor
        // expects.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimesheetReviewResultCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0 and the two registered text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewResultCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[2] follow the base constructor's title, value order. Swapping
        // them would send each text to the other view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so both texts are set even before a cell arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-invalidate bit 0x2.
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
        // Only id 20 is handled, the same id that setCell passes to notifyPropertyChanged.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell Cell) {
        // The cell is stored outside the lock, which guards only mDirtyFlags.
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together keeps a concurrent setCell for the next pass.
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell cell = mCell;

        com.velralin.modules.time.storage.Timesheet.DayResult dayResult = null;
        java.lang.String reason = null;
        java.lang.String resultValue = null;
        // For example, flags 0x1 after setCell give 0x1 & 0x3 = 1, so both texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cell != null) {
                // read cell.getDayResult()
                dayResult = cell.getDayResult();
            }
            // dayResult stays null when there is no cell or the cell returns none, and then reason
            // is also null.
            if (dayResult != null) {
                // read cell.getDayResult().reason
                reason = dayResult.reason;
            }
            // read TimesheetReviewViewUtil.formatDayResultValue(cell.getDayResult())
            resultValue = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatDayResultValue(dayResult);
            // formatDayResultValue is called even when dayResult is null, so the value text always
            // comes from it. The title gets the raw reason string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, resultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
