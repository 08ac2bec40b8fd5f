/*
 * Turns a DayEvent into the cost-center day row. setDayEvent stores the event and sets bit 0x1,
 * and invalidateAll sets 0x2. executeBindings clears the mask under the lock and, when either bit
 * was set, derives every displayed value through DayViewUtils from isCalcMode, isEditable and the
 * nested EventBrief. It then writes all view properties in one block: title shows reasonText,
 * subtitle shows a status description, and the two icons get drawables, gone-visibility and, from
 * API 21, tints. Bits 0x4 and 0x8 exist only in the copied mask and decide whether isRegistration
 * is read.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemDayViewCostCenterBindingImpl extends ListItemDayViewCostCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all five slots of the bindings array
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDayViewCostCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root ConstraintLayout, 1 is title, 2 is subtitle, 3 is openEndDateIcon
        // and 4 is statusIcon, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDayViewCostCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each bound view's tag is cleared after mapping, then setRootTag ties root to this
        // binding and invalidateAll queues the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openEndDateIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x2 still refreshes everything, since every view update tests the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false, and a value for 40 that is not a
        // DayEvent throws ClassCastException.
        if (40 == variableId) {
            setDayEvent((com.velralin.modules.time.day.data.DayEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayEvent(@Nullable com.velralin.modules.time.day.data.DayEvent DayEvent) {
        this.mDayEvent = DayEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told immediately; the views change only when the rebind scheduled
        // by requestRebind runs executeBindings.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so edits inside a DayEvent that is already set are not
        // picked up; calling setDayEvent again is what refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mDayEvent is read once, giving the pass a single event reference.
        com.velralin.modules.time.day.data.DayEvent dayEvent = mDayEvent;
        java.lang.String contextGetRootGetContextDayViewUtilsGetEventS = null;
        int colorInt = 0;
        int colorIntContextGetRootGetContextDayViewUtilsGetEventOpenEndDateColor2 = 0;
        boolean openEndDate2 = false;
        java.lang.String reasonTextEvent = null;
        com.velralin.modules.time.day.data.EventBrief eventBrief = null;
        boolean isEditable = false;
        android.graphics.drawable.Drawable resolvedDrawableContextGetRootGetContextGetEventOpenEndDateDrawableE = null;
        android.graphics.drawable.Drawable resolvedDrawableContextGetRootGetContextDayViewUtilsGetEventSta = null;
        boolean eventBriefIsRegistration = false;
        boolean isCalcMode = false;
        boolean statusIconVisible = false;
        int openEndDate = 0;
        java.lang.String approvalState = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // For a null dayEvent, isEditable and isCalcMode stay false and eventBrief stays null,
            // and the DayViewUtils calls below still run with these defaults.
            if (dayEvent != null) {
                // read dayEvent.isEditable
                isEditable = dayEvent.isEditable;
                // read dayEvent.isCalcMode
                isCalcMode = dayEvent.isCalcMode;
                // read dayEvent.event
                eventBrief = dayEvent.event;
            }


            // read DayViewUtils.getEventStatusDescription(context, dayEvent.isCalcMode, dayEvent.event)
            contextGetRootGetContextDayViewUtilsGetEventS = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusDescription(getRoot().getContext(), isCalcMode, eventBrief);
            // read DayViewUtils.getEventStatusDrawable(context, dayEvent.isCalcMode, dayEvent.isEditable, dayEvent.event)
            resolvedDrawableContextGetRootGetContextDayViewUtilsGetEventSta = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusDrawable(getRoot().getContext(), isCalcMode, isEditable, eventBrief);
            // read DayViewUtils.getEventOpenEndDateColor(context, dayEvent.isEditable, dayEvent.event)
            colorIntContextGetRootGetContextDayViewUtilsGetEventOpenEndDateColor2 = com.velralin.modules.time.day.list.DayViewUtils.getEventOpenEndDateColor(getRoot().getContext(), isEditable, eventBrief);

            // Without an EventBrief, openEndDate stays 0 (so openEndDate2 is false) and
            // approvalState and reasonText stay null.
            if (eventBrief != null) {
                // read event.openEndDate
                openEndDate = eventBrief.openEndDate;
                // read event.approvalState
                approvalState = eventBrief.approvalState;
                // read event.reasonText
                reasonTextEvent = eventBrief.reasonText;
            }

            // read event.openEndDate == 2
            openEndDate2 = (openEndDate) == (2);
            // read DayViewUtils.getEventOpenEndDateDrawable(context, event.openEndDate)
            resolvedDrawableContextGetRootGetContextGetEventOpenEndDateDrawableE = com.velralin.modules.time.day.list.DayViewUtils.getEventOpenEndDateDrawable(getRoot().getContext(), openEndDate);
            // read DayViewUtils.getEventStatusColor(context, dayEvent.isCalcMode, dayEvent.isEditable, event.approvalState)
            colorInt = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusColor(getRoot().getContext(), isCalcMode, isEditable, approvalState);

            // event.isRegistration is only read for open end dates
            if (openEndDate2) {
                // Example: openEndDate 2 makes openEndDate2 true and the copied mask 0x1 | 0x8 =
                // 0x9, so isRegistration is read. openEndDate 0 gives 0x5 instead, and
                // eventBriefIsRegistration stays false.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (eventBrief != null) {
                // read event.isRegistration
                eventBriefIsRegistration = eventBrief.isRegistration;
            }
        }
        // statusIconVisible is false only when openEndDate is 2 and isRegistration is true; in
        // every other case, a null event included, it is true.
        if ((dirtyFlags & 0x3L) != 0) {
            // read !((event.openEndDate == 2) ? event.isRegistration : false)
            statusIconVisible = !((openEndDate2) ? eventBriefIsRegistration : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // openEndDateIcon's visibility follows openEndDate2 directly, but its drawable is set
            // in every pass from getEventOpenEndDateDrawable.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.openEndDateIcon, openEndDate2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.openEndDateIcon, resolvedDrawableContextGetRootGetContextGetEventOpenEndDateDrawableE);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.statusIcon, statusIconVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, resolvedDrawableContextGetRootGetContextDayViewUtilsGetEventSta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, contextGetRootGetContextDayViewUtilsGetEventS);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, reasonTextEvent);
            // setImageTintList exists only from API 21, so on older builds this pass applies no
            // tint; each color int is first wrapped into a ColorStateList.
            if(getBuildSdkInt() >= 21) {
                this.openEndDateIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorIntContextGetRootGetContextDayViewUtilsGetEventOpenEndDateColor2));
                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
