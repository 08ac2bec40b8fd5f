/*
 * Presents a single list of DiaryItem objects as RecyclerView rows, where an expandable group item
 * occupies its header row plus, when expanded, the rows beneath it. Row counting, view-type
 * resolution and binding all walk mItems and translate between flat row positions and mItems
 * indexes, so the expanded flags held in the items are shared state that every lookup depends on.
 * Fixed row kinds such as info, header, trip and trip-country are created here, while group and
 * child rows are resolved, created and bound by a subclass. Clicks on group headers come back
 * through onClick and toggle the item, with notifications issued at the affected flat rows.
 */
package com.velralin.modules.claims.edit.diary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.ListItemDiaryDayByDayBinding;
import com.velralin.databinding.ListItemDiaryInfoBinding;
import com.velralin.databinding.ListItemEditTripBinding;
import com.velralin.databinding.ListItemHeaderBinding;
import com.velralin.databinding.ListItemTripCountryBinding;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryHeader;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTrip;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTripCountry;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTripUtils;
import com.velralin.modules.claims.edit.diary.adapter.data.ExpandableItem;
import com.velralin.modules.claims.edit.diary.adapter.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.adapter.viewholder.BaseViewHolder;
import com.velralin.modules.claims.edit.diary.adapter.viewholder.GroupViewHolder;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItemType;

import java.util.ArrayList;
import java.util.List;

public abstract class TravelDiaryAdapter extends RecyclerView.Adapter<BaseViewHolder> implements GroupViewHolder.OnClickItemListener {

    /**
     * Backing list in data order; getItems returns this same list, so changes made through it show
     * only after a notify call.
     */
    private final List<DiaryItem> mItems;
    /**
     * Read when each holder is created, so setLifecycleOwner affects only holders created
     * afterwards.
     */
    private LifecycleOwner mLifecycleOwner;
    private final OnTripClickListener mOnTripClickListener;
    /**
     * Optional extra listener told of a group click before the toggle; when null it is skipped.
     */
    private GroupViewHolder.OnClickItemListener mGroupClickItemListener;


