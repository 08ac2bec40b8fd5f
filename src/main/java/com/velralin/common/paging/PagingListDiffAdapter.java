/*
 * Variant of the paging adapter that keeps its own AsyncPagedListDiffer instead of the one inside
 * PagedListAdapter, so subclasses can shift data rows by getPositionOffset. submitList,
 * getItemCount, getItem and getCurrentList all go through that differ. Its updates pass through
 * ListDiffUpdateCallback, which adds the offset before notifying this adapter. The progress row
 * and first-item capture work as in the parent.
 */
package com.velralin.common.paging;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import timber.log.Timber;

public abstract class PagingListDiffAdapter<TItem, TClickListener extends PagingListAdapter.OnItemClickListener<TItem>>
        extends PagingListAdapter<TItem, TClickListener> {

    /**
     * Notifies this adapter directly; it is created in a field initializer, which runs before the
     * constructor body, so it exists before the differ that feeds it.
     */
    private final ListUpdateCallback mListUpdateCallback = new AdapterListUpdateCallback(this);
    private final AsyncPagedListDiffer<TItem> mDiff;

    @MainThread
    protected
    PagingListDiffAdapter(LifecycleOwner lifecycleOwner,
                          @NonNull DiffUtil.ItemCallback<TItem> diffCallback,
                          @NonNull TClickListener clickListener) {
        super(lifecycleOwner, diffCallback, clickListener);
        mDiff = new AsyncPagedListDiffer<>(new ListDiffUpdateCallback(),
                                           new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    @Override
    public int getItemCount() {
        // Counts from the private differ, because lists submitted here never reach the parent's
        // differ.
        final int itemCount = mDiff.getItemCount();
        return isDataSourceInLoadingState(getDataSourceState())
               ? itemCount + 1
               : itemCount;
    }

    /**
     * Number of positions before the first data item; with the default of 0 the differ's positions
     * match adapter positions, while an offset of 2 would turn an insert at 0 into a notification
     * at 2.
     */
    protected int getPositionOffset() {
            return 0;
            }

    protected TItem getItem(int position) {
        return mDiff.getItem(position);
    }

    @Nullable
    public PagedList<TItem> getCurrentList() {
        return mDiff.getCurrentList();
    }

    @Override
    public void submitList(PagedList<TItem> pagedList) {
        if (pagedList != null && pagedList.size() > 0 && !mAlreadyHadLists) {
            mFirstItem = pagedList.get(0);
            if (pagedList.size() > 1) {
                mSecondItem = pagedList.get(1);
            }
            mAlreadyHadLists = true;
        }
        // Replaces the call to super.submitList, so only the private differ diffs the new list and
        // reports changes through ListDiffUpdateCallback.
        mDiff.submitList(pagedList);
        Timber.tag(PagingListDiffAdapter.class.getSimpleName()).d("SubmitList: " + (pagedList != null ? pagedList.size() : "null") + ", items count: " + getItemCount());
        }

    /**
     * Adds getPositionOffset to every position before forwarding to mListUpdateCallback; for
     * example, an insert of 3 at 5 with offset 1 becomes an insert of 3 at 6.
     */
    private class ListDiffUpdateCallback implements ListUpdateCallback {

        @Override
        public void onInserted(int position, int count) {
            mListUpdateCallback.onInserted(position + getPositionOffset(), count);
        }

        @Override
        public void onRemoved(int position, int count) {
            mListUpdateCallback.onRemoved(position + getPositionOffset(), count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            mListUpdateCallback.onMoved(fromPosition + getPositionOffset(), toPosition + getPositionOffset());
        }

        @Override
        public void onChanged(int position, int count, Object payload) {
            mListUpdateCallback.onChanged(position + getPositionOffset(), count, payload);
        }

    }
}
