/*
 * Shows the time screen, gets its TimeViewModel from the fragment's ViewModelStore, and carries
 * out the view model's requests by implementing TimeViewModel.Navigation. The add button asks the
 * view model for a target date, which comes back as a queued navigateAddEvent call. Created,
 * updated and deleted events come back as snackbar calls. Observation is bound to the view
 * lifecycle, so queued calls are delivered only while the view is active.
 */
package com.velralin.modules.time.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.ViewModelFactory;
import com.velralin.modules.time.TimeSharedRepositoryImpl;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class TimeFragment extends Fragment implements TimeViewModel.Navigation {

	private TimeViewModel mViewModel;

	public static TimeFragment newInstance() {
		return new TimeFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState
	) {
		return inflater.inflate(R.layout.fragment_time, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The repository and view model are built inside a Lazy, so their construction is left to
		// the factory together with the store and class.
		mViewModel = ViewModelFactory.createViewModel(getViewModelStore(), new Lazy<>(() -> {
			TimeRepository repository = new TimeRepositoryImplementation(TimeSharedRepositoryImpl.getInstance(requireContext()), LocalBroadcastManager.getInstance(requireContext()));
			return new TimeViewModel(repository);
		}), TimeViewModel.class);
		view.findViewById(R.id.time_fab).setOnClickListener(v -> mViewModel.onAddEventClicked());
		// Passing this picks the default observe, which applies each queued call to this fragment;
		// the observer is removed when the view is destroyed.
		mViewModel.getNavigation().observe(getViewLifecycleOwner(), this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the shared data each time the screen comes back to the foreground.
		mViewModel.refresh();
	}

	@Override
	public void navigateAddEvent(long time) {
		startActivity(EventDetailsActivity.create(time).build(requireContext()));
	}

	@Override
	public void displayEventCreated(BriefEventResponse event) {
		showSnackbar(event.reasonText, R.string.time_event_form_message_created);
	}

	@Override
	public void displayEventUpdated(BriefEventResponse event) {
		showSnackbar(event.reasonText, R.string.time_event_form_message_edited);
	}

	/**
	 * Appends the action message after the name with a space between; the snackbar needs the
	 * fragment's view, which is asserted non-null.
	 */
	private void showSnackbar(String name, int actionResId) {
		SnackbarHelper.getInstance().make(AssertionUtils.assertNonNull(getView()),
		                                  AppTextUtils.concat(name, " ", getString(actionResId)),
		                                  BaseTransientBottomBar.LENGTH_LONG).show();
	}

	@Override
	public void displayEventDeleted(String eventName) {
		// Here the message resource is a format string that takes the event name, unlike create
		// and update, which put the message after the name.
		SnackbarHelper.getInstance().make(AssertionUtils.assertNonNull(getView()), String.format(getString(R.string.time_calendar_message_delete_success), eventName), BaseTransientBottomBar.LENGTH_LONG).show();
	}

}
