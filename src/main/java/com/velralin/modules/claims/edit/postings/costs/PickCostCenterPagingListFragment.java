/*
 * Lets the user pick a cost centre from a paged, searchable list and hands the choice back to the
 * hosting activity as its result. Creation arguments carry the claim id and date to the view
 * model, and the current id and the obligatory flag to the adapter. Item decorations ask the
 * adapter and view model for row types and list contents on each layout pass. The empty view
 * switches the adapter's clear-all row off while a search query is set. A tap on an item or on the
 * clear row finishes the activity with RESULT_OK.
 */
package com.velralin.modules.claims.edit.postings.costs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.paging.AutoScrollPagingListFragment;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PickPagingListItemsWithClearSelectedAdapter;
import com.velralin.databinding.ViewEmptyListCostCenterSearchBinding;
import com.velralin.db.entities.CostCenter;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;
import com.velralin.view.recycler.SectionDecoration;

import java.util.Date;

/**
 * The generic parameters bind the shared auto-scrolling paging list base class to CostCenter rows,
 * this screen's view model and its adapter.
 */
public class PickCostCenterPagingListFragment extends AutoScrollPagingListFragment<CostCenter, PickCostCenterViewModel, PickCostCenterAdapter> {

    private static final String ARGUMENTS_KEY_CURRENT_COST_CENTER_ID = "cost.center.id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_DATE = "date";
    private static final String ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY = "cost.center..obligatory";


