/*
 * Shows one day for a timestamp that travels in the fragment arguments. It builds its view model
 * with a repository wired to mappers that turn errors into display text. Taps on an event, or on a
 * start time, open the event screen in day mode.
 */
package com.velralin.modules.time.day;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.event.data.EventResultViewMode;

public class DayDetailsFragment extends DayFragment<DayDetailsViewModel> {
    public static DayDetailsFragment newInstance(long timestamp) {
        DayDetailsFragment fragment = new DayDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("date", timestamp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DayDetailsViewModel createViewModel() {
        // The provider is scoped to the activity, so the fragment shares one view model with its
        // host. The factory, and with it the date from getDate, is only used when no instance
        // exists yet.
        return new ViewModelProvider(requireActivity(), new DayDetailsViewModel.Factory(
                requireActivity().getApplication(),
                new DayDetailsRepositoryImpl(new EntitiesListHttpCodeDisplayMapper(
                        requireActivity().getApplication()),
                        new DefaultThrowableDisplayAdapter(requireActivity().getApplication())),
                getDate())
        ).get(DayDetailsViewModel.class);
    }

    @Override
    public void openEventDetails(String id) {
        startActivity(EventDetailsActivity.view(id).withViewMode(EventResultViewMode.DAY).build(requireContext()));
    }

    @Override
    public void openCreateEvent(long start) {
        startActivity(EventDetailsActivity.create(start).withViewMode(EventResultViewMode.DAY).build(requireContext()));
    }
}
