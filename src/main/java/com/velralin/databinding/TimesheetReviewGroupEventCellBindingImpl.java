/*
 * Fills one group event row from a TimesheetReviewGroupEventCell: title, subtitle, status icon,
 * and an open-end-date icon tinted with a color the cell supplies. setCell sets bit 0x1 and
 * schedules a rebind. executeBindings then reads the cell's values and decides icon visibility
 * from the open end date and the registration flag. The row is clickable and forwards clicks to
 * the cell's onClick. No LiveData or observable fields are watched, so the views change only when
 * setCell runs again or all bindings are invalidated.
 */
package com.velralin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell;
import com.velralin.view.BindingAdapters;

public class TimesheetReviewGroupEventCellBindingImpl extends TimesheetReviewGroupEventCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public TimesheetReviewGroupEventCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: the root at index 0, title at 1, subtitle at 2, the open-end-date icon
        // at 3 and the status icon at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimesheetReviewGroupEventCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing in this row is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openEndDateIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.velralin.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and both masks used in executeBindings (0x3 and 0x2)
                // include it.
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
        // Only this one variable id is accepted. Any other returns false and changes nothing.
        if (20 == variableId) {
            setCell((com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCell(@Nullable com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell Cell) {
        this.mCell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a setCell during a pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cellGetTitle = null;
        TimesheetReviewGroupEventCell cell = mCell;
        boolean openEndDateIs2 = false;
        int cellGetEventOpenEndDateColorGetRootContext = 0;
        Drawable cellGetStateIconGetRootContext = null;
        String cellGetSubtitle = null;
        int cellGetOpenEndDate = 0;
        boolean isRegistration = false;
        boolean statusIconVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null cell leaves the defaults: null texts, no drawable, tint 0 and open end
                // date 0. The status icon then stays visible with no image, and the open-end-date
                // icon is hidden.
                if (cell != null) {
                        // read Cell.title
                        cellGetTitle = cell.getTitle();
                        // read Cell.getEventOpenEndDateColor(getRoot().getContext())
                        cellGetEventOpenEndDateColorGetRootContext = cell.getEventOpenEndDateColor(getRoot().getContext());
                        // read Cell.openEndDate
                        cellGetOpenEndDate = cell.getOpenEndDate();
                        // read Cell.getStateIcon(getRoot().getContext())
                        cellGetStateIconGetRootContext = cell.getStateIcon(getRoot().getContext());
                        // read Cell.subtitle
                        cellGetSubtitle = cell.getSubtitle();
                }


                // read Cell.openEndDate == 2
                openEndDateIs2 = cellGetOpenEndDate == 2;
            if((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks the case where isRegistration must be read; with 0x4 it stays false.
                if(openEndDateIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Registration is read only when the open end date is 2, since in every other case it does
        // not affect visibility.
        if ((dirtyFlags & 0x8L) != 0) {
                // read Cell.isRegistration()
                isRegistration = (cell != null) ? cell.isRegistration() : false;
        }

        // Examples: open end date 2 with a registration hides the status icon and shows the
        // open-end-date icon. Open end date 2 without a registration shows both icons. Any other
        // value hides the open-end-date icon and shows the status icon.
        if ((dirtyFlags & 0x3L) != 0) {
                // hidden only for registrations with open end date 2
                statusIconVisible = !(openEndDateIs2 ? isRegistration : false);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener never changes, so it is attached only on full passes.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists from API 21, so older devices keep the untinted icon.
            if (getBuildSdkInt() >= 21) {
                this.openEndDateIcon.setImageTintList(Converters.convertColorToColorStateList(cellGetEventOpenEndDateColorGetRootContext));
            }
            BindingAdapters.setGoneVisibility(this.openEndDateIcon, openEndDateIs2);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, cellGetStateIconGetRootContext);
            BindingAdapters.setGoneVisibility(this.statusIcon, statusIconVisible);
            TextViewBindingAdapter.setText(this.subtitle, cellGetSubtitle);
            TextViewBindingAdapter.setText(this.title, cellGetTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cell
        com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell cell = mCell;
        // cell != null
        boolean cellJavaLangObjectNull = false;



        // sourceId is not checked because the row has a single listener. A click while no cell is
        // set is ignored.
        cellJavaLangObjectNull = (cell) != (null);
        if (cellJavaLangObjectNull) {


            cell.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cell
        flag 1 (0x2L): null
        flag 2 (0x4L): Cell.openEndDate != 2
        flag 3 (0x8L): Cell.openEndDate == 2
    flag mapping end*/
}
