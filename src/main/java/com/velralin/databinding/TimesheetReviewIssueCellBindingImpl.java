/*
 * Binds a TimesheetReviewIssueCell to an issue row. Each pass reads the cell's severity, message
 * and reference day once. It derives an icon, a tint, the formatted message and the day text
 * through TimesheetReviewViewUtil and writes them into the severity, title and dateTime views. The
 * whole row gets one click listener on the full-invalidate pass, and that listener forwards to
 * cell.onClick(). Dirty bit 0x1 marks a new cell and 0x2 marks a full invalidate; both are read
 * and cleared under synchronized(this).
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimesheetReviewIssueCellBindingImpl extends TimesheetReviewIssueCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public TimesheetReviewIssueCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are used: the root in slot 0, title in 1, dateTime in 2 and severity in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewIssueCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dateTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.severity.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.velralin.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit 0x1. 0x2 & 0x3 is still not zero, so the cell values
                // rebind along with the listener.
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
        // Only id 20 is accepted, and it matches notifyPropertyChanged in setCell. A wrong object
        // type throws ClassCastException at the cast.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell Cell) {
        // The field is written outside the lock, which guards only mDirtyFlags.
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
            // Copying and clearing the flags together means a setCell that lands during binding
            // starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellGetMessage = null;
        java.lang.String referenceDayText = null;
        java.lang.String issueMessage = null;
        com.velralin.modules.time.timesheet.TimesheetBase.Issue.Severity cellGetSeverity = null;
        java.util.Date cellGetReferenceDay = null;
        boolean severityIconVisible = false;
        android.graphics.drawable.Drawable severityIcon = null;
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell cell = mCell;
        java.lang.Integer severityColorTint = null;

        // With a null cell, the three reads stay null, but the util calls still run with null
        // arguments.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cell != null) {
                    // read cell.getSeverity()
                    cellGetSeverity = cell.getSeverity();
                    // read cell.getMessage()
                    cellGetMessage = cell.getMessage();
                    // read cell.getReferenceDay()
                    cellGetReferenceDay = cell.getReferenceDay();
                }


                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getSeverityIcon(cell.getSeverity(), getRoot().getContext())
                severityIcon = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getSeverityIcon(cellGetSeverity, getRoot().getContext());
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getSeverityColorTint(cell.getSeverity(), getRoot().getContext())
                severityColorTint = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.getSeverityColorTint(cellGetSeverity, getRoot().getContext());
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatIssueMessage(cell.getMessage(), cell.getSeverity(), getRoot().getContext())
                issueMessage = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatIssueMessage(cellGetMessage, cellGetSeverity, getRoot().getContext());
                // read com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatReferenceDay(cell.getReferenceDay())
                referenceDayText = com.velralin.modules.time.timesheet.review.TimesheetReviewViewUtil.formatReferenceDay(cellGetReferenceDay);
                // read severityIcon != null
                severityIconVisible = severityIcon != null;
        }
        // Values are written only after they have been computed above, using the same 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTime, referenceDayText);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.severity, severityIcon);
                // The icon view's visibility depends only on whether getSeverityIcon returned a
                // drawable, not on the severity value itself.
                com.velralin.view.BindingAdapters.setGoneVisibility(this.severity, severityIconVisible);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, issueMessage);
            // setImageTintList is available from API 21. On older builds the tint step is skipped,
            // and the icon shows without it.
            if (getBuildSdkInt() >= 21) {

                    // safeUnbox turns a null tint into 0 before it is wrapped in a ColorStateList.
                    this.severity.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(severityColorTint)));
            }
        }
        // The row root listener is attached only on the pass that carries bit 0x2. The handler
        // reads mCell when clicked, so a new cell does not need a new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell != null
        boolean cellJavaLangObjectNull = false;
        // cell
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell cell = mCell;



        // The cell is read at click time, so the click goes to the current cell. When the cell is
        // null, the click is ignored.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
    flag mapping end*/
}
