/*
 * Fills the show-more row from a TimesheetReviewShowMoreCell and passes taps on the row to that
 * cell. setCell stores the cell and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears both bits under the instance lock. Either bit refreshes the
 * label, the count and the count's visibility, while only bit 0x2 attaches the click listener to
 * the root. Taps come back through _internalCallbackOnClick with source id 1, which reads mCell at
 * tap time, so the listener never needs reattaching when the cell changes.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows "show all" with the hidden count, or "show less" when expanded, and passes clicks to the cell.
 */
public class TimesheetReviewGroupShowMoreBindingImpl extends TimesheetReviewGroupShowMoreBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are registered, so mapBindings locates all three views itself and returns them at
        // indexes 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * A single click listener, built once, that carries source id 1 and calls back into this
     * binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TimesheetReviewGroupShowMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots: the root LinearLayout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewGroupShowMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velralin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that makes executeBindings attach the click listener.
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
        // Id 20 is the only variable; it matches the id passed to notifyPropertyChanged in
        // setCell.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell Cell) {
        // Only mDirtyFlags is guarded by the lock; the cell field is written before it.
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
            // Taking and zeroing the flags in one lock keeps a concurrent setCell's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell cell = mCell;

        java.lang.String label = null;
        java.lang.String count = null;
        boolean expanded = false;
        // Runs when the cell changed (0x1) or on full invalidation (0x2). When there is no cell,
        // label and count stay null and expanded stays false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cell != null) {
                // read cell.getExpanded()
                expanded = cell.getExpanded();
                // read TimesheetReviewViewUtil.formatShowAllLabel(cell.getType(), context)
                label = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatShowAllLabel(cell.getType(), getRoot().getContext());
                // read TimesheetReviewViewUtil.formatShowAllCount(cell.getCount(), context)
                count = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatShowAllCount(cell.getCount(), getRoot().getContext());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, count);
            // Passes the inverse of expanded. A collapsed cell (expanded false) sends true, an
            // expanded one sends false, and a null cell also sends true.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView2, !expanded);
        }
        // A setCell alone sets 0x1, and 0x1 & 0x2 = 0, so the listener attached on the first bind
        // is kept without being set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the only id created in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Reads mCell at tap time, so the tap reaches the current cell. With no cell, the
                // tap is ignored.
                com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell cell = mCell;
                if ((cell) != (null)) {
                    cell.onClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
