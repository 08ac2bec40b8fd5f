/*
 * Specialises the expandable diary adapter for two kinds of group rows, change-every-day and
 * single day, each with one meal child type. A group item's own item type becomes its group view
 * type, while rows beneath it map to the private child constants, so one DiaryItem drives both its
 * header row and its meal row. The change-every-day header holder is built here. The day header
 * holder, both meal holders and the binding of meal rows are left to subclasses through the
 * abstract factory and bind methods.
 */
package com.velralin.modules.claims.edit.diary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velralin.databinding.ListItemChangeEveryDayExpandableBinding;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

public abstract class DefaultTravelDiaryAdapter extends TravelDiaryAdapter {

    /**
     * Child view types are private to this class and must not equal any DiaryItemType value,
     * because the base adapter tests INFO, HEADER and the other fixed types before isGroup and
     * isChild when creating holders.
     */
    private static final int EVERY_DAY_MEAL_CHILD = 10;
    private static final int DAY_MEAL_CHILD = 11;

    public DefaultTravelDiaryAdapter(LifecycleOwner owner, OnTripClickListener listener) {
        super(owner, listener);
    }

    @Override
    protected TravelDiaryGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // 64: change every day group, 128: day meal group
        if (viewType == DiaryItemType.CHANGE_EVERY_DAY) {
            // The binding is inflated with attachToParent false because RecyclerView attaches the
            // item view itself.
            return new TravelDiaryChangeEveryDayViewHolder(ListItemChangeEveryDayExpandableBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (viewType == DiaryItemType.DAY) {
            return onCreateDayViewHolder(parent, viewType);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
    }


    @Override
    protected TravelDiaryChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        if (viewType == EVERY_DAY_MEAL_CHILD) {
            return onCreateEveryDayMealViewHolder(parent, viewType);
        } else if (viewType == DAY_MEAL_CHILD) {
            return onCreateDayMealViewHolder(parent, viewType);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
    }


    protected abstract BaseTravelDiaryMealViewHolder onCreateEveryDayMealViewHolder(ViewGroup parent, int viewType);

    protected abstract BaseTravelDiaryMealViewHolder onCreateDayMealViewHolder(ViewGroup parent, int viewType);

    protected abstract BaseTravelDiaryDayViewHolder onCreateDayViewHolder(ViewGroup parent, int viewType);


    @Override
    protected void onBindChildViewHolder(TravelDiaryChildViewHolder holder, int flatPosition) {

        // flatPosition here is the mItems index the base adapter resolved, which getChildViewType
        // reads back through getItem; child types other than the two constants are left unbound.
        final int viewType = getChildViewType(flatPosition);

        if (EVERY_DAY_MEAL_CHILD == viewType) {
            onBindEveryDayMealViewHolder(holder, flatPosition);
        } else if (DAY_MEAL_CHILD == viewType) {
            onBindDayMealViewHolder(holder, flatPosition);
        }
    }

    protected abstract void onBindEveryDayMealViewHolder(TravelDiaryChildViewHolder holder, int flatPosition);

    protected abstract void onBindDayMealViewHolder(TravelDiaryChildViewHolder holder, int flatPosition);

    @Override
    public int getGroupViewType(int flatPosition) {

        // Called with an mItems index; for an index past the end getItem returns null and the
        // inherited getItemViewType resolves it instead.
        DiaryItem diaryItem = getItem(flatPosition);
        if (diaryItem != null)
            return diaryItem.getItemType();

        return super.getItemViewType(flatPosition);
    }

    @Override
    public int getChildViewType(int flatPosition) {

        DiaryItem diaryItem = getItem(flatPosition);
        if (diaryItem != null) {
            // Example: a CHANGE_EVERY_DAY item yields 10 for its meal row and a DAY item yields
            // 11, while getGroupViewType returns the item type itself for the header row.
            if (DiaryItemType.CHANGE_EVERY_DAY == diaryItem.getItemType()) {
                return EVERY_DAY_MEAL_CHILD;
            } else if (DiaryItemType.DAY == diaryItem.getItemType()) {
                return DAY_MEAL_CHILD;
            }
        }

        return super.getChildViewType(flatPosition);
    }


    @Override
    public boolean isChild(int viewType) {
        // Must stay in step with getChildViewType and onCreateChildViewHolder; a type returned
        // there but not accepted here would reach the base adapter's unknown-type exception.
        return viewType == EVERY_DAY_MEAL_CHILD ||
                viewType == DAY_MEAL_CHILD;
    }

    @Override
    public boolean isGroup(int viewType) {
        return viewType == DiaryItemType.CHANGE_EVERY_DAY ||
                viewType == DiaryItemType.DAY;
    }

    protected interface Function<T> {
        void apply(T arg);
    }

    protected static class TravelDiaryChangeEveryDayViewHolder extends TravelDiaryGroupViewHolder<ListItemChangeEveryDayExpandableBinding> {

        public TravelDiaryChangeEveryDayViewHolder(ListItemChangeEveryDayExpandableBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }
    }

    /**
     * Subclasses return this type from onCreateDayViewHolder, so day headers inherit the
     * selected-flag display of the expanded state.
     */
    public static abstract class BaseTravelDiaryDayViewHolder<B extends ViewDataBinding> extends TravelDiaryGroupViewHolder<B> {
        public BaseTravelDiaryDayViewHolder(B binding, LifecycleOwner owner) {
            super(binding, owner);
        }
    }

    public static abstract class BaseTravelDiaryMealViewHolder<B extends ViewDataBinding> extends TravelDiaryChildViewHolder<B> {
        public BaseTravelDiaryMealViewHolder(B binding, LifecycleOwner owner) {
            super(binding, owner);
        }
    }
}
