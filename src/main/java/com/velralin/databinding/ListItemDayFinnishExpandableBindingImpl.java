/*
 * Binds a diary day model to a list row: the date, time and area texts and whether the time view
 * is shown. setDay, or setVariable with id 39, stores the model, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits under the
 * lock, derives the strings through DiaryDayUtils and the visibility through BoxUtils, and writes
 * them to the views only when bit 0x1 or 0x2 was set.
 */
package com.velralin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velralin.R;

public class ListItemDayFinnishExpandableBindingImpl extends ListItemDayFinnishExpandableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow is found by id, at slot 4; slots 1 to 3 hold the three text views cast in
        // the private constructor and slot 0 the root, giving the 5 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemDayFinnishExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDayFinnishExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.travelName.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also wipes the day bit, but 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rewritten.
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
        // 39 is the only variable id handled; any other id leaves mDay unchanged and returns
        // false.
        if (39 == variableId) {
            setDay((com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of the day property are notified before
        // the rebind is requested.
        notifyPropertyChanged(39);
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
            // Copying and clearing under the lock means a setDay arriving during this pass sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayModel day = mDay;
        java.lang.String dayDateDiaryDayUtilsGe = null;
        com.velralin.common.data.DateTime dayEndTime = null;
        java.util.Date dayStartDate = null;
        boolean dayIsShowDateTimeBoxUtilsUnboxBooleanFalse = false;
        java.lang.String areaStr = null;
        com.velralin.common.data.DateTime dayStartTime = null;
        java.lang.String dayDateDiaryDayUtils = null;
        boolean dayShowDateTime = false;
        boolean timeVisible = false;
        java.util.Date dayEndDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // the show-date-time flag is only read while the time view exists
            if (this.time != null) {
                // Bits 0x4 and 0x8 live only in this local copy, never in mDirtyFlags; 0x8 gates
                // reading the show-date-time flag below.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            // With a null day every field stays null, and those nulls are what DiaryDayUtils
            // receives.
            if (day != null) {
                // read day.startTime
                dayStartTime = day.startTime;
                // read day.area
                areaStr = day.area;
                // read day.startDate
                dayStartDate = day.startDate;
                // read day.endTime
                dayEndTime = day.endTime;
                // read day.endDate
                dayEndDate = day.endDate;
            }


            // read DiaryDayUtils.getTime(context, day.startTime, day.endTime)
            dayDateDiaryDayUtilsGe = com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayUtils.getTime(getRoot().getContext(), dayStartTime, dayEndTime);
            // read DiaryDayUtils.getDate(day.startDate, day.endDate)
            dayDateDiaryDayUtils = com.velralin.modules.claims.edit.diary.adapter.data.DiaryDayUtils.getDate(dayStartDate, dayEndDate);
        }
        // Example: after setDay(d), dirtyFlags is 0x1; the time view exists, so it becomes 0x9 and
        // d.isShowDateTime is read here, while with a null day false is passed to BoxUtils.unbox
        // instead.
        if ((dirtyFlags & 0x8L) != 0) {



                // read (day != null) ? day.isShowDateTime : false
                dayIsShowDateTimeBoxUtilsUnboxBooleanFalse = (day != null) ? day.isShowDateTime : false;
                // read BoxUtils.unbox((day != null) ? day.isShowDateTime : false, true)
                dayShowDateTime = com.velralin.utils.BoxUtils.unbox(java.lang.Boolean.valueOf(dayIsShowDateTimeBoxUtilsUnboxBooleanFalse), true);
        }
        // If the time view is absent the visibility stays false without consulting the day.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (time != null) ? BoxUtils.unbox(...) : false
            timeVisible = (this.time != null) ? dayShowDateTime : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four setters run together whenever either bit was set, so a new day always
            // overwrites the previous row's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dayDateDiaryDayUtils);
            com.velralin.view.BindingAdapters.setGoneVisibility(this.time, timeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dayDateDiaryDayUtilsGe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelName, areaStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): null
    flag mapping end*/
}
