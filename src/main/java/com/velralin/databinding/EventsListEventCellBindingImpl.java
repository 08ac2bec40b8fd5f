/*
 * Binds one event row in the time events list: a nullable Boolean marking the last row and a cell
 * view model are pushed into eight views that mapBindings locates. Each setter stores its value,
 * sets a dirty bit under the object lock and asks for a rebind. executeBindings later takes and
 * clears those bits, computes colors, texts, drawables and visibility through EventsListViewUtil,
 * and writes them to the views. Bit 0x1 gates the divider and bottom padding, bit 0x2 gates
 * everything read from the view model, and 0x4 marks a full refresh that also attaches the click
 * listener. Clicks on the root go through mCallback11 to _internalCallbackOnClick, which forwards
 * them to the view model.
 */
package com.velralin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.velralin.R;
import com.velralin.modules.time.eventslist.EventsListViewUtil;
import com.velralin.modules.time.storage.EventItem;

/**
 * Implementing the click Listener lets the single callback created in the constructor, with source
 * id 1, land in _internalCallbackOnClick.
 */
public class EventsListEventCellBindingImpl extends EventsListEventCellBinding implements com.velralin.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views found by id alone, mapBindings finds all eight views
     * through the tags in the layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root is held separately because the base class has no field for it; it receives the
     * background color, the bottom padding and the click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor; executeBindings attaches it to the root only on a full
     * refresh, since the listener object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * Fills slots 0 to 7 with the tagged views under root and hands the array to the private
     * constructor.
     */
    public EventsListEventCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EventsListEventCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps to fields: 1 primaryIndicator, 2 background, 3 backgroundBorder, 4
        // eventTitle, 5 eventStatus, 6 eventImageStatus, 7 divider, and slot 0 is the root kept in
        // mboundView0. The leading 0 means no observable fields are tracked, which matches
        // onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, so the views no longer carry those
        // markers.
        this.background.setTag(null);
        this.backgroundBorder.setTag(null);
        this.divider.setTag(null);
        this.eventImageStatus.setTag(null);
        this.eventStatus.setTag(null);
        this.eventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryIndicator.setTag(null);
        // Tags the root with this binding so a later lookup or bind on the same view can return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.velralin.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, which every check in executeBindings
        // matches: 0x4 & 0x5, 0x4 & 0x6 and 0x4 & 0x4 are all non-zero, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2, because 0x4 already covers both
                // groups.
                mDirtyFlags = 0x4L;
        }
        // The views are not touched here; requestRebind schedules executeBindings for a later
        // frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining dirty bit means executeBindings still has work; there are no child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 94 goes to setIsLast and 171 to setViewModel, each cast from
        // Object, so a value of the wrong type raises ClassCastException. Any other id changes
        // nothing and yields false, telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (94 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (171 == variableId) {
            setViewModel((com.velralin.modules.time.eventslist.cells.EventsListEventCell.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        // The value is stored before bit 0x1 is set, so executeBindings, which reads mIsLast after
        // taking the bits, sees the new value. notifyPropertyChanged(94) informs observers of this
        // binding; the views change only on the next executeBindings.
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velralin.modules.time.eventslist.cells.EventsListEventCell.ViewModel ViewModel) {
        // Same pattern with bit 0x2 and id 171. null is accepted and makes executeBindings fall
        // back to its default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; a setter that runs during the rest of this
        // method sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0, and these defaults reach the views whenever the
        // view model or its item is null.
        java.lang.Integer viewModelBackgroundColor = null;
        java.lang.Integer viewModelIndicatorColor = null;
        boolean viewModelIsOpenEndDate = false;
        float mboundView0BindingAdapterDimensionPaddingBottomIsLastViewDimenActivityMarginSmall0 = 0;
        boolean viewModelHasIssues = false;
        boolean viewModelIsRegistration = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        boolean viewModelIsPeriodClosed = false;
        boolean viewModelIsCalcMode = false;
        java.lang.String viewModelStatus = null;
        java.lang.String viewModelSubTitle = null;
        java.lang.Boolean isLast = mIsLast;
        boolean viewModelIsOpenEndDate2 = false;
        android.graphics.drawable.Drawable viewModelEventBorderBackground = null;
        int viewModelIsLastViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelEventStatusIcon = null;
        com.velralin.modules.time.eventslist.cells.EventsListEventCell.ViewModel viewModel = mViewModel;
        int mboundView5AndroidColorViewModelIsPeriodClosedMboundView5AndroidColorGrayMboundView5AndroidColorGenera = 0;
        int viewModelEventStatusIconColor = 0;
        int viewModelEventTitleColor = 0;
        java.lang.String viewModelHeader = null;
        int mboundView6AndroidColorViewModelHasIssuesCalendarEventReturned1617 = 0;
        EventItem viewModelItem = null;
        int viewModelDaysType = 0;
        java.util.Date itemDate = null;
        java.lang.String itemReason = null;
        int itemOpenEndDate = 0;

        // Runs on bit 0x1 (isLast changed) or 0x4. Example: isLast null unboxes to false, giving a
        // bottom padding of activity_margin_small and a GONE divider; isLast true gives padding 0
        // and a VISIBLE divider.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(isLast)
                androidxDatabindingViewDataBindingSafeUnboxIsLast = ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x5L) != 0) {
                // Records which isLast branch was taken in the bits named in the flag mapping.
                if(androidxDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read isLast ? 0 : @dimen/activity_margin_small
                mboundView0BindingAdapterDimensionPaddingBottomIsLastViewDimenActivityMarginSmall0 = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (0f) : (mboundView0.getResources().getDimension(R.dimen.activity_margin_small)));
                // read isLast ? View.VISIBLE : View.GONE
                viewModelIsLastViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on bit 0x2 (view model changed) or 0x4. With a null view model no getter runs, so
        // everything below works from the defaults, for example a status of null and a daysType of
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRegistration
                    viewModelIsRegistration = viewModel.isRegistration();
                    // read viewModel.isPeriodClosed
                    viewModelIsPeriodClosed = viewModel.isPeriodClosed();
                    // read viewModel.hasIssues
                    viewModelHasIssues = viewModel.hasIssues();
                    // read viewModel.isOpenEndDate
                    viewModelIsOpenEndDate2 = viewModel.isOpenEndDate();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.isPeriodClosed
                    viewModelIsPeriodClosed = viewModel.isPeriodClosed();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.isCalcMode
                    viewModelIsCalcMode = viewModel.isCalcMode();
                    // read viewModel.daysType
                    viewModelDaysType = viewModel.getDaysType();
                    // read viewModel.isOpenEndDate
                    viewModelIsOpenEndDate = viewModel.isOpenEndDate();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsPeriodClosed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelHasIssues) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModelHasIssues ? @color/calendarEventReturnedSecondaryColor : @color/white
                mboundView6AndroidColorViewModelHasIssuesCalendarEventReturned1617 = getColorFromResource(mboundView0, viewModelHasIssues ? R.color.calendarEventReturnedSecondaryColor : R.color.white);
                // read EventsListViewUtil.getIndicatorColor(viewModelStatus, getRoot().getContext(), viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode)
                viewModelIndicatorColor = EventsListViewUtil.getIndicatorColor(viewModelStatus, getRoot().getContext(), viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode);
                // read EventsListViewUtil.getSubTitle(viewModelItem, viewModelIsCalcMode, getRoot().getContext())
                viewModelSubTitle = EventsListViewUtil.getSubTitle(viewModelItem, viewModelIsCalcMode, getRoot().getContext());

                // The item can be null even when the view model is not; openEndDate then stays 0
                // and reason and date stay null for the helper calls below.
                if ((viewModelItem) != null) {
                    // read viewModel.item.openEndDate
                    itemOpenEndDate = viewModelItem.getOpenEndDate();
                    // read viewModel.item.reasonText
                    itemReason = viewModelItem.getReasonText();
                    // read viewModel.item.date
                    itemDate = viewModelItem.getDate();
                }
                // read EventsListViewUtil.getEventStatusIcon(getRoot().getContext(), viewModelItemOpenEndDate)
                viewModelEventStatusIcon = EventsListViewUtil.getEventStatusIcon(getRoot().getContext(), itemOpenEndDate);
                // read EventsListViewUtil.getEventStatusIconColor(getRoot().getContext(), viewModelStatus, viewModelItemOpenEndDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode)
                viewModelEventStatusIconColor = EventsListViewUtil.getEventStatusIconColor(getRoot().getContext(), viewModelStatus, itemOpenEndDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode);
                // read EventsListViewUtil.getEventBorderBackground(getRoot().getContext(), viewModelStatus, viewModelItemOpenEndDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode)
                viewModelEventBorderBackground = EventsListViewUtil.getEventBorderBackground(getRoot().getContext(), viewModelStatus, itemOpenEndDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode);
                // read EventsListViewUtil.getHeader(getRoot().getContext(), viewModelItemReason, viewModelDaysType)
                viewModelHeader = EventsListViewUtil.getHeader(getRoot().getContext(), itemReason, viewModelDaysType);
                // read EventsListViewUtil.getBackgroundColor(viewModelStatus, getRoot().getContext(), viewModelItemOpenEndDate, viewModelItemDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode)
                viewModelBackgroundColor = EventsListViewUtil.getBackgroundColor(viewModelStatus, getRoot().getContext(), itemOpenEndDate, itemDate, viewModelIsRegistration, viewModelIsPeriodClosed, viewModelIsCalcMode);
        }


        if ((dirtyFlags & 0x6L) != 0) {
                // text is grayed out only when the period is closed and calc mode is on
                if(!viewModelIsPeriodClosed) {
                    // Because the same local is reused, every later use in this method sees the
                    // combined value, so code that needs the raw calc mode must read it above this
                    // point.
                    viewModelIsCalcMode = false;
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Worked case: isPeriodClosed true with isCalcMode true keeps the flag true, so
                // both texts turn gray; isPeriodClosed false with isCalcMode true resets it, and
                // both texts use generalTypography.
                if(viewModelIsCalcMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.isCalcMode ? @color/gray : @color/generalTypography
                mboundView5AndroidColorViewModelIsPeriodClosedMboundView5AndroidColorGrayMboundView5AndroidColorGenera = ((viewModelIsCalcMode) ? (getColorFromResource(eventStatus, R.color.gray)) : (getColorFromResource(eventStatus, R.color.generalTypography)));
                // read viewModel.isCalcMode ? @color/gray : @color/generalTypography
                viewModelEventTitleColor = ((viewModelIsCalcMode) ? (getColorFromResource(eventTitle, R.color.gray)) : (getColorFromResource(eventTitle, R.color.generalTypography)));
        }
        // Writes every value derived from the view model; it runs only on bit 0x2 or 0x4, so a
        // change to isLast alone leaves these views as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // Tint lists need API 21. On older builds the background, status icon and indicator
            // keep their untinted look while the other properties below still apply.
            if (getBuildSdkInt() >= 21) {

                this.background.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelBackgroundColor));
                this.eventImageStatus.setImageTintList(Converters.convertColorToColorStateList(viewModelEventStatusIconColor));
                this.primaryIndicator.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelIndicatorColor));
            }
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundBorder, viewModelEventBorderBackground);
            // backgroundBorder and eventImageStatus both take isOpenEndDate, which was read from
            // the view model twice into two locals.
            com.velralin.view.BindingAdapters.setGoneVisibility(this.backgroundBorder, viewModelIsOpenEndDate2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eventImageStatus, viewModelEventStatusIcon);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.eventImageStatus, viewModelIsOpenEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventStatus, viewModelSubTitle);
            this.eventStatus.setTextColor(mboundView5AndroidColorViewModelIsPeriodClosedMboundView5AndroidColorGrayMboundView5AndroidColorGenera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, viewModelHeader);
            this.eventTitle.setTextColor(viewModelEventTitleColor);
            // The color int is wrapped in a drawable so it can serve as the root background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView6AndroidColorViewModelHasIssuesCalendarEventReturned1617));
        }
        // Only the values driven by isLast; a view model change alone skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

            this.divider.setVisibility(viewModelIsLastViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, mboundView0BindingAdapterDimensionPaddingBottomIsLastViewDimenActivityMarginSmall0);
        }
        // Only a full refresh sets the listener, and the same mCallback11 object serves every
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velralin.modules.time.eventslist.cells.EventsListEventCell.ViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null check and the onClick call see the
        // same object. With no view model a click does nothing. sourceId is not checked because
        // this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): isLast false
        flag 4 (0x10L): isLast true
        flag 5 (0x20L): viewModel.isCalcMode false
        flag 6 (0x40L): viewModel.isCalcMode true
        flag 7 (0x80L): viewModel.isPeriodClosed false
        flag 8 (0x100L): viewModel.isPeriodClosed true
        flag 9 (0x200L): isLast false
        flag 10 (0x400L): isLast true
        flag 11 (0x800L): viewModel.hasIssues false
        flag 12 (0x1000L): viewModel.hasIssues true
        flag 13 (0x2000L): viewModel.isCalcMode false
        flag 14 (0x4000L): viewModel.isCalcMode true
    flag mapping end*/
}
