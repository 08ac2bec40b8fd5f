/*
 * Container screen for viewing and editing an existing event. It gets the activity-scoped
 * EventDetailsViewModel for the event id in its arguments and places DeleteEventFragment as a
 * child, which then embeds the details fragment. onActivityCreated also gets the schedule hours,
 * work shift hours and account date view models, scoped to the activity and built with factories.
 * Later lookups of these models from the activity, made without a factory, return these instances.
 * All loading flags are merged into one flag that drives the loading view, and the transparency
 * flags feed a second one. The error view shows the container model's error and retries through
 * that model.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.day.DayDetailsRepositoryImpl;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.AssertionUtils;

import java.util.ArrayList;
import java.util.List;

public class EditEventContainerFragment extends ViewEditEventContainerFragment<ViewEditEventContainerViewModel> {

    public static EditEventContainerFragment newInstance(String id, int viewMode) {
        EditEventContainerFragment fragment = new EditEventContainerFragment();
        fragment.setArguments(createArguments(id, viewMode));
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The merged loading flag is an OR across all loading sources, so the loader stays visible
        // while any of them is still loading.
        MediatorLiveData<Boolean> isLoading = new MediatorLiveData<>();
        // The list is shared with every callback registered through addLoadingSource, so each
        // callback checks all sources added so far.
        List<LiveData<Boolean>> loadingSources = new ArrayList<>();
        // Transparency is not combined like loading: whichever source changes last decides it. For
        // example, if scheduleHoursVM posts false and then accountDateVM posts true, the view
        // becomes transparent.
        MediatorLiveData<Boolean> isTransparent = new MediatorLiveData<>();

        addLoadingSource(isLoading, loadingSources, getViewModel().isLoading());
        isTransparent.addSource(getViewModel().isActionExecuting(), isTransparent::setValue);

        // Read once and shared by the schedule hours and work shift factories.
        final String employmentId = UserPersonLoader.getInstance(requireActivity()).requirePerson().employmentId;

        // The factory is used only when the activity holds no ScheduleHoursViewModel yet.
        // Otherwise the existing instance, built with its earlier arguments, is returned.
        ScheduleHoursViewModel scheduleHoursVM = new ViewModelProvider(
                requireActivity(),
                new ScheduleHoursViewModel.Factory(
                        new EventManager(
                                requireActivity().getApplication(),
                                AppApiServiceHolder.getApiService()),
                        employmentId
                )
        ).get(ScheduleHoursViewModel.class);

        addLoadingSource(isLoading, loadingSources, scheduleHoursVM.isLoading());
        isTransparent.addSource(scheduleHoursVM.isTransparent(), isTransparent::setValue);

        // This model is built on DayDetailsRepositoryImpl rather than the event manager, and gets
        // two error display helpers tied to the current context.
        WorkShiftHoursViewModel workShiftHoursVM = new ViewModelProvider(
                requireActivity(),
                new WorkShiftHoursViewModel.Factory(
                        new DayDetailsRepositoryImpl(
                                new EntitiesListHttpCodeDisplayMapper(requireContext()),
                                new DefaultThrowableDisplayAdapter(requireContext())
                        ),
                        employmentId
                )
        ).get(WorkShiftHoursViewModel.class);

        addLoadingSource(isLoading, loadingSources, workShiftHoursVM.isLoading());
        isTransparent.addSource(workShiftHoursVM.isTransparent(), isTransparent::setValue);

        // This model receives the whole person rather than only the employment id.
        AccountDateViewModel accountDateVM = new ViewModelProvider(
                requireActivity(),
                new AccountDateViewModel.Factory(
                        new EventManager(
                                requireActivity().getApplication(),
                                AppApiServiceHolder.getApiService()),
                        UserPersonLoader.getInstance(requireActivity()).requirePerson()
                )
        ).get(AccountDateViewModel.class);

        addLoadingSource(isLoading, loadingSources, accountDateVM.isLoading());
        isTransparent.addSource(accountDateVM.isTransparent(), isTransparent::setValue);

        // The loader observes the merged flag, so it stays visible while any of the four sources
        // reports true.
        getBinding().loadingView.setVisibility(isLoading);
        getBinding().loadingView.setTransparent(isTransparent);

        getBinding().errorView.setMessage(getViewModel().getError());
        // Retry is handed to the container model.
        getBinding().errorView.retryButton.setOnClickListener(v -> getViewModel().retry());
    }

    @Override
    protected void placeDetailsFragmentIfNeed() {
        String deleteEventFragmentTag = DeleteEventFragment.class.getSimpleName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(deleteEventFragmentTag);

        if (fragment == null) {
            FragmentTransaction tx = getChildFragmentManager().beginTransaction();
            tx.add(R.id.container, DeleteEventFragment.newInstance(), deleteEventFragmentTag);
            tx.commit();
        }
    }

    @Override
    protected EventDetailsViewModel provideViewModel() {
        // Scoped to the activity, so EditEventFragment and DeleteEventFragment, which fetch
        // EventDetailsViewModel from the activity without a factory, reach this same instance. The
        // event id comes from the "eventFields.id" argument.
        return new ViewModelProvider(requireActivity(), new EventDetailsViewModel.Factory(
                requireActivity().getApplication(),
                new EventManager(requireActivity().getApplication(), AppApiServiceHolder.getApiService()),
                AssertionUtils.assertNonNull(requireArguments().getString("eventFields.id"))
        )).get(EventDetailsViewModel.class);
    }

    /**
     * Adds source to merged, which then tells whether any of the sources added so far is loading.
     */
    static void addLoadingSource(MediatorLiveData<Boolean> merged,
                                 List<LiveData<Boolean>> sources,
                                 LiveData<Boolean> source) {
        // The source is recorded before it is registered, so the first callback already counts it.
        // With A true and B false, a change in B leaves merged true. Merged turns false only once
        // every source is false or unset; null counts as not loading.
        sources.add(source);
        merged.addSource(source, value -> {
            boolean anyLoading = false;
            for (LiveData<Boolean> s : sources) {
                if (Boolean.TRUE.equals(s.getValue())) {
                    anyLoading = true;
                    break;
                }
            }
            merged.setValue(anyLoading);
        });
    }
}