    public TravelDiaryAdapter(LifecycleOwner owner, OnTripClickListener listener) {

        mLifecycleOwner = owner;
        mOnTripClickListener = listener;
        mItems = new ArrayList<>();
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 16: info, 8: header, 32: expand all, 256: edit trip, 512: trip country
        if (viewType == DiaryItemType.INFO) {
            return new TravelDiaryInfoMessageViewHolder(ListItemDiaryInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (viewType == DiaryItemType.HEADER) {
            return new TravelDiaryHeaderViewHolder(ListItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (viewType == DiaryItemType.DAYS_SECTION) {
            return new TravelDiaryExpandViewHolder(ListItemDiaryDayByDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (viewType == DiaryItemType.TRIP) {
            return new TravelDiaryEditTripViewHolder(ListItemEditTripBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (viewType == DiaryItemType.TRIP_COUNTRY) {
            return new TravelDiaryTripCoutryViewHolder(ListItemTripCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), getLifecycleOwner());
        } else if (isGroup(viewType)) {
            TravelDiaryGroupViewHolder groupViewHolder = onCreateGroupViewHolder(parent, viewType);
            groupViewHolder.setListener(this);
            return groupViewHolder;
        } else if (isChild(viewType)) {
            return onCreateChildViewHolder(parent, viewType);
        } else {
            throw new IllegalArgumentException("Unknown view type");
        }
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int flatPosition) {
        // Map the row to its mItems entry; a group's header and child rows both resolve to the
        // same group item.
        int position = findInternalItemPosition(flatPosition);
        DiaryItem object = mItems.get(position);

        if (DiaryItemType.INFO == object.getItemType()) {
            onBindInfoMessageViewHolder((TravelDiaryInfoMessageViewHolder) holder);
        } else if (DiaryItemType.HEADER == object.getItemType()) {
            ((TravelDiaryHeaderViewHolder) holder).toBind(((DiaryHeader) object).text);
        } else if (DiaryItemType.DAYS_SECTION == object.getItemType()) {
            ((TravelDiaryExpandViewHolder) holder).toBind(this::expandAll);
        } else if (DiaryItemType.TRIP == object.getItemType()) {
            ((TravelDiaryEditTripViewHolder) holder).toBind(((DiaryTrip) object).travelType, mOnTripClickListener);
        } else if (DiaryItemType.TRIP_COUNTRY == object.getItemType()) {
            ((TravelDiaryTripCoutryViewHolder) holder).toBind(((DiaryTripCountry) object).tripCountry);
        } else if (isGroup(getItemViewType(flatPosition))) {

            // Runs only for a header row, because the row's resolved view type, not the item type,
            // separates a group's header from its child row.
            ExpandableItem group = (ExpandableItem) object;

            final TravelDiaryGroupViewHolder groupHolder = (TravelDiaryGroupViewHolder) holder;
            groupHolder.toBind(group.isExpanded());

            onBindGroupViewHolder(groupHolder, position);
        } else if (isChild(getItemViewType(flatPosition))) {
            // Child rows pass the mItems index of their group, as do group rows above, despite the
            // parameter name flatPosition.
            onBindChildViewHolder((TravelDiaryChildViewHolder) holder, position);
        }
    }

    protected abstract void onBindInfoMessageViewHolder(TravelDiaryInfoMessageViewHolder holder);

    protected abstract void onBindGroupViewHolder(TravelDiaryGroupViewHolder holder, int position);

    protected abstract void onBindChildViewHolder(TravelDiaryChildViewHolder holder, int flatPosition);

    abstract TravelDiaryGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType);

    abstract TravelDiaryChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType);


    @Override
    public int getItemViewType(int position) {

        // First classify the flat row as a group header, a child row or a plain item's own type,
        // then turn the group and child markers into concrete types using the item's mItems index.
        int type = getInternalItemViewType(position);
        switch (type) {
            case DiaryItemType.GROUP: { // group row
                position = findInternalItemPosition(position);
                return getGroupViewType(position);
            }
            case DiaryItemType.CHILD: { // child row
                position = findInternalItemPosition(position);
                return getChildViewType(position);
            }
            default:
                return type;
        }
    }

    @Override
    public int getItemCount() {
        // Each non-group item counts one row and a group counts its visible rows, so the total
        // changes whenever a group is toggled. Example: a header, an expanded group showing 2 rows
        // and a collapsed one showing 1 give 4.
        int count = 0;
        for (int i = 0; i < mItems.size(); i++) {
            if (isGroup(getGroupViewType(i)))
                count += ((ExpandableItem) mItems.get(i)).getVisibleItemCount();
            else
                count += 1;
        }
        return count;
    }


    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        holder.recycled();
    }

    @Override
    public boolean onClick(int flatPosition) {

        if (null != mGroupClickItemListener)
            mGroupClickItemListener.onClick(flatPosition);

        return toggleGroup(flatPosition);
    }

    public List<DiaryItem> getItems() {
        return mItems;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Resolve group item view type
     *
     * @param flatPosition - position in the global diary items list
     * @return - view type for group
     */
    public int getGroupViewType(int flatPosition) {
        // Called with mItems indexes throughout this adapter, despite the parameter name; the base
        // version returns RecyclerView's default type of 0.
        return super.getItemViewType(flatPosition);
    }

    /**
     * Resolve child item view type
     *
     * @param flatPosition - position in the global diary items list
     * @return - view type for child item
     */
    public int getChildViewType(int flatPosition) {
        return super.getItemViewType(flatPosition);
    }

    public boolean isChild(int viewType) {
        return (viewType == DiaryItemType.CHILD);
    }

    public boolean isGroup(int viewType) {
        return (viewType == DiaryItemType.GROUP);
    }


    public @Nullable
    DiaryItem getItem(int position) {

        // Indexes at or beyond the size give null; a negative index still reaches ArrayList.get
        // and throws.
        if (position < mItems.size())
            return mItems.get(position);
        return null;
    }

    public void submitItems(List<DiaryItem> data) {
        // Replaces the contents wholesale and redraws every row; expanded states come from the
        // submitted items.
        mItems.clear();
        mItems.addAll(data);
        notifyDataSetChanged();
    }

    public static class TravelDiaryInfoMessageViewHolder extends BaseViewHolder<ListItemDiaryInfoBinding> {

        public TravelDiaryInfoMessageViewHolder(ListItemDiaryInfoBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        public void bindTo(String text) {
            getBinding().setTitle(text);
        }
    }

    protected static class TravelDiaryHeaderViewHolder extends BaseViewHolder<ListItemHeaderBinding> {

        public TravelDiaryHeaderViewHolder(ListItemHeaderBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        void toBind(String text) {
            getBinding().setHead(text);
        }
    }

    protected static class TravelDiaryTripCoutryViewHolder extends BaseViewHolder<ListItemTripCountryBinding> {

        public TravelDiaryTripCoutryViewHolder(ListItemTripCountryBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        void toBind(TripCountryModel tripCountryModel) {
            getBinding().setCountry(tripCountryModel.country);
            getBinding().setDestination(tripCountryModel.destination);
            // The period text is built by DiaryTripUtils from both ends' date and time parts
            // together with the haveEndDateTime flag.
            getBinding().setDate(DiaryTripUtils.getTripCountryPeriod(tripCountryModel.startDate,
                    tripCountryModel.startTime, tripCountryModel.endDate, tripCountryModel.endTime,
                    tripCountryModel.haveEndDateTime));
        }
    }

    protected static class TravelDiaryEditTripViewHolder extends BaseViewHolder<ListItemEditTripBinding> {

        public TravelDiaryEditTripViewHolder(ListItemEditTripBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        void toBind(int type, OnTripClickListener listener) {
            getBinding().setType(type);
            // Listeners are reattached on every bind so a recycled holder calls the listener
            // passed in; a null listener fails only when a button is tapped.
            getBinding().changeDateTripButton.setOnClickListener(v -> listener.onTripDatesEditDidClick());
            getBinding().addArrivalButton.setOnClickListener(v -> listener.onTripAddArrivalDidClick());
            // Applies the type binding now rather than on the next frame, so the row shows the
            // right content when first laid out.
            getBinding().executePendingBindings();
        }
    }

    protected static class TravelDiaryExpandViewHolder extends BaseViewHolder<ListItemDiaryDayByDayBinding> {

        public TravelDiaryExpandViewHolder(ListItemDiaryDayByDayBinding binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        public void toBind(OnExpandAllClickListener listener) {
            getBinding().expandAll.setOnClickListener(v -> listener.onExpandAllDidClick());
        }
    }

    public static abstract class TravelDiaryGroupViewHolder<VH extends ViewDataBinding> extends GroupViewHolder<VH> {

        public TravelDiaryGroupViewHolder(@NonNull VH binding, LifecycleOwner owner) {
            super(binding, owner);
        }

        @Override
        public void toBind(boolean expand) {
            // Expanded state is shown only as the item view's selected flag.
            itemView.setSelected(expand);
        }
    }

    public static abstract class TravelDiaryChildViewHolder<VH extends ViewDataBinding> extends BaseViewHolder<VH> {

        public TravelDiaryChildViewHolder(@NonNull VH binding, LifecycleOwner owner) {
            super(binding, owner);
        }
    }

    /**
     * set group flags to show if group is expanded or not
     *
     * @param index the flat position for the item
     */

    public boolean toggleGroup(int index) {

        // index is a flat row; the cast requires it to resolve to an ExpandableItem, so it must be
        // a row belonging to a group item.
        ExpandableItem group = (ExpandableItem) mItems.get(findInternalItemPosition(index));
        // The state is read before toggling, so collapse and expand compute their bounds with the
        // row count from before the change.
        if (group.isExpanded()) {
            collapse(index);
        } else {
            expand(index);
        }

        return group.toggle();
    }


    private void collapse(int position) {
        // Redraws the header, then removes the single row below it; the check uses the
        // still-expanded count, so for a header at flat 1 with a total of 4, row 2 is removed.
        notifyItemChanged(position);

        final int numAdded = position + 1;
        if (numAdded < getItemCount())
            notifyItemRemoved(numAdded);
    }

    private void expand(int position) {
        notifyItemChanged(position);

        // Inserts one row below the header; with the collapsed count an insert at the very end is
        // allowed, hence less-or-equal. Example: a header at flat 3 with 4 rows inserts at 4.
        final int numAdded = position + 1;
        if (numAdded <= getItemCount())
            notifyItemInserted(numAdded);
    }

    private void expandAll() {
        // index follows flat row positions while position follows the mItems index; both start at
        // -1 and are incremented before use.
        int index = -1;
        int position = -1;
        for (DiaryItem item :
                mItems) {
            boolean isNoExpandNow = false;
            ++index;
            ++position;
            if (!isGroup(getGroupViewType(position)))
                continue;

            if (!((ExpandableItem) item).isExpanded())
                isNoExpandNow = true;

            ((ExpandableItem) item).setExpanded(true);

            // A newly expanded group gets its header refreshed and one row inserted under it, and
            // index moves past that row; an already expanded group only skips its existing child
            // row. Example: header, collapsed group, expanded group, then an item give a change at
            // 1, an insert at 2, and the item at 5.
            if (isNoExpandNow) {
                notifyItemChanged(index);

                ++index;
                notifyItemInserted(index);
            } else {
                ++index;
            }

        }
    }

    /**
     * find the position of the element in the internal list, based on position
     * in the flat view, taking into account the expansion state of group elements.
     *
     * @param flatPosition the flat position for the item
     */
    private int findInternalItemPosition(int flatPosition) {

        // Position 0 maps to index 0 unchanged, and each expanded group passed before the target
        // shifts the result back by one.
        if (flatPosition > 0) {

            int done = 0;
            int offset = 0;

            for (int i = 0; i < mItems.size(); i++) {

                if (isGroup(getGroupViewType(i))) {


                    ExpandableItem group = (ExpandableItem) mItems.get(i);
                    done += group.getVisibleItemCount();

                    if (group.isExpanded()) {
                        offset--;
                    }
                } else {
                    done++;
                }

                // Example: header, an expanded group showing 2 rows, then another item; flat 3
                // gives totals 1 then 3 and offset -1, so index 2, while flat 2, the child row,
                // gives index 1, its group.
                if ((done) >= flatPosition) {
                    break;
                }
            }

            flatPosition += offset;
        }

        return flatPosition;
    }

    private int getInternalItemViewType(int position) {

        // Consumes each item's visible row count from position; the item whose rows contain
        // position decides the type.
        for (int i = 0; i < mItems.size(); i++) {

            DiaryItem item = mItems.get(i);

            boolean isGroup = isGroup(getGroupViewType(i));
            final int itemCount = (isGroup)
                    ? ((ExpandableItem) item).getVisibleItemCount()
                    : 1;

            // 2: group row, 4: child row
            if (position == 0) {
                // A plain item keeps its own type while a group's first row becomes the generic
                // group marker; later rows of a group become the child marker.
                return isGroup
                        ? DiaryItemType.GROUP
                        : item.getItemType();
            } else if (position < itemCount) {
                return DiaryItemType.CHILD;
            }

            position -= itemCount;
        }

        // Reached when position is at or past the total row count.
        throw new IllegalStateException("not detect view type");
    }


    /**
     * Callbacks for the edit-trip row's change-dates and add-arrival buttons.
     */
    public interface OnTripClickListener {
        void onTripDatesEditDidClick();

        void onTripAddArrivalDidClick();
    }

    public interface OnExpandAllClickListener {
        void onExpandAllDidClick();
    }
}
