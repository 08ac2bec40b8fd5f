/*
 * Binds a timesheet review cell to a layout made of a root LinearLayout, a spacer view and the
 * undo button. setCell, or setVariable with id 20, stores the cell, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings copies
 * and clears the flags under the object's lock, passes the cell's getHasSpaceTop to the spacer,
 * and attaches the click callback on a full refresh. Clicks come back through
 * _internalCallbackOnClick, which forwards them to whichever cell is set at click time.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Shows the withdraw button, with top spacing when the cell asks for it.
 */
public class TimesheetReviewUndoSubmitCellBindingImpl extends TimesheetReviewUndoSubmitCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds the views by their
     * binding tags alone.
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TimesheetReviewUndoSubmitCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three binding slots: 0 is the root LinearLayout, 1 the spacer view and 2 the
        // undo button, which the superclass keeps as the undo field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewUndoSubmitCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.undo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.velralin.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes last, after every view field and mCallback1 are assigned, because
        // the full bind it requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because the full-refresh bit alone is
                // enough: both masks in executeBindings, 0x3 and 0x2, contain it.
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
        // Id 20 is the only variable this layout takes, and any other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            // Only bit 0x1 is set, so the next executeBindings refreshes the spacer but does not
            // reattach the click listener.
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
        // The flags are copied and cleared under the lock and applied outside it. A setter that
        // runs during the bind sets a fresh bit and requests another rebind, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell cell = mCell;

        boolean hasSpaceTop = false;
        // This block runs on a cell change or a full refresh, and a null cell leaves hasSpaceTop
        // false. Changes inside the cell are not observed, so a new getHasSpaceTop value shows
        // only after setCell or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cell != null) {
                // read cell.getHasSpaceTop()
                hasSpaceTop = cell.getHasSpaceTop();
            }
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView1, hasSpaceTop);
        }
        // The listener does not depend on the cell, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.undo.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mCell is read at click time, not bind time, so a click after setCell(null) does
                // nothing. Source id 1 matches the id given to mCallback1 in the constructor.
                com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell cell = mCell;
                if ((cell) != (null)) {
                    cell.onClickUndo();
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
