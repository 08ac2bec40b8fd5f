/*
 * Base RecyclerView adapter for paged lists that appends one progress row after the data while
 * more pages load. setDataSourceState, which the fragment feeds, turns that row on or off. It does
 * this by changing what getItemCount and getItemViewType report, then sending the matching insert
 * or remove notification. submitList hands pages to PagedListAdapter and remembers the first two
 * items of the first non-empty list since the last initial load or refresh. Subclasses supply the
 * data view holders and can use the stored click listener and lifecycle owner.
 */
package com.velralin.common.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;

import timber.log.Timber;

public abstract
class PagingListAdapter<TItem, TClickListener extends PagingListAdapter.OnItemClickListener<TItem>>
        extends PagedListAdapter<TItem, PagingListAdapter.ViewHolder> {

    /**
     * Only LOADING_AFTER counts; null and every other state, including LOADING_INITIAL and
     * REFRESHING, return false.
     */
    public static boolean isDataSourceInLoadingState(@Nullable DataSourceState.State dataSourceState) {
        return dataSourceState == DataSourceState.State.LOADING_AFTER;
    }

    @MainThread
    protected
    PagingListAdapter(LifecycleOwner lifecycleOwner,
                      @NonNull DiffUtil.ItemCallback<TItem> diffCallback,
                      @NonNull TClickListener clickListener) {
        super(diffCallback);
        mLifecycleOwner = lifecycleOwner;
        mClickListener = clickListener;
    }

    public static final int ITEM_TYPE_DATA = 0;
    public static final int ITEM_TYPE_PROGRESS = 1;

    /**
     * Null until the first setDataSourceState call, and null is treated as not loading.
     */
    private DataSourceState.State mDataSourceState;
    private final LifecycleOwner mLifecycleOwner;
    private final TClickListener mClickListener;
    /**
     * First and second items of the first non-empty list since the last reset; they are protected
     * so PagingListDiffAdapter can repeat the same capture.
     */
    protected TItem mFirstItem;
    protected TItem mSecondItem;
    /**
     * Set once a non-empty list has been captured; cleared on LOADING_INITIAL or REFRESHING.
     */
    protected boolean mAlreadyHadLists;

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the progress row is built here; any other type, including ITEM_TYPE_DATA, ends in
        // IllegalArgumentException, so data rows need an overriding implementation.
        if (viewType == ITEM_TYPE_PROGRESS) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.list_item_generic_load_more, parent, false);
            return new ProgressViewHolder(view);
        }
        throw new IllegalArgumentException("Unknown view type");
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        // Gives each holder a chance to release what it bound before reuse; the base holder's
        // unbind does nothing.
        holder.unbind();
    }

    @Override
    public int getItemViewType(int position) {
        // The progress row sits at the last position: with 10 data items while loading, the count
        // is 11 and position 10 is ITEM_TYPE_PROGRESS.
        return isDataSourceInLoadingState(mDataSourceState)
               && (getItemCount() > 0)
               && (position == getItemCount() - 1)
                ? ITEM_TYPE_PROGRESS
                : ITEM_TYPE_DATA;
    }

    @Override
    public int getItemCount() {
        final int itemCount = super.getItemCount();
        return isDataSourceInLoadingState(mDataSourceState)
                ? itemCount + 1
                : itemCount;
    }

    public TItem getFirst() {
        return mFirstItem;
    }

    @Override
    public void submitList(PagedList<TItem> pagedList) {
        // Captures the first and second items only once per load cycle, because mAlreadyHadLists
        // blocks later lists until setDataSourceState resets it. A one-item list leaves
        // mSecondItem null after a reset.
        if (pagedList != null && pagedList.size() > 0 && !mAlreadyHadLists) {
            mFirstItem = pagedList.get(0);
            if (pagedList.size() > 1) {
                mSecondItem = pagedList.get(1);
            }
            mAlreadyHadLists = true;
        }
        super.submitList(pagedList);
        Timber.tag(PagingListAdapter.class.getSimpleName()).d("SubmitList: " + (pagedList != null ? pagedList.size() : "null") + ", items count: " + getItemCount());
    }

    public void setDataSourceState(@NonNull DataSourceState.State state) {
        // Repeating the current state returns early, so no duplicate notifications are sent.
        if (mDataSourceState != null && mDataSourceState == state) {
            return;
        }
        // A new initial load or refresh clears the remembered items so the next submitted list
        // captures them again.
        if (state == DataSourceState.State.LOADING_INITIAL || state == DataSourceState.State.REFRESHING) {
            mFirstItem = null;
            mSecondItem = null;
            mAlreadyHadLists = false;
        }
        // hadProgress is read before the field changes, and the notify calls run after, so
        // getItemCount already reflects the new state. With 10 data items, leaving LOADING_AFTER
        // gives a count of 10, which is the index of the removed row; entering it gives 11, so the
        // row is inserted at 10.
        final boolean hadProgress = isDataSourceInLoadingState(mDataSourceState);
        mDataSourceState = state;
        final boolean hasProgress = isDataSourceInLoadingState(state);
        if (hadProgress != hasProgress) {
            if (hadProgress) {
                notifyItemRemoved(getItemCount());
            } else {
                notifyItemInserted(getItemCount() - 1);
            }
        } else if (hasProgress) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Nullable
    protected DataSourceState.State getDataSourceState() {
        return mDataSourceState;
    }

    @NonNull
    protected TClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    protected LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(@NonNull T item);
    }

    /**
     * Base holder for all rows; unbind is the hook called from onViewRecycled.
     */
    public static abstract class ViewHolder extends RecyclerView.ViewHolder {

        protected
        ViewHolder(View itemView) {
            super(itemView);
        }

        protected
        void unbind() {}

    }

    public static class ProgressViewHolder extends ViewHolder {

        ProgressViewHolder(View itemView) {
            super(itemView);
        }

    }
}
