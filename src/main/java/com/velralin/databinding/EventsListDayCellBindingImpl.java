/*
 * Binds an EventsListDayCell.ViewModel to the day-cell views. It locates twelve views, keeps a bit
 * mask of what needs refreshing, and on each rebind reads the model's properties, derives
 * visibilities, colours, drawables and text, then pushes them to the views. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits, and the click listeners are attached only on a pass that follows invalidateAll. Two
 * click listeners route through _internalCallbackOnClick by source id and read the current model
 * when tapped. Changes inside the model are not observed, so new values reach the views only after
 * setViewModel or invalidateAll is called again.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;
import com.velralin.modules.time.data.Schedule;
import com.velralin.modules.time.eventslist.EventsListViewUtil;
import com.velralin.modules.time.storage.DayItem;

import java.util.List;

/**
 * Implements the Listener interface so the two click listeners built in the constructor can call
 * back into _internalCallbackOnClick with their source ids.
 */
public class EventsListDayCellBindingImpl extends EventsListDayCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Built once in the constructor: mCallback4 carries source id 1 and mCallback5 carries source
     * id 2, and those ids select the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 12 is the number of view slots, indices 0 to 11, that the private constructor reads back
     * from the bindings array.
     */
    public EventsListDayCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventsListDayCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps array slots onto the base-class fields: slot 1 is dayOfWeek, 11 divider, 4 holiday,
        // 5 hours, 7 issues and 8 noEventsBackground. The 0 means no observable fields are
        // registered.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.dayOfWeek.setTag(null);
        this.divider.setTag(null);
        this.holiday.setTag(null);
        this.hours.setTag(null);
        this.issues.setTag(null);
        // Slots 0, 2, 3, 6, 9 and 10 have no public field and are kept privately; slot 0, a
        // ConstraintLayout, later receives the cell background colour and the day-info click.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noEventsBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.velralin.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.velralin.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings both fills the views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value from the
                // field declaration; 0x2 is also the bit that gates listener wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, whether from setViewModel or invalidateAll, means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so a caller setting variables
        // generically can tell this layout does not declare that variable.
        boolean variableSet = true;
        // 171 is the id of the viewModel variable
        if (171 == variableId) {
            // A non-null argument of another type fails here with ClassCastException.
            setViewModel((com.velralin.modules.time.eventslist.cells.EventsListDayCell.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 under the lock, announces the change to observers of this binding, then asks
     * for a rebind. The views update only when executeBindings runs, not during this call.
     */
    public void setViewModel(@Nullable com.velralin.modules.time.eventslist.cells.EventsListDayCell.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so a setViewModel that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHolidayName = null;
        com.velralin.modules.time.eventslist.cells.EventsListDayCell.ViewModel viewModel = mViewModel;
        boolean viewModelPeriodClosed = false;
        java.lang.String viewModelWorkShiftsWorkShiftName = null;
        java.util.Date viewModelDate = null;
        List<DayItem.Issue> viewModelIssues = null;
        List<Schedule.WorkShift> viewModelWorkShifts = null;
        boolean viewModelCalculationOngoing = false;
        int viewModelCalculationOngoingViewVISIBLEViewGONE = 0;
        boolean viewModelHasIssues = false;
        java.lang.String viewModelIssuesDayIssueFormat = null;
        android.graphics.drawable.Drawable viewModelIssuesDayStatusIcon = null;
        android.graphics.drawable.Drawable viewModelPeriodClosedNoEventsBackgroundDrawable = null;
        boolean viewModelHoliday = false;
        java.lang.Boolean viewModelHasEvents = null;
        boolean viewModelHasEventsSafeUnbox = false;
        int viewModelHasIssuesViewVISIBLEViewGONE = 0;
        java.lang.Double viewModelHours = null;
        boolean viewModelHoursJavaLangObjectNull = false;
        java.lang.String viewModelWorkHours = null;
        int viewModelHasEventsViewGONEViewVISIBLE = 0;
        int viewModelHasIssuesViewRGRGBCalendarEventReturnedSecondaryColorViewRGRGBWhite = 0;
        boolean viewModelIsPublicHoliday = false;
        int viewModelHasEventsViewGONEViewModelPeriodClosedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDateTitle = null;
        int dayOfWeekFoRedColor = 0;
        int viewModelHolidayViewVISIBLEViewGONE = 0;

        // 0x3 matches either a new model (0x1) or a full invalidate (0x2). With a null model every
        // local keeps its default, so booleans read false and strings, lists and hours stay null
        // when they are passed to the helpers below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.holidayName
                    viewModelHolidayName = viewModel.getHolidayName();
                    // read viewModel.calculationOngoing
                    viewModelCalculationOngoing = viewModel.isCalculationOngoing();
                    // read viewModel.periodClosed
                    viewModelPeriodClosed = viewModel.isPeriodClosed();
                    // read viewModel.hasIssues()
                    viewModelHasIssues = viewModel.hasIssues();
                    // read viewModel.hours
                    viewModelHours = viewModel.getHours();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.issues
                    viewModelIssues = viewModel.getIssues();
                    // read viewModel.workShifts
                    viewModelWorkShifts = viewModel.getWorkShifts();
                    // read viewModel.publicHoliday
                    viewModelIsPublicHoliday = viewModel.isPublicHoliday();
                    // read viewModel.hasEvents
                    viewModelHasEvents = viewModel.hasEvents();
                    // read viewModel.holiday
                    viewModelHoliday = viewModel.isHoliday();
                }
            // These branches record each boolean's outcome as extra bits in the local copy; of
            // those bits, only 0x1000, set below when hasEvents is false, is read again later.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelCalculationOngoing) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelPeriodClosed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(viewModelPeriodClosed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasIssues) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsPublicHoliday) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelHoliday) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // read viewModel.calculationOngoing ? View.VISIBLE : View.GONE
                    viewModelCalculationOngoingViewVISIBLEViewGONE = ((viewModelCalculationOngoing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.periodClosed ? @drawable/ripple_disabled_rounded_corners_12dp : @drawable/ripple_white_rounded_corners_12dp
                    viewModelPeriodClosedNoEventsBackgroundDrawable = ((viewModelPeriodClosed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(noEventsBackground.getContext(), R.drawable.ripple_disabled_rounded_corners_12dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(noEventsBackground.getContext(), R.drawable.ripple_white_rounded_corners_12dp)));
                    // read viewModel.hasIssues() ? @color/calendarEventReturnedSecondaryColor : @color/white
                    viewModelHasIssuesViewRGRGBCalendarEventReturnedSecondaryColorViewRGRGBWhite = getColorFromResource(mboundView0, ((viewModelHasIssues) ? (R.color.calendarEventReturnedSecondaryColor) : (R.color.white)));
                    // read viewModel.hasIssues() ? View.VISIBLE : View.GONE
                    viewModelHasIssuesViewVISIBLEViewGONE = ((viewModelHasIssues) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hours != null
                    viewModelHoursJavaLangObjectNull = (viewModelHours) != (null);
                    // The date title, status icon, issue text, hours text and shift name all come
                    // from EventsListViewUtil using the root view's context; hours and workShifts
                    // feed both formatHours and getWorkShiftName, in opposite argument order.
                    viewModelDateTitle = EventsListViewUtil.getTitle(viewModelDate, getRoot().getContext());
                    viewModelIssuesDayStatusIcon = EventsListViewUtil.getDayStatusIcon(viewModelIssues, getRoot().getContext());
                    viewModelIssuesDayIssueFormat = EventsListViewUtil.formatIssues(viewModelIssues, getRoot().getContext());
                    viewModelWorkHours = EventsListViewUtil.formatHours(viewModelHours, viewModelWorkShifts, getRoot().getContext());
                    viewModelWorkShiftsWorkShiftName = EventsListViewUtil.getWorkShiftName(viewModelWorkShifts, viewModelHours, getRoot().getContext());
                    // read viewModel.publicHoliday ? @color/red : @color/generalTypography
                    dayOfWeekFoRedColor = getColorFromResource(dayOfWeek, ((viewModelIsPublicHoliday) ? (R.color.red) : (R.color.generalTypography)));
                    // safeUnbox turns a null hasEvents into false, so a model that reports no
                    // value is treated as having no events and shows the empty-day views.
                    viewModelHasEventsSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasEvents);
                    // read viewModel.holiday ? View.VISIBLE : View.GONE
                    viewModelHolidayViewVISIBLEViewGONE = ((viewModelHoliday) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When hasEvents is false this sets 0x1000, which the periodClosed test in the next
            // block depends on.
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasEventsSafeUnbox) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                    // read viewModel.hasEvents ? View.GONE : View.VISIBLE
                    viewModelHasEventsViewGONEViewVISIBLE = ((viewModelHasEventsSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Example: hasEvents false with periodClosed true gives GONE for mboundView10, hasEvents
        // false with periodClosed false gives VISIBLE, and hasEvents true gives GONE whatever
        // periodClosed is.
        if ((dirtyFlags & 0x3L) != 0) {
                // read viewModel.hasEvents ? View.GONE : viewModel.periodClosed ? View.GONE : View.VISIBLE
                viewModelHasEventsViewGONEViewModelPeriodClosedViewGONEViewVISIBLE = ((viewModelHasEventsSafeUnbox) ? (android.view.View.GONE) : ((((dirtyFlags & 0x1000L) != 0) && (viewModelPeriodClosed)) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // Views are updated together only after every value is derived. divider, mboundView9 and
        // noEventsBackground share one visibility and are shown only when the day has no events.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek, viewModelDateTitle);
            this.dayOfWeek.setTextColor(dayOfWeekFoRedColor);
            this.divider.setVisibility(viewModelHasEventsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.holiday, viewModelHolidayName);
            this.holiday.setVisibility(viewModelHolidayViewVISIBLEViewGONE);
            // hours and mboundView6 are both driven by whether hours is non-null, through the
            // app's setGoneVisibility adapter.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.hours, viewModelHoursJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hours, viewModelWorkHours);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issues, viewModelIssuesDayIssueFormat);
            this.issues.setVisibility(viewModelHasIssuesViewVISIBLEViewGONE);
            // The resolved colour int is wrapped in a ColorDrawable by Converters before it is set
            // as the slot-0 background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHasIssuesViewRGRGBCalendarEventReturnedSecondaryColorViewRGRGBWhite));
            this.mboundView10.setVisibility(viewModelHasEventsViewGONEViewModelPeriodClosedViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelCalculationOngoingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIssuesDayStatusIcon);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView3, viewModelHasIssues);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.mboundView6, viewModelHoursJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWorkShiftsWorkShiftName);
            this.mboundView9.setVisibility(viewModelHasEventsViewGONEViewVISIBLE);
            // Paired with the periodClosed check in _internalCallbackOnClick: a closed period gets
            // the disabled background here, and its taps on this view do not add events.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noEventsBackground, viewModelPeriodClosedNoEventsBackgroundDrawable);
            this.noEventsBackground.setVisibility(viewModelHasEventsViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a pass carrying 0x2, that is, after invalidateAll.
        // setViewModel alone does not reattach them, and it does not need to, because the
        // callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
            this.noEventsBackground.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at tap time, so a tap after setViewModel acts on the new model; with a
        // null model, neither tap does anything.
        com.velralin.modules.time.eventslist.cells.EventsListDayCell.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.periodClosed
        boolean viewModelPeriodClosed = false;

        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showDayInfo();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.periodClosed
                    viewModelPeriodClosed = viewModel.isPeriodClosed();
                }
                // viewModel != null && !viewModel.periodClosed
                viewModelJavaLangObjectNull = viewModelJavaLangObjectNull && !viewModelPeriodClosed;
                if (viewModelJavaLangObjectNull) {

                    viewModel.addEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