    /**
     * The date is stored as a Serializable, and provideViewModel casts it back to Date. The
     * current cost centre id may be null.
     */
    public static PickCostCenterPagingListFragment newInstance(int claimId, Date date, String costCentreId, boolean isCostCentreObligatory) {
        PickCostCenterPagingListFragment fragment = new PickCostCenterPagingListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_CURRENT_COST_CENTER_ID, costCentreId);
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putSerializable(ARGUMENTS_KEY_DATE, date);
        args.putBoolean(ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY, isCostCentreObligatory);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A section header is drawn above row 0 only. The row must be the adapter's first item,
        // its id must match the first loaded list item ignoring case, and a query must be set.
        getBinding().recyclerView.addItemDecoration(new SectionDecoration(
                requireContext(),
                new SectionDecoration.TitleProvider() {
                    @Override
                    public boolean decorate(int position) {
                        // With no query, no "N found" header is shown, even when the list is not
                        // empty.
                        if (getViewModel().queryIsEmpty()) {
                            return false;
                        }

                        boolean result = false;
                        if (getAdapter().getFirst() != null) {
                            if (position == 0) {
                                PagedList<CostCenter> list = getAdapter().getCurrentList();
                                if (list != null && list.size() > 0) {
                                    result = getAdapter().getFirst().id
                                            .equalsIgnoreCase(AssertionUtils.assertNonNull(list.get(0)).id);
                                }
                            }
                        }
                        return result;
                    }

                    @Nullable
                    @Override
                    public String getSectionTitle(int position) {
                        // When decorate(position) is true, the title joins the total count and the
                        // "found" text with a space: a total of 12 gives "12 " followed by the
                        // string resource.
                        if (decorate(position)) {
                            return TextUtils.concat(
                                    String.valueOf(BoxUtils.unbox(getViewModel().getTotalCount().getValue())),
                                    " ",
                                    getResources().getString(R.string.expenses_expense_details_cost_type_found))
                                    .toString();
                        } else {
                            return null;
                        }
                    }
                }
        ));
        // Rows whose adapter view type is 0 or 2 get a divider. Positions not bound to an adapter
        // row (NO_POSITION) never do.
        getBinding().recyclerView.addItemDecoration(new ConditionalDividerDecoration(
                requireContext(),
                position -> {
                    if (position != RecyclerView.NO_POSITION) {
                        int itemViewType = getAdapter().getItemViewType(position);
                        return itemViewType == 0
                                || itemViewType == 2;
                    }
                    return false;
                }
        ));
        getBinding().recyclerView.addItemDecoration(new ConditionalViewItemDecoration(
                requireContext(),
                R.layout.list_item_group_divider,
                position -> {
                    // A group divider is drawn only when the first row is the clear-all item,
                    // which separates it from the data rows below it.
                    if (position == 0 && getAdapter().getItemViewType(position) == PickPagingListItemsWithClearSelectedAdapter.ITEM_TYPE_CLEAR_ALL_ITEM) {
                        return true;
                    }
                    return false;
                }
        ));
        getBinding().recyclerView.addItemDecoration(new ConditionalViewItemDecoration(
                requireContext(),
                R.layout.list_item_high_divider,
                position -> {
                    // The adapter position is turned into an index into the paged list so that
                    // neighbouring cost centres can be compared by name.
                    PagedList<CostCenter> list = getAdapter().getCurrentList();
                    int internalPosition = getAdapter().findInternalItemPosition(position);

                    // The divider is skipped for the first data item, when the clear-all row is
                    // hidden (search mode), when the list is empty or missing, and for any index
                    // past the loaded size.
                    if (internalPosition <= 0
                            || !getAdapter().isClearAllItemVisible()
                            || list == null || list.size() <= 0
                            || internalPosition >= list.size() ) {
                        return false;
                    }


                    if (getAdapter().getItemViewType(position) == PagingListAdapter.ITEM_TYPE_DATA) {
                        CostCenter currentItem = list.get(internalPosition);
                        CostCenter previousItem;

                        // The previous item is compared only when the view type of the
                        // previous adapter row is 0.
                        if (getAdapter().getItemViewType(position - 1) == 0) {
                            previousItem = list.get(internalPosition - 1);

                            if (currentItem != null && previousItem != null) {
                                // A high divider marks a change of initial letter: "alpha"
                                // followed by "Beta" compares "A" with "B" and draws one, while
                                // "Apple" followed by "avocado" compares "A" with "A" and does
                                // not.
                                return !AppTextUtils.getFirstCharacterUpperCase(currentItem.name)
                                        .equals(AppTextUtils.getFirstCharacterUpperCase(previousItem.name));
                            }
                        }
                    }
                    return false;
                }
        ));
        // Removing the item animator makes rows change in place without item animations.
        getBinding().recyclerView.setItemAnimator(null);
    }

    @Override
    protected void onEmptyViewInflated(ViewStub stub, View inflated) {
        // The empty layout is a data-binding layout, so it is bound after the stub inflates. It
        // starts in non-search mode until the query LiveData first delivers a value.
        ViewEmptyListCostCenterSearchBinding binding = AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setIsSearch(false);
        getViewModel().getQuery().observe(getViewLifecycleOwner(), query -> {
            // A null or empty query counts as browsing: the empty view shows its non-search state
            // and the clear-all row comes back.
            boolean isSearchMode = !TextUtils.isEmpty(query);
            binding.setIsSearch(isSearchMode);
            getAdapter().setClearAllItemVisible(!isSearchMode);
        });
    }

    @Override
    protected PickCostCenterViewModel provideViewModel() {
        // The view model is scoped to the activity, so other fragments of the same activity that
        // ask for PickCostCenterViewModel get this instance. The factory is only used when no
        // instance exists yet.
        return new ViewModelProvider(requireActivity(),
                        new PickCostCenterViewModel.Factory(requireActivity().getApplication(),
                                requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID),
                                (Date) requireArguments().getSerializable(ARGUMENTS_KEY_DATE)))
                .get(PickCostCenterViewModel.class);
    }

    @Override
    protected PickCostCenterAdapter createAdapterInternal() {
        // The obligatory flag defaults to false when it is absent. The clear-value callback reuses
        // onSuccess with null, so clearing also closes the screen.
        return new PickCostCenterAdapter(
                getViewLifecycleOwner(),
                requireArguments().getString(ARGUMENTS_KEY_CURRENT_COST_CENTER_ID),
                requireArguments().getBoolean(ARGUMENTS_KEY_IS_COST_CENTRE_OBLIGATORY, false),
                this::onSuccess,
                () -> onSuccess(null)
        );
    }

    private void onSuccess(CostCenter costCenter) {
        // The check skips delivering a result when the fragment is detached or the activity is
        // already finishing, for example after a second quick tap.
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent resultIntent = new Intent();
            if (costCenter != null) {
                // For a cleared value the extra is left out, so the caller receives RESULT_OK
                // without "result.cost.center" and must read that as "no cost centre".
                resultIntent.putExtra("result.cost.center", costCenter);
            }
            requireActivity().setResult(Activity.RESULT_OK, resultIntent);
            requireActivity().finish();
        }
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_cost_center_search;
    }
}
