/*
 * Concrete binding that derives a DayEvent row's title, status text, status and open-end icons,
 * icon visibility and icon tints from one DayEvent and its EventBrief. setDayEvent and
 * invalidateAll set dirty bits (0x1 and 0x2) under the lock and request a rebind. executeBindings
 * takes and clears those bits, and when either is set it computes every value through DayViewUtils
 * and writes all views in one step. The constructor maps five views into the base-class fields and
 * calls invalidateAll, so the first pass runs before any event is set.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;

/**
 * Binds a DayEvent: title, status line, status and open-end icons with their tints.
 */
public class ListItemDayViewEventBindingImpl extends ListItemDayViewEventBinding  {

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

    public ListItemDayViewEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, then title 1, subtitle 2, status icon 3 and open-end
        // icon 4, as passed to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDayViewEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.statusIcon.setTag(null);
        this.openEndDateIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2, which still lies inside the 0x3 mask,
                // so every view is rewritten.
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
        // 40 matches the id notified in setDayEvent. Other ids return false, and a value that is
        // not a DayEvent throws ClassCastException.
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
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and none can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setDayEvent during this pass sets 0x1
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.velralin.modules.time.day.data.DayEvent dayEvent = mDayEvent;

        // These are the values used when dayEvent or its event is null: false flags, null texts
        // and drawables, and 0 for the ints.
        boolean isEditable = false;
        boolean isCalcMode = false;
        com.velralin.modules.time.day.data.EventBrief eventBrief = null;
        java.lang.String eventTitle = null;
        java.lang.String statusDescription = null;
        android.graphics.drawable.Drawable statusDrawable = null;
        android.graphics.drawable.Drawable openEndDateDrawable = null;
        int statusColor = 0;
        int openEndDateColor = 0;
        int openEndDate = 0;
        java.lang.String approvalState = null;
        boolean openEndDate2 = false;
        boolean statusIconVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null dayEvent leaves eventBrief null, so the next block is skipped as well.
            if (dayEvent != null) {
                // read dayEvent.isEditable
                isEditable = dayEvent.isEditable;
                // read dayEvent.isCalcMode
                isCalcMode = dayEvent.isCalcMode;
                // read dayEvent.event
                eventBrief = dayEvent.event;
            }
            // Title, description, status drawable, open-end color, openEndDate and approvalState
            // are computed only when an event exists; otherwise they keep the defaults above.
            if (eventBrief != null) {
                // read DayViewUtils.getEventTitle(dayEvent.event)
                eventTitle = com.velralin.modules.time.day.list.DayViewUtils.getEventTitle(eventBrief);
                // read DayViewUtils.getEventStatusDescription(context, dayEvent.isCalcMode, dayEvent.event)
                statusDescription = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusDescription(getRoot().getContext(), isCalcMode, eventBrief);
                // read DayViewUtils.getEventStatusDrawable(context, dayEvent.isCalcMode, dayEvent.isEditable, dayEvent.event)
                statusDrawable = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusDrawable(getRoot().getContext(), isCalcMode, isEditable, eventBrief);
                // read DayViewUtils.getEventOpenEndDateColor(context, dayEvent.isEditable, dayEvent.event)
                openEndDateColor = com.velralin.modules.time.day.list.DayViewUtils.getEventOpenEndDateColor(getRoot().getContext(), isEditable, eventBrief);
                // read event.openEndDate
                openEndDate = eventBrief.openEndDate;
                // read event.approvalState
                approvalState = eventBrief.approvalState;
            }
            // read event.openEndDate == 2
            openEndDate2 = (openEndDate) == (2);
            // read DayViewUtils.getEventOpenEndDateDrawable(context, event.openEndDate)
            openEndDateDrawable = com.velralin.modules.time.day.list.DayViewUtils.getEventOpenEndDateDrawable(getRoot().getContext(), openEndDate);
            // read DayViewUtils.getEventStatusColor(context, dayEvent.isCalcMode, dayEvent.isEditable, event.approvalState)
            statusColor = com.velralin.modules.time.day.list.DayViewUtils.getEventStatusColor(getRoot().getContext(), isCalcMode, isEditable, approvalState);
            // read !((event.openEndDate == 2) ? event.isRegistration : false) && statusDrawable != null
            statusIconVisible = !((openEndDate2) ? eventBrief.isRegistration : false) && statusDrawable != null;
        }
        // Any dirty bit rewrites all six view properties and both tints together; individual
        // DayEvent properties are not tracked.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velralin.view.BindingAdapters.setGoneVisibility(this.openEndDateIcon, openEndDate2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.openEndDateIcon, openEndDateDrawable);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.statusIcon, statusIconVisible);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, statusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventTitle);
            // ImageView.setImageTintList exists only from API 21, so on older devices the icons
            // keep their untinted drawables even though the colors were computed.
            if(getBuildSdkInt() >= 21) {
                // With no event, openEndDateColor stays 0, and that 0 is still converted and
                // applied as the tint.
                this.openEndDateIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(openEndDateColor));
                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(statusColor));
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
