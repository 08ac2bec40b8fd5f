/*
 * Container for the create-event screen. It adds CreateEventFragment as a child once, then wires
 * the activity-scoped create-event, schedule-hours, work-shift-hours and account-date view models
 * into one loading overlay. Loading is merged through EditEventContainerFragment.addLoadingSource,
 * transparency follows whichever source emitted last, and action errors from three of the models
 * go to showError. Because the models are scoped to the activity, the child fragment can fetch the
 * same ScheduleHoursViewModel without a factory. On a first start clearState resets the create and
 * schedule-hours models.
 */
package com.velralin.modules.time.event;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.http.EntitiesListHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.day.DayDetailsRepositoryImpl;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.network.AppApiServiceHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateEventContainerFragment extends ViewCreateEventContainerFragment<CreateEventViewModel> {

  private ScheduleHoursViewModel mScheduleHoursViewModel;

  public static CreateEventContainerFragment newInstance(ReasonModel reasonsModel,
                                                         long selectedDate,
                                                         boolean isHoursFieldAutoFill,
                                                         int resultViewMode) {
    CreateEventContainerFragment fragment = new CreateEventContainerFragment();
    Bundle arguments = createArguments(reasonsModel, selectedDate, isHoursFieldAutoFill, resultViewMode);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Fragment fragment;
    String tag = CreateEventFragment.class.getSimpleName();
    // The tag check keeps a second child from being added after a configuration change, when the
    // fragment manager has already restored the first one.
    if (getChildFragmentManager().findFragmentByTag(tag) == null) {

      fragment = CreateEventFragment.newInstance(getReason(), requireArguments().getLong("selected.date"));
      getChildFragmentManager().beginTransaction()
          .add(R.id.container, fragment, tag)
          .commit();
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Built with a factory so that CreateEventFragment, which asks the activity-scoped provider
    // for this class without one, receives this same instance.
    mScheduleHoursViewModel = new ViewModelProvider(requireActivity(),
            new ScheduleHoursViewModel.Factory(
                    new EventManager(requireActivity().getApplication(), AppApiServiceHolder.getApiService()),
                    UserPersonLoader.getInstance(requireActivity()).requirePerson().employmentId
            )
    ).get(ScheduleHoursViewModel.class);
    // The auto-fill flag comes from the arguments set in newInstance under the key
    // hours.field.auto.fill.
    mScheduleHoursViewModel.updateIsHoursFieldAutoFill(requireArguments().getBoolean("hours.field.auto.fill"));
    mScheduleHoursViewModel.getActionError().observe(getViewLifecycleOwner(), this::showError);

    MediatorLiveData<Boolean> isLoading = new MediatorLiveData<>();
    MediatorLiveData<Boolean> isTransparent = new MediatorLiveData<>();
    List<LiveData<Boolean>> loadingSources = new ArrayList<>();

    // The overlay shows while any source is still loading.
    EditEventContainerFragment.addLoadingSource(isLoading, loadingSources, getViewModel().isLoading());
    EditEventContainerFragment.addLoadingSource(isLoading, loadingSources, mScheduleHoursViewModel.isLoading());
    // Unlike loading, transparency is not combined: each source overwrites the value, so the most
    // recent emission from any model wins.
    isTransparent.addSource(getViewModel().isTransparent(), isTransparent::setValue);
    isTransparent.addSource(mScheduleHoursViewModel.isTransparent(), isTransparent::setValue);

    WorkShiftHoursViewModel workShiftHoursViewModel = new ViewModelProvider(requireActivity(),
            new WorkShiftHoursViewModel.Factory(
                    new DayDetailsRepositoryImpl(new EntitiesListHttpCodeDisplayMapper(requireContext()), new DefaultThrowableDisplayAdapter(requireContext())),
                    UserPersonLoader.getInstance(requireActivity()).requirePerson().employmentId
            )
    ).get(WorkShiftHoursViewModel.class);

    EditEventContainerFragment.addLoadingSource(isLoading, loadingSources, workShiftHoursViewModel.isLoading());
    isTransparent.addSource(workShiftHoursViewModel.isTransparent(), isTransparent::setValue);

    AccountDateViewModel accountDateViewModel = new ViewModelProvider(requireActivity(),
            new AccountDateViewModel.Factory(
                    new EventManager(requireActivity().getApplication(), AppApiServiceHolder.getApiService()),
                    UserPersonLoader.getInstance(requireActivity()).requirePerson()
            )
    ).get(AccountDateViewModel.class);
    EditEventContainerFragment.addLoadingSource(isLoading, loadingSources, accountDateViewModel.isLoading());
    isTransparent.addSource(accountDateViewModel.isTransparent(), isTransparent::setValue);
    accountDateViewModel.getActionError().observe(getViewLifecycleOwner(), this::showError);

    // The overlay is bound to the merged LiveData, not to a single value, so it keeps tracking
    // every source added above.
    getBinding().loadingView.setVisibility(isLoading);
    getBinding().loadingView.setTransparent(isTransparent);

    getViewModel().getActionError().observe(getViewLifecycleOwner(), this::showError);

    // Runs only on a fresh start; after recreation the activity-scoped models keep their state,
    // which a reset would discard.
    if (savedInstanceState == null) {
      clearState();
    }
  }

  @Override
  protected CreateEventViewModel provideViewModel() {
    // Scoped to the activity, so the view model outlives this fragment and is shared with other
    // fragments of the same activity.
    return new ViewModelProvider(requireActivity(),
            new CreateEventViewModel.Factory(new EventManager(requireActivity().getApplication(), AppApiServiceHolder.getApiService()))
    ).get(CreateEventViewModel.class);
  }

  @Override
  protected void clearState() {
    super.clearState();
    // The schedule-hours model is reset together with the base state, so values left in this
    // activity-scoped model do not carry into a new create session.
    mScheduleHoursViewModel.clearState();
  }
}
