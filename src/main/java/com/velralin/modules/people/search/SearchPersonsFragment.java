/*
 * Shows person search results as a paged list, with a section title above the first row giving the
 * total number of results. The adapter gets the signed-in person's id and opens a profile when a
 * row is clicked. The view model comes from the application's AndroidViewModelFactory. The
 * activity passes each query through setQuery, which forwards it to the view model and shows the
 * list only while the query is non-empty. Refresh is turned off, and a search-specific loading
 * layout and empty layout are supplied.
 */
package com.velralin.modules.people.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.velralin.R;
import com.velralin.databinding.ViewLoadingPersonSearchBinding;
import com.velralin.db.entities.PersonSearch;
import com.velralin.modules.people.BasePersonsPagingListFragment;
import com.velralin.modules.people.PersonsPagingAdapter;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.people.profile.ProfileActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.recycler.SectionDecoration;

public class SearchPersonsFragment
        extends BasePersonsPagingListFragment<PersonSearch, SearchPersonsViewModel> {
    public static SearchPersonsFragment newInstance() {
        return new SearchPersonsFragment();
    }

    @Override
    protected PersonsPagingAdapter<PersonSearch> createAdapterInternal() {
        // requirePerson is read once when the adapter is built, so a signed-in person must already
        // be loaded here.
        return new PersonsPagingAdapter<>(
                getViewLifecycleOwner(),
                new PersonsPagingAdapter.PersonDiffCallback<>(),
                ContextCompat.getColor(requireContext(), R.color.generalTypography),
                UserPersonLoader.getInstance(requireContext()).requirePerson().id,
                item -> startActivity(ProfileActivity.open(requireContext(), item.id))
        );
    }

    @Override
    protected SearchPersonsViewModel provideViewModel() {
        return ViewModelProviders
                .of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(
                        requireActivity().getApplication()))
                .get(SearchPersonsViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hidden until the first non-empty query, so the activity's hint view beneath shows
        // through.
        getBinding().getRoot().setVisibility(View.GONE);
        getBinding().recyclerView.addItemDecoration(new SectionDecoration(
                requireContext(),
                new SectionDecoration.TitleProvider() {
                    @Override
                    public String getSectionTitle(int position) {
                        if (decorate(position)) {
                            // Null until the first response reports a count; 0 is then used, which
                            // picks the zero plural form.
                            Integer count = getViewModel().getTotalCount().getValue();
                            if (count == null) {
                                count = 0;
                            }
                            // count is passed twice: once to pick the plural form and once as the
                            // format argument, so 57 gives the plural text filled with 57.
                            return getResources().getQuantityString(
                                    R.plurals.people_list_title_results_count,
                                    count,
                                    count
                            );
                        } else {
                            return null;
                        }
                    }

                    @Override
                    public boolean decorate(int position) {
                        // Only position 0 can have a title, and only once the adapter has a first
                        // item.
                        if (getAdapter().getFirst() == null || position != 0) {
                            return false;
                        }
                        PagedList<PersonSearch> currentList = getAdapter().getCurrentList();
                        // The title shows only when the adapter's first item has the same id,
                        // ignoring case, as item 0 of the current paged list.
                        return currentList != null &&
                                currentList.size() > 0 &&
                                getAdapter().getFirst().id.equalsIgnoreCase(
                                        AssertionUtils.assertNonNull(
                                                currentList.get(0)
                                        ).id
                                );
                    }
                }
        ));
        getBinding().recyclerView.setItemAnimator(null);
    }

    @Override
    protected void onLoadingViewInflated(ViewStub stub, View root) {
        ViewLoadingPersonSearchBinding binding = AssertionUtils.assertNonNull(
                DataBindingUtil.bind(root)
        );
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The loading view's visibility follows the view model's loading state for the view's
        // lifetime.
        binding.setVisibility(getViewModel().isLoading());
    }

    void setQuery(String query) {
        getViewModel().setQuery(query);
        // For example, "a" makes the list VISIBLE and "" makes it GONE, matching the boundary
        // callback, which locks on empty text.
        getBinding().getRoot().setVisibility(
                TextUtils.isEmpty(query)
                        ? View.GONE
                        : View.VISIBLE
        );
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_person_search;
    }

    @Override
    protected boolean isRefreshable() {
        // Search results cannot be refreshed by pull-to-refresh; they change only when the query
        // changes.
        return false;
    }

    @Override
    protected int loadingViewResId() {
        return R.layout.view_loading_person_search;
    }
}
