/*
 * Base fragment that shows a paged list from a PagingListViewModel in a RecyclerView with
 * swipe-to-refresh, an error view, and empty and loading views inflated from stubs. onCreateView
 * builds the binding, and onActivityCreated then obtains the view model and adapter and wires the
 * view model's LiveData to them. The refresh listener set earlier therefore uses mViewModel only
 * after that has run. State changes drive the adapter's progress row and the refresh spinner,
 * paged lists go to the adapter, and continuing errors show a retry snackbar. Subclasses provide
 * the adapter and view model and may change the layouts and whether the list can be refreshed.
 */
package com.velralin.common.paging;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;

import com.velralin.R;
import com.velralin.databinding.FragmentPagingListBinding;
import com.velralin.databinding.ViewLoadingStateBinding;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public abstract
class PagingListFragment<TTargetItem, TViewModel extends PagingListViewModel<TTargetItem>, TListAdapter extends PagingListAdapter<TTargetItem, ?>> extends Fragment {

    private FragmentPagingListBinding mBinding;
    private TViewModel mViewModel;
    private TListAdapter mAdapter;

    public PagingListFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPagingListBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Swipe-to-refresh is disabled entirely when the subclass is not refreshable, and the
        // listener is attached only when it is.
        mBinding.swipeRefreshLayout.setEnabled(isRefreshable());
        if (isRefreshable()) {
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());
        }
        // Draws dividers only where decorateItem allows, which leaves out the progress row.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(requireContext(), this::decorateItem));
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = provideViewModel();

        // Shows an indefinite snackbar that cannot be swiped away, whose retry action refreshes
        // the whole list; a null or empty error dismisses the shared snackbar.
        mViewModel.getContinuousError().observe(getViewLifecycleOwner(), error -> {
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance()
                              .make(mBinding.getRoot(), error, BaseTransientBottomBar.LENGTH_INDEFINITE)
                              .setAction(R.string.button_retry, v -> mViewModel.refresh())
                              .disableSwipeToDismiss()
                              .show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });

        mAdapter = createAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // The error message and the empty flag are passed as LiveData rather than current values,
        // with the binding's lifecycle owner set in onCreateView.
        mBinding.errorView.setMessage(mViewModel.getInitialError());
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retryInitial());
        mBinding.setIsEmpty(mViewModel.isEmpty());
        // The stubs are inflated after mViewModel is set, since onLoadingViewInflated reads its
        // loading and semitransparent LiveData.
        ViewUtils.inflateViewStub(emptyLayoutResId(), mBinding.emptyViewStub, this::onEmptyViewInflated);
        ViewUtils.inflateViewStub(loadingViewResId(), mBinding.loadingViewStub, this::onLoadingViewInflated);
        // The adapter must exist before these observers, because onStateChanged and submitList
        // call it directly.
        mViewModel.getState().observe(getViewLifecycleOwner(), this::onStateChanged);
        mViewModel.getPagedList().observe(getViewLifecycleOwner(), this::submitList);
        mViewModel.getContinuousError().observe(getViewLifecycleOwner(), this::onContinuousError);
    }

    protected void submitList(PagedList<TTargetItem> items) {
        mAdapter.submitList(items);
    }

    private void onContinuousError(String error) {
        if (!TextUtils.isEmpty(error)) {
            // Indefinite, non-swipeable snackbar whose retry calls retryContinuous, which clears
            // both errors and asks the boundary callback to retry instead of refreshing.
            SnackbarHelper.getInstance()
                          .make(mBinding.getRoot(), error, BaseTransientBottomBar.LENGTH_INDEFINITE)
                          .setAction(R.string.button_retry, v -> mViewModel.retryContinuous())
                          .disableSwipeToDismiss()
                          .show();
        } else {
            SnackbarHelper.getInstance().dismiss();
        }
    }

    private void onStateChanged(DataSourceState state) {
        AssertionUtils.assertNonNull(state);
        mAdapter.setDataSourceState(state.getState());
        // The spinner shows only for REFRESHING on a refreshable list, so any other state,
        // including failures, stops it.
        mBinding.swipeRefreshLayout.setRefreshing(isRefreshable() && state.getState() == DataSourceState.State.REFRESHING);
    }

    @MainThread
    protected
    boolean decorateItem(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, get no divider, and neither does
        // the progress row.
        return position >= 0 && mAdapter.getItemViewType(position) == PagingListAdapter.ITEM_TYPE_DATA;
    }

    @NonNull
    protected abstract TListAdapter createAdapter();

    protected abstract TViewModel provideViewModel();

    @LayoutRes
    protected
    int emptyLayoutResId() {
        return R.layout.view_empty_list;
    }

    protected boolean isRefreshable() {
        return true;
    }

    protected TViewModel getViewModel() {
        return mViewModel;
    }

    protected TListAdapter getAdapter() {
        return mAdapter;
    }

    protected FragmentPagingListBinding getBinding() {
        return mBinding;
    }

    @LayoutRes
    protected
    int loadingViewResId() {
        return R.layout.view_loading_state;
    }

    @CallSuper
    protected
    void onEmptyViewInflated(ViewStub stub, View inflated) { }

    @CallSuper
    protected
    void onLoadingViewInflated(ViewStub stub, View inflated) {
        // Binds the inflated loading layout and gives it the view lifecycle owner so its
        // LiveData-backed visibility and transparency follow the view model; overrides must call
        // super to keep this.
        ViewLoadingStateBinding binding = AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setVisibility(mViewModel.isLoading());
        binding.setTransparent(mViewModel.isSemitransparent());
    }

}
