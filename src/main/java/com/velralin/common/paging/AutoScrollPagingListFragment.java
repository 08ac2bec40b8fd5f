/*
 * Scrolls the list back to the top after a fresh load. The state observer sets mDoScroll on
 * INITIAL_COMPLETE or on a change from LOADING_INITIAL to COMPLETE_ALL. The adapter observer then
 * consumes the flag on the next inserted range by scrolling to position 0.
 */
package com.velralin.common.paging;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.utils.AssertionUtils;

public abstract class AutoScrollPagingListFragment<
  T,
  VM extends PagingListViewModel<T>,
  A extends PagingListAdapter<T, ?>>
  extends PagingListFragment<T, VM, A> {

  private boolean mDoScroll;
  /**
   * Holds the previous emission's state and is null before the first one.
   */
  private DataSourceState.State mPrevDataSourceState;

  @Override
  @CallSuper
  @SuppressWarnings("ConstantConditions")
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    getViewModel()
      .getState()
      .observe(getViewLifecycleOwner(), state -> {
        AssertionUtils.assertNonNull(state);

        if (state.getState() == DataSourceState.State.INITIAL_COMPLETE
          //if refresh from non-empty state to empty state is happened
          || (DataSourceState.State.LOADING_INITIAL == mPrevDataSourceState
          && state.getState() == DataSourceState.State.COMPLETE_ALL)) {
          mDoScroll = true;
        }

        // This is stored after the check, so the LOADING_INITIAL comparison sees the prior state.
        mPrevDataSourceState = state.getState();
      });
  }

  @NonNull
  @Override
  protected final A createAdapter() {
    A adapter = createAdapterInternal();
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
        // The flag clears only on insertion; if none follows, it stays set until a later insert
        // scrolls.
        if (mDoScroll) {
          getBinding()
            .recyclerView
            .scrollToPosition(0);
          mDoScroll = false;
        }
      }
    });

    return adapter;
  }

  /**
   * Subclasses supply the adapter here because createAdapter is final.
   */
  @NonNull
  protected abstract A createAdapterInternal();

}
