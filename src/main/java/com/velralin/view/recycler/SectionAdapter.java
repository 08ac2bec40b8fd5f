/*
 * Base adapter for a flat list mixing section headers with data rows. SectionItem entries get view
 * type 0 and inflate a data-bound header; every other Item reports type 1, which this class does
 * not build, so subclasses create and bind those rows themselves. setData replaces the whole list
 * and refreshes everything, and header bindings observe the shared LifecycleOwner.
 */
package com.velralin.view.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.ViewSectionHeaderBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.BaseViewHolder> {
    public static final int ITEM_VIEW_TYPE_SECTION = 0;
    public static final int ITEM_VIEW_TYPE_DATA = 1;

    protected final LifecycleOwner mLifecycleOwner;

    /**
     * Owned list; getData hands out this same instance, so changes made through it need a notify
     * call to reach the view.
     */
    private final List<Item> mData;

    protected SectionAdapter(LifecycleOwner lifecycleOwner) {
        this(lifecycleOwner, null);
    }

    protected SectionAdapter(LifecycleOwner lifecycleOwner, Collection<Item> collection) {
        mLifecycleOwner = lifecycleOwner;
        mData = new ArrayList<>();

        // Runs during construction, before any observer is attached; a null collection leaves an
        // empty list.
        setData(collection);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any non-section type reaching here throws, so a subclass handling data rows must
        // override this and pass type 0 to super.
        if (viewType != ITEM_VIEW_TYPE_SECTION) {
            throw new IllegalArgumentException("Item is not section");
        }

        ViewSectionHeaderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_section_header,
                parent,
                false
        );

        return new SectionViewHolder(binding, mLifecycleOwner);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Only header holders are bound here; the cast to SectionItem relies on getItemViewType
        // having given this position type 0.
        if (holder instanceof SectionViewHolder) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            SectionItem sectionItem = (SectionItem) mData.get(position);
            sectionViewHolder.binding.setTitle(sectionItem.title);
            sectionViewHolder.binding.setTopMargin(sectionItem.withTopMargin);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = mData.get(position);
        if (item instanceof SectionItem) {
            return ITEM_VIEW_TYPE_SECTION;
        }

        // No need to distinguish between more view types
        return ITEM_VIEW_TYPE_DATA;
    }

    public void setData(Collection<Item> collection) {
        mData.clear();
        if (collection != null) {
            mData.addAll(collection);
        }

        notifyDataSetChanged();
    }

    protected LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Unchecked cast: a wrong T surfaces as ClassCastException where the result is assigned, not
     * here.
     */
    protected <T extends Item> T getItemAt(int position) {
        //noinspection unchecked
        return (T) mData.get(position);
    }

    protected List<Item> getData() {
        return mData;
    }

    public static abstract class Item {
    }

    public static class SectionItem extends Item {
        final String title;
        final boolean withTopMargin;

        public SectionItem(String title, boolean withTopMargin) {
            this.title = title;
            this.withTopMargin = withTopMargin;
        }

        public SectionItem(String title) {
            this(title, false);
        }
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SectionViewHolder extends BaseViewHolder {
        protected final ViewSectionHeaderBinding binding;

        protected SectionViewHolder(ViewSectionHeaderBinding binding, LifecycleOwner lifecycleOwner) {
            super(binding.getRoot());
            // Lets LiveData used in the header layout update while the owner is active.
            binding.setLifecycleOwner(lifecycleOwner);
            this.binding = binding;
        }
    }
}
