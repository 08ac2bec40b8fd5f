/*
 * Shows the balances list with a back-button action bar, a loading view, an error view with a
 * retry button, and an empty-list placeholder. The fragment inflates its layout first. Then, in
 * onActivityCreated, it connects a BalancesAdapter to the recycler and binds the loading state,
 * the error and the list data from a fragment-scoped BalancesViewModel. The adapter draws section
 * headers on a header background and stripes balance rows by each row's order within its group.
 */
package com.velralin.modules.profile.balances;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerLoadingErrorBinding;
import com.velralin.databinding.ListItemBalanceBinding;
import com.velralin.databinding.ViewSectionHeaderBinding;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.ViewUtils;
import com.velralin.view.recycler.SectionAdapter;

public class BalancesListFragment extends Fragment {

    private FragmentActionbarRecyclerLoadingErrorBinding mBinding;
    private BalancesAdapter mAdapter;
    private BalancesViewModel mViewModel;

    public static BalancesListFragment newInstance() {
        return new BalancesListFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because later lifecycle callbacks use its views.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_actionbar_recycler_loading_error,
                container,
                false);
        // The view lifecycle owner lets LiveData handed to the binding update the views only while
        // the view exists.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        mBinding.actionBar.setTitle(getString(R.string.profile_list_label_balances));

        // The empty placeholder is inflated up front and hidden, so the adapter observer below can
        // toggle it without inflating anything.
        ViewUtils.inflateViewStub(R.layout.view_empty_list_balances,
                mBinding.emptyViewStub,
                (stub, inflated) -> inflated.setVisibility(View.GONE));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.getRoot().setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.background)
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = new BalancesAdapter(getViewLifecycleOwner());
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is overridden, so the placeholder is re-checked only on
                // whole-data-change notifications: it is shown for zero items and hidden
                // otherwise.
                AssertionUtils.assertNonNull(mBinding.emptyViewStub.getRoot())
                        .setVisibility(mAdapter.getItemCount() > 0
                                ? View.GONE
                                : View.VISIBLE
                        );
            }
        });
        mBinding.recycler.setAdapter(mAdapter);

        // Scoped to this fragment, so the ViewModel and its loaded data survive configuration
        // changes; its constructor starts the first fetch.
        mViewModel = ViewModelProviders.of(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())
        ).get(BalancesViewModel.class);

        // Loading and error state are passed as LiveData rather than as current values, which
        // relies on the lifecycle owner set in onCreateView.
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getErrorMessage());
        // Retry reruns the request through the ViewModel, and its result arrives through the
        // observer below.
        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.retry());
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again when the view is recreated.
        mViewModel.getBalances().observe(getViewLifecycleOwner(), list -> mAdapter.setData(list));
    }

    private static class BalancesAdapter extends SectionAdapter {

        BalancesAdapter(LifecycleOwner lifecycleOwner) {
            super(lifecycleOwner);
        }

        /**
         * Any view type other than data or section throws, so this adapter cannot show items of
         * other kinds.
         */
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 1 = balance item, 0 = section header
            if (viewType == ITEM_VIEW_TYPE_DATA) {
                ListItemBalanceBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.list_item_balance, parent, false
                );
                return new BalancesViewHolder(binding, getLifecycleOwner());
            } else if (viewType == ITEM_VIEW_TYPE_SECTION) {
                return new SectionWithBackgroundViewHolder(
                        ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false),
                        mLifecycleOwner
                );
            } else {
                throw new IllegalArgumentException("view type does not support");
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // Balance rows are striped by their order within the group: order 1 binds false and
            // order 2 binds true, so the striping restarts after each section header. Section
            // headers fall through to the base binding.
            if (holder instanceof BalancesViewHolder) {
                BalanceListItemModel item = (BalanceListItemModel) getItemAt(position);
                ((BalancesViewHolder) holder).bind(item, item.order % 2 == 0);
            } else {
                super.onBindViewHolder(holder, position);
            }
        }

        static class SectionWithBackgroundViewHolder extends SectionViewHolder {

            SectionWithBackgroundViewHolder(ViewSectionHeaderBinding binding, LifecycleOwner lifecycleOwner) {
                super(binding, lifecycleOwner);
                // Headers get a top margin and a title in the header background color, set once at
                // creation because neither changes with position.
                binding.setTopMargin(true);
                binding.title.setBackgroundColor(
                        ContextCompat.getColor(itemView.getContext(), R.color.header_background)
                );
            }
        }

        static class BalancesViewHolder extends BaseViewHolder {

            final ListItemBalanceBinding binding;

            BalancesViewHolder(ListItemBalanceBinding binding, LifecycleOwner lifecycleOwner) {
                super(binding.getRoot());
                this.binding = binding;
                // Gives the row binding the same lifecycle owner as the adapter.
                this.binding.setLifecycleOwner(lifecycleOwner);
            }

            void bind(BalanceListItemModel item, boolean isOdd) {
                binding.setModel(item);
                binding.setOdd(isOdd);
            }
        }
    }

}
