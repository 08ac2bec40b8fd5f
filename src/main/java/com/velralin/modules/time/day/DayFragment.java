/*
 * Shows one day's details as a sectioned list, for a date in epoch milliseconds read from the
 * fragment arguments, while subclasses supply the view model and the navigation to event details
 * and event creation. The view model's day LiveData feeds updateDay, which flattens the DayModel
 * through createCells into rows for a single DayItemAdapter. Its loading and error LiveData drive
 * the loading view, the error view and whether swipe-refresh is enabled. Call order matters: the
 * binding exists from onCreateView, the adapter from onViewCreated, and the view model only from
 * onActivityCreated. A local broadcast receiver lives from onCreate to onDestroy, outlasting the
 * view, and reloads the day after event changes.
 */
package com.velralin.modules.time.day;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velralin.R;
import com.velralin.common.ListUtil;
import com.velralin.databinding.FragmentDayDetailsBinding;
import com.velralin.modules.time.day.data.DayEvent;
import com.velralin.modules.time.day.data.DayHeader;
import com.velralin.modules.time.day.data.DayItem;
import com.velralin.modules.time.day.data.DayModel;
import com.velralin.modules.time.day.data.SchedulePlannedWorkShift;
import com.velralin.modules.time.day.data.StatusExplanation;
import com.velralin.modules.time.day.data.WorkDayShift;
import com.velralin.modules.time.day.list.DayItemAdapter;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.view.recycler.ConditionalDividerDecoration;
import com.velralin.view.recycler.ConditionalViewItemDecoration;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class DayFragment<VM extends DayViewModel> extends Fragment implements DayItemAdapter.OnDayItemClicked {

    /**
     * Key of the long epoch-millisecond date in the fragment arguments; if the key is missing,
     * Bundle.getLong returns 0.
     */
    protected static final String ARGUMENTS_KEY_DATE = "date";

    /**
     * Set in onCreateView and replaced each time the view is recreated.
     */
    private FragmentDayDetailsBinding mBinding;
    /**
     * Created in onActivityCreated through createViewModel; the retry button, swipe-refresh and
     * the broadcast receiver all reload through it.
     */
    private VM mViewModel;
    /**
     * Kept across view recreation: onViewCreated creates it only when it is null, so a rebuilt
     * RecyclerView gets the same adapter and its current items.
     */
    private DayItemAdapter mAdapter;
    /**
     * The day being shown, in epoch milliseconds. It sets the title, is passed to openCreateEvent
     * and is exposed to subclasses through getDate.
     */
    private long mDate;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments.
        mDate = requireArguments().getLong(ARGUMENTS_KEY_DATE);
        // Registered with the fragment rather than the view, so broadcasts still arrive while the
        // view is destroyed; that is why the receiver checks getView() before showing a message.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("event.created");
        intentFilter.addAction("event.updated");
        intentFilter.addAction("event.deleted");
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(mEventBroadcastReceiver, intentFilter);
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView and onViewCreated, so mBinding and mAdapter already exist
        // when the view model is created and observed.
        mViewModel = createViewModel();
        mBinding.setViewModel(mViewModel);
        mBinding.loadingView.setVisibility(mViewModel.isLoading());
        mBinding.errorView.setMessage(mViewModel.getError());
        mBinding.errorView.retryButton.setOnClickListener((l) -> mViewModel.reload());
        // Pull-to-refresh is disabled while loading, so a swipe cannot start a second reload on
        // top of one already running.
        mViewModel.isLoading().observe(getViewLifecycleOwner(),
                value -> mBinding.swipeRefreshLayout.setEnabled(!BoxUtils.unbox(value)));
        // Each posted DayModel rebuilds the whole row list; the view lifecycle owner stops these
        // updates once the view is gone.
        mViewModel.getDay().observe(getViewLifecycleOwner(), this::updateDay);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentDayDetailsBinding.inflate(inflater, container, false);
        // Needed so the LiveData bound in the layout updates the views.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.setTitle(DateFormatter.formatWeekFullDateShortMonthFull(new Date(mDate)));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners();
        if (null == mAdapter) {
            mAdapter = new DayItemAdapter(this);
        }
        // A new layout manager is made each time because one layout manager cannot be shared
        // between RecyclerViews.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The group-divider decoration applies only to GROUP rows after position 0, so a group at
        // the very top gets none.
        mBinding.recyclerView.addItemDecoration(new ConditionalViewItemDecoration(
                requireContext(),
                R.layout.list_item_group_divider,
                (pos) -> pos > 0 && DayItem.Type.GROUP == mAdapter.getItemType(pos)
        ));
        // The line divider applies only to EVENT rows; -1 is RecyclerView's NO_POSITION, which is
        // excluded before the adapter is asked for a type.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(
                requireContext(),
                pos -> pos != -1 && DayItem.Type.EVENT == mAdapter.getItemType(pos)
        ));
    }

    /**
     * Tapping a schedule row does nothing unless a subclass overrides this.
     */
    @Override
    public void onScheduleItemClicked(WorkDayShift dayEvent) {
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the LocalBroadcastManager singleton
        // would keep delivering to this fragment after it is destroyed.
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(mEventBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onEventClicked(DayEvent dayEvent) {
        // Only the event id is passed on to the subclass.
        openEventDetails(dayEvent.event.id);
    }

    protected long getDate() {
        return mDate;
    }

    protected void showSnackbar(CharSequence message) {
        // Needs a live view; the receiver checks getView() before calling this.
        SnackbarHelper.getInstance()
                .make(AssertionUtils.assertNonNull(getView()), message, 0)
                .show();
    }

    public abstract void openEventDetails(String eventId);

    /**
     * Called from the floating action button with the fragment's day in epoch milliseconds.
     */
    public abstract void openCreateEvent(long date);

    /**
     * Called in onActivityCreated; the returned instance backs the bindings and all the observers.
     */
    @NonNull
    public abstract VM createViewModel();

    private void updateDay(DayModel day) {
        // Rebuilds every row from the model. A null day clears the list, because createCells then
        // returns an empty list.
        mAdapter.submitItems(createCells(day));
    }

    private void setupListeners() {
        mBinding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());
        mBinding.fabEvent.setOnClickListener((v) -> openCreateEvent(mDate));
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
    }

    private void onSwipeRefresh() {
        // The swipe spinner is hidden at once, because progress is shown by the loading view bound
        // to isLoading.
        mViewModel.reload();
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    @NonNull
    private List<DayItem> createCells(DayModel dayModel) {
        // Rows are added in a fixed order: holiday, status explanation, issues, schedule, cost
        // centres, registrations, requests, results. Each list section gets its header only when
        // it has entries.
        List<DayItem> dataSet = new ArrayList<>();
        if (dayModel != null) {
            if (dayModel.holiday != null) {
                dataSet.add(dayModel.holiday);
            }

            // The status explanation row appears only for days that are not editable, with its
            // text chosen from the period state and the calc mode.
            if (!dayModel.isEditable) {
                StatusExplanation statusExplanation = new StatusExplanation();
                statusExplanation.setStatusExplanationRes(dayModel.periodState, dayModel.isCalcMode);
                dataSet.add(statusExplanation);
            }
            if (!ListUtil.isEmpty(dayModel.issues)) {
                dataSet.add(DayHeader.create(R.string.day_details_issues));
                dataSet.addAll(dayModel.issues);
            }

            if (!ListUtil.isEmpty(dayModel.plannedSchedule)) {
                // The predicate accepts every shift, so only the shift that firstOrNull returns is
                // shown and any others are ignored.
                WorkDayShift workDayShift = ListUtil.firstOrNull(dayModel.plannedSchedule, it -> true);
                if (workDayShift != null) {
                    dataSet.add(DayHeader.create(R.string.day_details_schedule_section_title));
                    // A shift with sub-shifts becomes one row per sub-shift, ordered by start; a
                    // shift without sub-shifts is added as a single row itself.
                    if (!ListUtil.isEmpty(workDayShift.workShifts)) {
                        dataSet.addAll(createCalcModeSchedulePlannedWorkShifts(workDayShift));
                    } else {
                        dataSet.add(workDayShift);
                    }
                }
            }

            if (!ListUtil.isEmpty(dayModel.costCenters)) {
                dataSet.add(DayHeader.create(R.string.time_reason_type_cost_centre_change));
                dataSet.addAll(dayModel.costCenters);
            }

            if (!ListUtil.isEmpty(dayModel.registrations)) {
                dataSet.add(DayHeader.create(R.string.registrations_label));
                dataSet.addAll(dayModel.registrations);
            }

            if (!ListUtil.isEmpty(dayModel.requests)) {
                dataSet.add(DayHeader.create(R.string.request_title));
                dataSet.addAll(dayModel.requests);
            }

            if (!ListUtil.isEmpty(dayModel.calcResults)) {
                dataSet.add(DayHeader.create(R.string.day_details_result));
                dataSet.addAll(dayModel.calcResults);
            }
        }
        return dataSet;
    }

    private List<SchedulePlannedWorkShift> createCalcModeSchedulePlannedWorkShifts(WorkDayShift dayEvent) {
        List<SchedulePlannedWorkShift> listRes = new ArrayList<>();
        // A null shift or an empty sub-shift list gives an empty result.
        if (dayEvent != null && !ListUtil.isEmpty(dayEvent.workShifts)) {
            // Sorts the shift's own list in place, so the model's order changes too;
            // Integer.compare avoids the overflow that subtraction could cause. For example,
            // starts 30, 10 and 20 end up as 10, 20, 30.
            Collections.sort(dayEvent.workShifts, (p1, p2) -> Integer.compare(p1.start, p2.start));
            listRes.addAll((SchedulePlannedWorkShift.createWorkShifts(dayEvent.workShifts)));
        }
        return listRes;
    }

    /*
    Shows a message, while the view exists, for created, updated or deleted events and reloads
    the day shortly after.
    */
    final BroadcastReceiver mEventBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action is ignored completely: no message is shown and no reload happens.
            final String action = intent.getAction();
            if (action != null) {
                // Created for each broadcast on the thread running onReceive;
                // LocalBroadcastManager delivers on the main thread, so the delayed reload runs
                // there too.
                Handler handler = new Handler();
                switch (action) {
                    case "event.updated":
                    case "event.created":
                        // Created and updated share this branch; only the string appended to the
                        // message differs.
                        boolean isNew = action.equalsIgnoreCase("event.created");
                        // The sender must put a serializable BriefEventResponse under the "event"
                        // extra; its reason text starts the message.
                        BriefEventResponse eventResponse = AssertionUtils.assertNonNull(
                                (BriefEventResponse) intent.getSerializableExtra("event"));

                        CharSequence message = TextUtils.concat(
                                eventResponse.reasonText, " ",
                                getString(isNew
                                        ? R.string.time_event_form_message_created
                                        : R.string.time_event_form_message_edited));
                        // The receiver outlives the view, so when no view exists only the reload
                        // below happens.
                        if (getView() != null) {
                            showSnackbar(message);
                        }
                        break;
                    case "event.deleted":
                        // A deleted broadcast must carry the event's name; requireNonNull throws
                        // otherwise.
                        String name = Objects.requireNonNull(intent.getStringExtra("event.name"));
                        if (getView() != null) {
                            showSnackbar(getString(R.string.time_calendar_message_delete_success, name));
                        }
                        break;
                }
                // The reload is posted one second later for every non-null action, whether or not
                // a message was shown.
                handler.postDelayed(
                        () -> mViewModel.reload(),
                        TimeUnit.SECONDS.toMillis(1));
            }
        }
    };
}
