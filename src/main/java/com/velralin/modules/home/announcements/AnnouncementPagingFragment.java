/*
 * Supplies the announcement list screen with its view model and adapter. provideViewModel builds
 * an AnnouncementPagingViewModel through AndroidViewModelFactory, which relies on that class's
 * public Application-only constructor. createAdapter wires row clicks to open the details activity
 * for the clicked id.
 */
package com.velralin.modules.home.announcements;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.paging.PagingListAdapter;
import com.velralin.common.paging.PagingListFragment;
import com.velralin.db.entities.Announcement;

public class AnnouncementPagingFragment extends PagingListFragment<Announcement, AnnouncementPagingViewModel, AnnouncementPagingAdapter> {

    public static AnnouncementPagingFragment newInstance() {
        return new AnnouncementPagingFragment();
    }

    @Override
    protected AnnouncementPagingViewModel provideViewModel() {
        return ViewModelProvider.AndroidViewModelFactory
                .getInstance(requireActivity().getApplication())
                .create(AnnouncementPagingViewModel.class);
    }

    @Override
    protected AnnouncementPagingAdapter createAdapter() {
        return new AnnouncementPagingAdapter(
                getViewLifecycleOwner(),
                new PagingListAdapter.OnItemClickListener<Announcement>() {
                    @Override
                    public void onItemClick(Announcement item) {
                        // Only the id travels in the Intent; the details screen reloads the full
                        // announcement from the database.
                        startActivity(AnnouncementDetailsActivity.open(item.id, requireContext()));
                    }
                }
        );
    }

}
