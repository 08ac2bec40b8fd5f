/*
 * Shows the full person list, with a section header over the first row when that row is the
 * adapter's first person. The adapter marks the signed-in user's row using the id from the user
 * loader, and tapping a person opens the profile screen. The view model comes from an
 * application-level factory and owns the paging.
 */
package com.velralin.modules.people;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.velralin.R;
import com.velralin.db.entities.Person;
import com.velralin.modules.people.profile.ProfileActivity;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.recycler.SectionDecoration;

public class PersonsPagingListFragment extends BasePersonsPagingListFragment<Person, PersonsPagingViewModel> {
    public static PersonsPagingListFragment newInstance() {
        return new PersonsPagingListFragment();
    }

    @Override
    protected PersonsPagingAdapter<Person> createAdapterInternal() {
        // The own person id is read once, when the adapter is built.
        return new PersonsPagingAdapter<>(getViewLifecycleOwner(), new PersonsPagingAdapter.PersonDiffCallback<>(), ContextCompat.getColor(requireContext(), R.color.generalTypography),
                UserPersonLoader.getInstance(requireContext()).requirePerson().id, (person) -> startActivity(ProfileActivity.open(requireContext(), person.id)));
    }

    @Override
    protected PersonsPagingViewModel provideViewModel() {
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment's removal.
        return ViewModelProviders.of(PersonsPagingListFragment.this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(PersonsPagingListFragment.this.requireActivity().getApplication())).get(PersonsPagingViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getBinding().recyclerView.addItemDecoration(new SectionDecoration(requireContext(), new SectionDecoration.TitleProvider() {
            @Override
            public String getSectionTitle(int position) {
                // A title is returned only where decorate agrees, so both methods apply the same
                // rule.
                if (decorate(position)) {
                    return getString(R.string.people_my_team);
                } else {
                    return null;
                }
            }

            @Override
            public boolean decorate(int position) {
                // A header appears only at position 0, only when the adapter has a first person,
                // and only when the current list's first item has the same id, ignoring case; an
                // empty or missing list gets no header.
                if (getAdapter().getFirst() == null) {
                    return false;
                }

                if (position != 0) {
                    return false;
                }

                PagedList<Person> pagedList = getAdapter().getCurrentList();
                if (pagedList == null || pagedList.size() <= 0) {
                    return false;
                }

                Person first = pagedList.get(0);

                return getAdapter().getFirst().id.equalsIgnoreCase(AssertionUtils.assertNonNull(first).id);
            }
        }));
    }
}
