/*
 * Opens a searchable, full-screen cost-centre picker and returns the user's choice to the host
 * activity. newInstance stores the items, the selected id and the obligatory flag as arguments.
 * onViewCreated reads them into the adapter, then adds the list decorations and the search
 * listeners. Typing re-filters the adapter, and each refresh of the data shows or hides the
 * empty-result view. Picking a row finishes the activity with RESULT_OK and the item under
 * "result.lookup". Clearing the value finishes it with no extra.
 */
package com.velralin.modules.time.event.reason.picklookup.costcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.common.list.PickItemWithClearSelectedAdapter;
import com.velralin.databinding.FragmentActionbarSearchRecyclerBinding;
import com.velralin.modules.time.event.data.reason.FieldDefinition.LookupValues;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.ViewUtils;
import com.velralin.view.AfterTextChangedWatcher;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PickCostCenterEventFragment extends Fragment {

    private static final String ARGUMENTS_KEY_ITEMS = "items";
    private static final String ARGUMENTS_KEY_SELECTED_ITEM_ID = "item.id";
    private static final String ARGUMENTS_KEY_ITEM_OBLIGATORY = "item.obligatory";

    private FragmentActionbarSearchRecyclerBinding mBinding;
    private PickCostCenterEventAdapter mAdapter;

    public static PickCostCenterEventFragment newInstance(ArrayList<LookupValues> items,
                                                          String selectedItemId,
                                                          boolean isFieldObligatory) {

        final PickCostCenterEventFragment fragment = new PickCostCenterEventFragment();

        final Bundle bundle = new Bundle();
        // The list is stored as a Serializable ArrayList, and setupAdapter reads it back and
        // requires it to be non-null.
        bundle.putSerializable(ARGUMENTS_KEY_ITEMS, items);
        bundle.putString(ARGUMENTS_KEY_SELECTED_ITEM_ID, selectedItemId);
        bundle.putBoolean(ARGUMENTS_KEY_ITEM_OBLIGATORY, isFieldObligatory);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentActionbarSearchRecyclerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        mBinding.actionBar.setTitle(getString(R.string.time_event_form_cost_centre_label));
        mBinding.searchView.setSearchHint(getString(R.string.cost_centres_list_search_placeholder));

        // The back arrow uses the activity's normal back handling, so leaving this way sets no
        // result here.
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first, because the decoration lambdas below read mAdapter each time rows are
        // drawn.
        setupAdapter();

        // Draws a "found" banner above the first row only while a search narrows the list.
        mBinding.recycler.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.view_section_found, (position) -> position == 0 && mAdapter.isFiltered()) {
            @Override
            protected void drawDecoration(Canvas c, RecyclerView parent, RecyclerView.State state, View child, int position) {
                final String count = String.valueOf(mAdapter.getFilteredItemsCount());
                final String found = parent.getResources().getString(R.string.expenses_expense_details_cost_type_found);

                // Display number of found items
                ((TextView)getView(parent).findViewById(R.id.title)).setText(TextUtils.concat(count, " ", found).toString());

                super.drawDecoration(c, parent, state, child, position);
            }
        });

        // View type 1 is a regular item row, 2 is the "clear all" row
        mBinding.recycler.addItemDecoration(new ConditionalDividerDecoration(requireContext(), (position) -> {
            // Rows being removed or animated can report NO_POSITION, and those get no divider.
            if (position != RecyclerView.NO_POSITION) {
                final int viewType = mAdapter.getItemViewType(position);
                return viewType == PickItemWithClearSelectedAdapter.ITEM_TYPE_DATA || viewType == PickItemWithClearSelectedAdapter.ITEM_TYPE_CLEAR_ALL_ITEM;
            }

            return false;
        }));

        // A group divider is drawn only when position 0 holds the "all" row.
        mBinding.recycler.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_group_divider, (position) ->
                position == 0 && mAdapter.getItemViewType(position) == PickItemWithClearSelectedAdapter.ITEM_TYPE_CLEAR_ALL_ITEM));

        mBinding.recycler.addItemDecoration(new ConditionalViewItemDecoration(requireContext(), R.layout.list_item_high_divider, (position) -> {
            // Draws a taller divider where the first letter changes between neighbouring data
            // rows, using the same rule the adapter uses for headers, and never while filtered.
            if (position > 0 && !mAdapter.isFiltered() && mAdapter.getItemViewType(position) == PickItemWithClearSelectedAdapter.ITEM_TYPE_DATA) {
                final LookupValues item = mAdapter.getItem(position);
                final int previousPosition = position - 1;

                if (mAdapter.getItemViewType(previousPosition) == 1) {
                    final LookupValues previousItem = mAdapter.getItem(previousPosition);

                    if (item != null && previousItem != null) {
                        return !mAdapter.getFirstCharacterUpperCase(item.displayValue).equals(mAdapter.getFirstCharacterUpperCase(previousItem.displayValue));
                    }
                }
            }

            return false;
        }));

        setupListeners();
    }

    private void setupAdapter() {
        // Tapping an item returns that item, and clearing the value returns null through the same
        // path.
        mAdapter = new PickCostCenterEventAdapter(
                getViewLifecycleOwner(),
                requireArguments().getString(ARGUMENTS_KEY_SELECTED_ITEM_ID),
                requireArguments().getBoolean(ARGUMENTS_KEY_ITEM_OBLIGATORY, false),
                this::onSuccess,
                () -> onSuccess(null));

        mBinding.recycler.setAdapter(mAdapter);

        final List<LookupValues> items = Objects.requireNonNull((ArrayList<LookupValues>) requireArguments().getSerializable(ARGUMENTS_KEY_ITEMS));

        mAdapter.submitList(items);

        // Fires on the notifyDataSetChanged that ends each search, so the empty view always
        // follows the latest search result.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                initEmptyViewIfNeed();
            }
        });

    }

    private void setupListeners() {
        mBinding.searchView.searchEditText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Runs a new filter on every change to the text, including when the text is
                // cleared.
                mAdapter.filter(s.toString());
            }
        });

        // The search key only hides the keyboard and moves focus to catchFocus. Filtering has
        // already happened as the user typed.
        mBinding.searchView.searchEditText.setOnEditorActionListener((v, actionId, e) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(v);

                mBinding.catchFocus.requestFocus();

                return true;
            }
            return false;
        });
    }

    private void initEmptyViewIfNeed() {
        if (mAdapter.getFilteredItemsCount() == 0) {
            // The empty view is inflated the first time a search has no matches, with its message
            // set. After that it is only shown or hidden.
            if (!mBinding.emptyViewStub.isInflated()) {
                ViewUtils.inflateViewStub(R.layout.view_empty_cost_centre_event_search, mBinding.emptyViewStub, (stub, inflated) -> {
                    final TextView message = inflated.findViewById(R.id.message);
                    if (message != null) {
                        message.setText(getString(R.string.cost_centers_not_found));
                    }
                });
            } else {
                mBinding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (mBinding.emptyViewStub.isInflated()) {
                mBinding.emptyViewStub.getRoot().setVisibility(View.GONE);
            }
        }
    }

    private void onSuccess(LookupValues result) {
        // Does nothing if the fragment is detached or the activity is already closing, which
        // avoids setting a result twice.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        final Intent intent = new Intent();
        if (result != null) {
            // With no extra, a clear is told apart from a pick by the missing "result.lookup" key,
            // since both return RESULT_OK.
            intent.putExtra("result.lookup", result);
        }

        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }
}
