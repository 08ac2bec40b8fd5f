/*
 * Searchable claim parameter picker: typing in the search field runs the adapter's filter, which
 * narrows the full list by case-insensitive substring match on the name and republishes the shown
 * list. The adapter keeps the full list in its base class and the shown list in mFilteredItems.
 * isFiltered compares their sizes and decides which decoration draws: first-letter section headers
 * when not filtered, or a found-count header above the first row when filtered. An adapter
 * observer shows an empty-list message when the shown list is empty, and a row tap returns the
 * row's id as in the plain picker.
 */
package com.velralin.modules.claims.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarSearchRecyclerBinding;
import com.velralin.modules.claims.data.ClaimParameterModel;
import com.velralin.utils.KeyboardHelper;
import com.velralin.utils.Predicate;
import com.velralin.utils.ViewUtils;
import com.velralin.view.AfterTextChangedWatcher;
import com.velralin.view.recycler.ConditionalViewItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClaimParametersSearchFragment
        extends BaseClaimParametersFragment<ClaimParametersSearchFragment.ParameterFilterableAdapter> {

    /**
     * Same key and value as the base constant; this redeclaration only hides it inside this class.
     */
    protected static final String ARGUMENTS_SELECTED_VALUE = "selected.value";
    private static final String ARGUMENTS_EMPTY_MESSAGE = "empty.message";

    public static ClaimParametersSearchFragment newInstance(ArrayList<ClaimParameterModel> data, String title,
                                                            String emptyMessage, String selectedValue) {
        ClaimParametersSearchFragment fragment = new ClaimParametersSearchFragment();
        // The null selected value is overwritten under the same key two lines below, so the bundle
        // ends up holding selectedValue.
        Bundle arguments = createArguments(data, title, null);
        arguments.putString(ARGUMENTS_EMPTY_MESSAGE, emptyMessage);
        arguments.putString(ARGUMENTS_SELECTED_VALUE, selectedValue);
        fragment.setArguments(arguments);
        return fragment;
    }

    private FragmentActionbarSearchRecyclerBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentActionbarSearchRecyclerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.searchView.setSearchHint(getString(R.string.claim_country_search_hint));

        // configure search
        mBinding.searchView.searchEditText.addTextChangedListener(new AfterTextChangedWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the filter with the whole current text; Filter does the
                // matching on a worker thread and delivers publishResults on the main thread.
                getParameterAdapter().getFilter().filter(s.toString());
            }
        });
        mBinding.searchView.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // коллбек есть только на submit через кнопку на клавиатуре
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboard(v);
                // снимаем фокус с editText чтобы покинуть поле поиска и скрыть курсор
                mBinding.catchFocus.requestFocus();
                return true;
            }
            return false;
        });
    }

    @Override
    protected ParameterFilterableAdapter createAdapter() {
        return new ParameterFilterableAdapter(id -> {
            // Hides the keyboard, which may still be open from the search field, before the
            // activity finishes.
            KeyboardHelper.hideKeyboard(mBinding.getRoot());
            Intent intent = new Intent();
            intent.putExtra(ARGUMENTS_KEY_ID, id);
            requireActivity().setResult(Activity.RESULT_OK, intent);
            requireActivity().finish();
        }, requireArguments().getString(ARGUMENTS_SELECTED_VALUE));
    }

    @Override
    protected void setupToolbar() {
        mBinding.actionBar.setTitle(requireArguments().getString(ARGUMENTS_TITLE, ""));
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    protected void setupRecyclerView() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.recycler.addItemDecoration(
                new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

        // инициализировать декоратор - показывать первую букву названия перед каждой группой элементов с этой буквой
        mBinding.recycler.addItemDecoration(

                new ConditionalViewItemDecoration(requireContext(),
                        R.layout.view_section_character,
                        position -> {
                            // No letter headers while a filter is active or for an unknown
                            // position; the first row always gets one.
                            if (position == RecyclerView.NO_POSITION
                                    || getParameterAdapter().isFiltered()) {
                                return false;
                            }
                            // A header appears where the first character differs from the previous
                            // row's, e.g. "Belgium" after "Austria" gets a "B" header while
                            // "Albania" after "Austria" gets none. Raw characters are compared, so
                            // "a" after "A" starts a new group. A later row gets no header if its
                            // name or the previous row's name is empty.
                            if (position > 0) {
                                ClaimParameterModel model = getParameterAdapter().getItem(position);
                                ClaimParameterModel prevModel = getParameterAdapter().getItem(position - 1);
                                if (model != null && !TextUtils.isEmpty(model.name)
                                        && prevModel != null && !TextUtils.isEmpty(prevModel.name)) {
                                    return model.name.charAt(0) != prevModel.name.charAt(0);
                                } else return false;
                            }
                            return true;
                        }) {
                    @Override
                    protected void drawDecoration(@NonNull Canvas c, @NonNull RecyclerView parent,
                                                  @NonNull RecyclerView.State state, @NonNull View view,
                                                  int position) {
                        // The letter is the name's first character uppercased, or empty for an
                        // empty name, and is put into the decoration's title view before the base
                        // class draws it.
                        ClaimParameterModel model = getParameterAdapter().getItem(position);
                        if (model != null) {
                            String letter = TextUtils.isEmpty(model.name)
                                    ? "" : String.valueOf(model.name.charAt(0)).toUpperCase();
                            TextView textView = getView(parent).findViewById(R.id.title);
                            textView.setText(letter);
                        }
                        super.drawDecoration(c, parent, state, view, position);
                    }
                }
        );

        // инициализировать декоратор - показывать количество найденных по фильтру элементов
        mBinding.recycler.addItemDecoration(
                new ConditionalViewItemDecoration(requireContext(),
                        R.layout.view_section_found,
                        position -> position == 0 && getParameterAdapter().isFiltered()) {
                    @Override
                    protected void drawDecoration(@NonNull Canvas c, @NonNull RecyclerView parent,
                                                  @NonNull RecyclerView.State state, @NonNull View view,
                                                  int position) {
                        // Drawn only above the first row while the shown list is shorter than the
                        // full one; the adapter count here is the filtered size, e.g. 3 matches
                        // give "3 " followed by the found string.
                        String found = TextUtils.concat(String.valueOf(parent.getAdapter().getItemCount()), " ",
                                parent.getResources().getString(R.string.expenses_expense_details_cost_type_found))
                                .toString();
                        TextView textView = getView(parent).findViewById(R.id.title);
                        textView.setText(found);
                        super.drawDecoration(c, parent, state, view, position);
                    }
                }
        );

        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setAdapter(getParameterAdapter());

        // submitList and publishResults both end in notifyDataSetChanged, which arrives here as
        // onChanged. The fill done in onCreate came before this registration, so the empty view is
        // first checked on the next change, such as a filter result.
        getParameterAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                initEmptyViewIfNeed();
            }
        });
    }

    /**
     * Inflates the empty view stub on the first empty result only, then just toggles its
     * visibility as the shown list empties and refills.
     */
    private void initEmptyViewIfNeed() {
        if (getParameterAdapter().getItemCount() == 0) {
            if (!mBinding.emptyViewStub.isInflated()) {
                ViewUtils.inflateViewStub(R.layout.view_empty_list,
                        mBinding.emptyViewStub,
                        this::onEmptyViewInflated);
            } else {
                mBinding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            if (mBinding.emptyViewStub.isInflated()) {
                mBinding.emptyViewStub.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs once, when the stub is inflated, so the message from the arguments is set a single
     * time; a layout without a message view is left as is.
     */
    private void onEmptyViewInflated(ViewStub stub, View inflated) {
        TextView textView = inflated.findViewById(R.id.message);
        if (textView != null) textView.setText(requireArguments().getString(ARGUMENTS_EMPTY_MESSAGE));
    }

    /**
     * Extends the plain adapter with a second, shown list. The base list from getInternalItems
     * always holds every item and is what the filter searches, while getItems, getItem, and so
     * binding and counting, use mFilteredItems.
     */
    public static class ParameterFilterableAdapter extends ClaimParametersFragment.ParameterAdapter implements Filterable {

        protected List<ClaimParameterModel> mFilteredItems; // with search result
        private ParameterFilter mParameterFilter;

        ParameterFilterableAdapter(OnItemClickListener itemClickListener, String selectedValue) {
            super(itemClickListener, selectedValue);
            mFilteredItems = new ArrayList<>();
            mParameterFilter = new ParameterFilter();
        }

        @Override
        public Filter getFilter() {
            return mParameterFilter;
        }

        /**
         * Fills both lists with the same items, so after a submit isFiltered is false and every
         * item is shown until the next query.
         */
        @Override
        void submitList(List<ClaimParameterModel> parameters) {
            mFilteredItems.clear();
            mFilteredItems.addAll(parameters);
            this.notifyDataSetChanged();
            super.submitList(parameters);
        }

        @Override
        public List<ClaimParameterModel> getItems() {
            return mFilteredItems;
        }

        @Override
        public ClaimParameterModel getItem(int position) {
            if (mFilteredItems.size() > position) return mFilteredItems.get(position);
            return null;
        }

        /**
         * Compares sizes only, e.g. a query matching all 5 of 5 items counts as unfiltered, so
         * letter headers show and the count header does not.
         */
        public boolean isFiltered() {
            return mFilteredItems.size() != getInternalItems().size();
        }

        private class ParameterFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                // A null, empty or whitespace-only query restores the full list; the test trims,
                // but the match below uses the untrimmed text, so " fr" looks for a leading space.
                if (charSequence != null && charSequence.toString().trim().length() > 0) {
                    // Case-insensitive substring match on the name, e.g. "an" keeps "France" and
                    // "Japan" but not "Italy".
                    Collection<ClaimParameterModel> filteredResult =
                            Predicate.filter(getInternalItems(),
                                    item -> item.name
                                            .toLowerCase()
                                            .contains(charSequence.toString().toLowerCase()));
                    results.values = filteredResult;
                    results.count = filteredResult.size();
                } else {
                    // Hands over the adapter's own full list; publishResults copies from it into
                    // mFilteredItems.
                    results.values = getInternalItems();
                    results.count = getInternalItems().size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                List<ClaimParameterModel> filterResult = new ArrayList<>();
                // Null results or a count of 0 leave the shown list empty, which the observer
                // turns into the empty view.
                if (filterResults != null && filterResults.count > 0) {
                    filterResult.addAll((Collection<? extends ClaimParameterModel>) filterResults.values);
                }
                mFilteredItems.clear();
                mFilteredItems.addAll(filterResult);
                ParameterFilterableAdapter.this.notifyDataSetChanged();
            }
        }
    }
}
