/*
 * Shows one timesheet for review as a flat list of cells in a RecyclerView, and forwards user
 * actions and event broadcasts to TimesheetReviewViewModel. onViewCreated builds the view model
 * from the fragment arguments and observes its current timesheet. Every non-null timesheet makes
 * onTimesheetChanged rebuild the whole cell list on a worker thread and hand it to the adapter on
 * the main thread. Expand and collapse choices for long groups live in fields of the fragment, are
 * cleared when the timesheet id or state changes, and each toggle rebuilds the list from the last
 * timesheet seen. A local broadcast receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.velralin.modules.time.timesheet.review;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.ListBuilder;
import com.velralin.common.ListUtil;
import com.velralin.common.ViewModelFactory;
import com.velralin.common.list.DataBindingView;
import com.velralin.common.list.StaticRecyclerAdapter;
import com.velralin.databinding.TimesheetReviewFragmentBinding;
import com.velralin.db.DailyDatabase;
import com.velralin.modules.time.TimeSharedRepositoryImpl;
import com.velralin.modules.time.TimeStatus;
import com.velralin.modules.time.day.DayDetailsActivity;
import com.velralin.modules.time.day.data.EventBrief;
import com.velralin.modules.time.day.list.DayViewUtils;
import com.velralin.modules.time.event.BaseEventDetailsActivity;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.event.data.EventResultViewMode;
import com.velralin.modules.time.event.data.reason.ReasonType;
import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.TimesheetBase;
import com.velralin.modules.time.timesheet.cells.TimesheetGroupDivider;
import com.velralin.modules.time.timesheet.review.cells.TimesheetItemDecoration;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupEventCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupHeaderCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewGroupTypeCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewHeaderCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewInformationCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewIssueCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewNothingReportedCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewResultCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewShowMoreCell;
import com.velralin.modules.time.timesheet.review.cells.TimesheetReviewUndoSubmitCell;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.network.responses.BriefEventResponse;
import com.velralin.utils.BoxUtils;
import com.velralin.utils.CompareUtils;
import com.velralin.utils.DateFormatter;
import com.velralin.utils.ThreadingUtils;
import com.velralin.view.snackbar.SnackbarHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Use the {@link TimesheetReviewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TimesheetReviewFragment extends Fragment implements TimesheetReviewViewModel.Navigation {

    private static final String ARGUMENTS_KEY_TIMESHEET_ID = "timesheet.id";
    private static final String ARGUMENTS_KEY_IS_NAVIGATION_ENABLED = "isNavigation.enabled";
    private static final String ARGUMENTS_KEY_IS_TODO_ACTION = "isTodo.action";
    /**
     * A group or issue list longer than MAX_EVENTS is collapsed to its first EVENTS_COUNT items
     * plus a show-more cell, while exactly six items are all shown. E.g. eight events collapse to
     * five, and the show-more cell gets a count of 3.
     */
    private static final int MAX_EVENTS = 6;
    private static final int EVENTS_COUNT = 5;

    /**
     * Expand flags for event groups, one map per section, keyed by the group's reasonType and
     * written only by that group's show-more cell. They are created in onCreate, so they outlive a
     * re-created view, but onTimesheetChanged clears them when a different timesheet or state
     * arrives.
     */
    private HashMap<String, Boolean> mRegistrationsExpandedStates;
    private HashMap<String, Boolean> mCostCentersExpandedStates;
    private HashMap<String, Boolean> mRequestsExpandedStates;
    /**
     * Expand flag for the issue list; onTimesheetChanged does not reset it, so it carries over
     * when a new timesheet arrives.
     */
    private boolean mIssuesExpended;

    private TimesheetReviewFragmentBinding mBinding;
    private TimesheetReviewViewModel mViewModel;

    private StaticRecyclerAdapter mAdapter;

    /**
     * Last non-null timesheet passed to onTimesheetChanged; used to detect a new timesheet, to
     * decide strike-through in createGroupEvent and to rebuild the list from the show-more
     * callbacks.
     */
    private Timesheet mTimeSheet;

    public TimesheetReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Keeps the arguments in a Bundle so they are available again when the system re-creates the
     * fragment. onViewCreated reads the id with requireNonNull, so a null id fails there.
     */
    public static TimesheetReviewFragment newInstance(String id, boolean isNavigationEnabled, boolean isTodo) {
        TimesheetReviewFragment fragment = new TimesheetReviewFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENTS_KEY_TIMESHEET_ID, id);
        args.putBoolean(ARGUMENTS_KEY_IS_NAVIGATION_ENABLED, isNavigationEnabled);
        args.putBoolean(ARGUMENTS_KEY_IS_TODO_ACTION, isTodo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRegistrationsExpandedStates = new HashMap<>();
        mCostCentersExpandedStates = new HashMap<>();
        mRequestsExpandedStates = new HashMap<>();

        // These two action strings must match the cases in mEventBroadcastReceiver; the receiver
        // stays registered for the fragment's whole life, even while no view exists.
        IntentFilter eventBroadcastFilters = new IntentFilter("event.updated");
        eventBroadcastFilters.addAction("event.deleted");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mEventBroadcastReceiver, eventBroadcastFilters);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TimesheetReviewFragmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = ViewModelFactory.createViewModel(getViewModelStore(), new Lazy<>(() ->
                        new TimesheetReviewViewModel(
                                Objects.requireNonNull(requireArguments().getString(ARGUMENTS_KEY_TIMESHEET_ID)),
                                requireArguments().getBoolean(ARGUMENTS_KEY_IS_TODO_ACTION, false),
                                new TimesheetReviewRepositoryImpl(requireActivity().getApplication(), DailyApiServiceHolder.getInstance(),
                                        TimeSharedRepositoryImpl.getInstance(requireContext())), DailyDatabase.getPersistenceInstance(requireContext()).daysModel()
                        )
                ),
                TimesheetReviewViewModel.class
        );

        mBinding.setViewModel(mViewModel);
        // Ties LiveData in the layout to the view's lifecycle rather than the fragment's, so those
        // observers stop when the view is destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mAdapter = new StaticRecyclerAdapter(getViewLifecycleOwner(), null);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(
                new TimesheetItemDecoration(
                        requireContext().getDrawable(R.drawable.linear_layout_divider),
                        mAdapter
                )
        );
        mBinding.recycler.setHasFixedSize(true);
        // Pull-to-refresh asks the view model to reload and hides the spinner at once; the
        // indicator does not wait for the reload to finish.
        mBinding.swipeRefresh.setOnRefreshListener(() -> {
            mViewModel.retry();
            mBinding.swipeRefresh.setRefreshing(false);
        });

        mViewModel.getCurrentTimesheet().observe(getViewLifecycleOwner(), this::onTimesheetChanged);
        mViewModel.getNavigation().observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEventBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void displayUnsupportedOperation() {
        showSnackbar(getString(R.string.coming_soon));
    }

    @Override
    public void displaySubmitSuccess() {
        showSnackbar(getString(R.string.timesheet_submit_success));
    }

    /**
     * The error is not shown; every submit failure gets the same fixed message.
     */
    @Override
    public void displaySubmitError(Throwable error) {
        showSnackbar(getString(R.string.timesheet_submit_error));
    }

    @Override
    public void displayUndoSubmitSuccess() {
        showSnackbar(getString(R.string.withdrawn_timesheet_being_submitted));
    }

    @Override
    public void displayUndoSubmitError(Throwable error) {
        showSnackbar(getString(R.string.error_message_server));
    }

    @Override
    public void todoActionSuccess() {
        requireActivity().onBackPressed();
    }

    /**
     * Rebuilds every cell from the given timesheet. It is called by the LiveData observer and by
     * the show-more callbacks with mTimeSheet; null is ignored.
     */
    private void onTimesheetChanged(@Nullable final Timesheet timesheet) {
        if (timesheet == null) return;

        final boolean isNew;
        // A timesheet counts as new when none was shown before, or when its id or state differs. A
        // show-more toggle passes the same object back, so isNew is false there and the expand
        // maps and scroll position survive.
        if (mTimeSheet == null || !mTimeSheet.id.equals(timesheet.id) || mTimeSheet.state != timesheet.state)
            isNew = true;
        else
            isNew = false;

        if (isNew) {
            mCostCentersExpandedStates.clear();
            mRegistrationsExpandedStates.clear();
            mRequestsExpandedStates.clear();
        }

        mTimeSheet = timesheet;
        // Captured before the background work, so the main-thread step can tell whether the view
        // was destroyed or re-created while the list was being built.
        final TimesheetReviewFragmentBinding binding = mBinding;
        // The cell list is built off the main thread, but the lambda still reads arguments,
        // strings and the expand maps from the fragment.
        ThreadingUtils.executeOnWorkerThread(() -> {
            List<DataBindingView> list = ListBuilder.withListBuilder(collector -> {
                // review header

                collector.add(new TimesheetReviewHeaderCell(
                        timesheet,
                        mViewModel,
                        requireArguments().getBoolean(ARGUMENTS_KEY_IS_NAVIGATION_ENABLED, true)
                ));

                final Date now = new Date();
                // True when the issue list is empty, so the first branch below runs when there are
                // issues.
                final boolean hasIssues = timesheet.issues.isEmpty();
                final boolean isOpen = timesheet.state == TimesheetBase.State.Open;
                // Compares now with the last millisecond of the until day, so a timesheet whose
                // last day is today still counts as future. E.g. until on the 31st and now at
                // 15:00 that day: 23:59:59.999 is after now, so isFuture is true.
                final boolean isFuture = isOpen && timesheet.until.millisOfDay().withMaximumValue().isAfter(now.getTime());
                // At most one information cell is added, chosen in this order: issues to fix, open
                // with a last day not yet passed, approved, sent to payroll, waiting for approval.
                // An open timesheet whose last day has passed and that has no issues gets none.
                if (!hasIssues) {
                    final String info = getString(R.string.timesheet_need_to_fix_issues);
                    collector.add(new TimesheetReviewInformationCell(info));
                } else if (isOpen && isFuture) {
                    final String monthName = DateFormatter.formatDateShortMonthFull(timesheet.until.toDate());
                    final String info = getString(R.string.timesheet_last_day_before_today, monthName);
                    collector.add(new TimesheetReviewInformationCell(info));
                } else if (timesheet.state == TimesheetBase.State.Approved) {
                    final String infoAdded = getString(R.string.timesheet_approved_notice);
                    collector.add(new TimesheetReviewInformationCell(infoAdded));
                } else if (timesheet.state == TimesheetBase.State.SentToPayroll) {
                    final String infoAdded = getString(R.string.timesheet_sent_to_payroll_notice);
                    collector.add(new TimesheetReviewInformationCell(infoAdded));
                } else if (timesheet.state == TimesheetBase.State.WaitingForApproval) {
                    final String infoAdded = getString(R.string.timesheet_waiting_for_approval_notice);
                    collector.add(new TimesheetReviewInformationCell(infoAdded));
                }

                // Counts only requests, registrations and day results; issues and cost centre
                // changes do not stop a timesheet from counting as empty.
                final boolean isEmpty = timesheet.requests.isEmpty() && timesheet.registrations.isEmpty() && timesheet.dayResults.isEmpty();
                final boolean isWaitingForApproval = timesheet.state == TimesheetBase.State.WaitingForApproval;
                if (isEmpty && isWaitingForApproval) {
                    collector.add(new TimesheetReviewNothingReportedCell());
                }

                // Sections follow a fixed order: issues, cost centre changes, registrations,
                // requests, day results. A divider goes before a section only when an earlier
                // section is non-empty, so no divider ever opens the list.
                if (!timesheet.issues.isEmpty()) {
                    collector.add(new TimesheetReviewGroupHeaderCell(getString(R.string.day_details_issues)));
                    collector.add(createIssuesList(timesheet.issues));
                }

                if (!timesheet.costCentreChanges.isEmpty()) {
                    if (!timesheet.issues.isEmpty())
                        collector.add(new TimesheetGroupDivider());
                    collector.add(new TimesheetReviewGroupHeaderCell(getString(R.string.time_reason_type_cost_centre_change)));
                    // Cost centre changes pass false, so their groups get no reason-type heading.
                    collector.add(constructEventCells(timesheet.costCentreChanges, mCostCentersExpandedStates, false));
                }

                if (!timesheet.registrations.isEmpty()) {
                    if (!timesheet.issues.isEmpty() || !timesheet.costCentreChanges.isEmpty())
                        collector.add(new TimesheetGroupDivider());
                    collector.add(new TimesheetReviewGroupHeaderCell(getString(R.string.registrations_label)));
                    collector.add(constructEventCells(timesheet.registrations, mRegistrationsExpandedStates, true));
                }

                if (!timesheet.requests.isEmpty()) {
                    if (!timesheet.issues.isEmpty() || !timesheet.registrations.isEmpty() || !timesheet.costCentreChanges.isEmpty())
                        collector.add(new TimesheetGroupDivider());
                    collector.add(new TimesheetReviewGroupHeaderCell(getString(R.string.requests_label)));
                    collector.add(constructEventCells(timesheet.requests, mRequestsExpandedStates, true));
                }

                if (!timesheet.dayResults.isEmpty()) {
                    if (!timesheet.issues.isEmpty() || !timesheet.costCentreChanges.isEmpty() || !timesheet.registrations.isEmpty() || !timesheet.requests.isEmpty())
                        collector.add(new TimesheetGroupDivider());
                    collector.add(new TimesheetReviewGroupHeaderCell(getString(R.string.day_details_result)));
                    // Counter for the alternating flag: results 0, 1 and 2 get true, false and
                    // true. An AtomicInteger is used because a lambda cannot change a local int.
                    AtomicInteger index = new AtomicInteger();
                    collector.add(ListUtil.map(
                            timesheet.dayResults,
                            item -> new TimesheetReviewResultCell(item, index.getAndIncrement() % 2 == 0)
                    ));
                }

                // undo submit

                if (isWaitingForApproval) {
                    // Undo submit is offered only while the timesheet waits for approval; the
                    // second argument says whether anything was reported.
                    collector.add(new TimesheetReviewUndoSubmitCell(mViewModel::undoSubmit, !isEmpty));
                }
            });

            ThreadingUtils.executeOnMain(() -> {
                // Drops the result when the view is gone or was replaced by a newer binding during
                // the background work, so an outdated list never reaches the adapter.
                if (getView() == null || binding != mBinding) return;
                mAdapter.updateList(list);
                // Only a new timesheet scrolls to the top; expanding or collapsing a group keeps
                // the current position.
                if (isNew) {
                    mBinding.recycler.scrollToPosition(0);
                }
            });
        });
    }

    /**
     * Returns the cells for one section. Each group's events are copied and sorted by startDate
     * ascending into a new EventGroup, so the timesheet's own lists keep their order. Groups are
     * then sorted by their first event's start date, which needs every group to hold at least one
     * event, since get(0) throws on an empty list.
     */
    private List<DataBindingView> constructEventCells(
            List<Timesheet.EventGroup> groups,
            HashMap<String, Boolean> expansions,
            boolean isMultipleGroupsEvent
    ) {
        List<Timesheet.EventGroup> list = new ArrayList<>();
        for (Timesheet.EventGroup group : groups) {
            List<Timesheet.EventGroup.Event> events = new ArrayList<>(group.events);
            Collections.sort(events, (left, right) -> left.startDate.compareTo(right.startDate));
            list.add(
                    new Timesheet.EventGroup(
                            group.reasonType,
                            events
                    )
            );
        }
        Collections.sort(list, (left, right) -> left.events.get(0).startDate.compareTo(right.events.get(0).startDate));

        return ListUtil.flatMap(list, (group) -> ListBuilder.withListBuilder(collector -> {
            if (isMultipleGroupsEvent) {
                collector.add(new TimesheetReviewGroupTypeCell(ReasonType.resolveAndGet(group.reasonType, requireContext())));
            }
            // Expanded groups show all events with a show-more count of 0; collapsed ones show
            // five and count the rest, e.g. 9 events give 5 cells and a count of 4. Because
            // expansions are keyed by reasonType, groups that share a reasonType share one flag.
            if (group.events.size() > MAX_EVENTS) {
                final int count;
                if (BoxUtils.unbox(expansions.get(group.reasonType))) {
                    count = 0;
                    collector.add(ListUtil.map(group.events, this::createGroupEvent));
                } else {
                    count = group.events.size() - EVENTS_COUNT;
                    collector.add(ListUtil.map(ListUtil.take(group.events, EVENTS_COUNT), this::createGroupEvent));
                }

                collector.add(
                        new TimesheetReviewShowMoreCell(
                                count,
                                ReasonType.resolveAndGet(group.reasonType, requireContext()).toLowerCase(),
                                BoxUtils.unbox(expansions.get(group.reasonType)),
                                (expand) -> {
                                    // Acts only on a real change: it stores the new flag and
                                    // rebuilds from mTimeSheet, which keeps isNew false and so
                                    // keeps the other flags.
                                    if (BoxUtils.unbox(expansions.get(group.reasonType)) != expand) {
                                        expansions.put(group.reasonType, expand);
                                        onTimesheetChanged(mTimeSheet);
                                    }
                                }
                        )
                );
            } else {
                collector.add(ListUtil.map(group.events, this::createGroupEvent));
            }
        }));
    }

    private TimesheetReviewGroupEventCell createGroupEvent(Timesheet.EventGroup.Event event) {
        // Registrations are struck through once the timesheet is waiting for approval, approved or
        // sent to payroll. Reads mTimeSheet, which onTimesheetChanged sets before starting the
        // worker thread.
        final boolean strikeThrough = event.isRegistration && (
                (mTimeSheet.state == TimesheetBase.State.Approved)
                        || (mTimeSheet.state == TimesheetBase.State.SentToPayroll)
                        || (mTimeSheet.state == TimesheetBase.State.WaitingForApproval)
        );
        // Registrations get no state; tapping a cell opens the event's details in view mode with
        // the timesheet view mode.
        return new TimesheetReviewGroupEventCell(
                TimesheetReviewViewUtil.getEventTitle(event),
                createEventStatus(event, event.isRegistration),
                event.isRegistration ? null : event.state,
                strikeThrough,
                event.isRegistration,
                event.openEndDate,
                () -> startActivity(
                        EventDetailsActivity.Builder.create()
                                .withAction(BaseEventDetailsActivity.Action.VIEW)
                                .withViewMode(EventResultViewMode.TIMESHEET)
                                .withId(event.id)
                                .build(requireContext())
                )
        );
    }

    /**
     * Joins its parts with a comma and a space: the event's date range, then hours with the short
     * unit when hours is set, then percent with its unit when percent is set, then the status name
     * for anything but a registration. E.g. a request with hours and no percent gives range,
     * hours, status.
     */
    private String createEventStatus(Timesheet.EventGroup.Event event, boolean isRegistration) {
        StringBuilder builder = new StringBuilder(TimesheetReviewViewUtil.getRangeFormatEventDate(requireContext(), event));
        if (event.hours != null) {
            builder.append(", ")
                    .append(DayViewUtils.formatHours(event.hours))
                    .append(requireContext().getString(R.string.hours_short_form));
        }
        if (event.percent != null) {
            builder.append(", ")
                    .append(DayViewUtils.formatPercent(event.percent))
                    .append(requireContext().getString(R.string.time_event_form_percent_unit_label));
        }

        if (!isRegistration)
            builder.append(", ")
                    .append(requireContext().getString(TimeStatus.name(event.state, isRegistration)));
        return builder.toString();
    }

    /**
     * Works on a copy, so the timesheet's issue list is not reordered. Issues are ordered by
     * referenceDay through compareToNullableDates, issues without a day first.
     */
    private List<DataBindingView> createIssuesList(List<TimesheetBase.Issue> issues) {
        List<TimesheetBase.Issue> list = new ArrayList<>(issues);
        Collections.sort(list, (left, right) -> CompareUtils.compareToNullableDates(left.referenceDay, right.referenceDay));
        return ListBuilder.withListBuilder(collector -> {
            // Same collapse rule as event groups, but the show-more count is the list size minus
            // five in both states, e.g. seven issues give a count of 2 whether expanded or not.
            if (list.size() > MAX_EVENTS) {
                if (mIssuesExpended) {
                    // Tapping an issue opens day details for its referenceDay; requireNonNull
                    // throws at tap time when the issue has no day.
                    collector.add(ListUtil.map(list, it -> new TimesheetReviewIssueCell(it, () -> startActivity(DayDetailsActivity.view(requireContext(), Objects.requireNonNull(it.referenceDay).getTime())))));
                } else {
                    collector.add(ListUtil.map(ListUtil.take(list, EVENTS_COUNT), it -> new TimesheetReviewIssueCell(it, () -> startActivity(DayDetailsActivity.view(requireContext(), Objects.requireNonNull(it.referenceDay).getTime())))));
                }

                collector.add(
                        new TimesheetReviewShowMoreCell(
                                list.size() - EVENTS_COUNT,
                                getString(R.string.day_details_issues).toLowerCase(), mIssuesExpended,
                                (expand) -> {
                                    // Stores the new flag only on a change and then rebuilds from
                                    // mTimeSheet.
                                    if (mIssuesExpended != expand) {
                                        mIssuesExpended = expand;
                                        onTimesheetChanged(mTimeSheet);
                                    }
                                }

                        )
                );
            } else {
                collector.add(ListUtil.map(list, it -> new TimesheetReviewIssueCell(it, () -> startActivity(DayDetailsActivity.view(requireContext(), Objects.requireNonNull(it.referenceDay).getTime())))));
            }
        });
    }

    private void showSnackbar(String message) {
        // Dismisses any snackbar already showing before making the new one; a null message falls
        // back to the unknown error text.
        SnackbarHelper.getInstance().dismiss();
        String messageToShow = message == null ? getString(R.string.unknown_error) : message;
        SnackbarHelper
                .getInstance()
                .make(mBinding.getRoot(), messageToShow, 0)
                .show();
    }

    private final BroadcastReceiver mEventBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();
            if (action != null) {
                switch (action) {
                    case "event.updated":
                        // The updated event arrives serialized under the event extra, and
                        // requireNonNull throws if it is missing. The view model gets the change
                        // even when no view exists, while the snackbar needs a view.
                        BriefEventResponse response = (BriefEventResponse) i.getSerializableExtra("event");
                        EventBrief event = EventBrief.fromResponse(Objects.requireNonNull(response));
                        mViewModel.onEventUpdated(event);

                        if (getView() != null) {
                            SnackbarHelper
                                    .getInstance()
                                    .make(requireView(), TextUtils.concat(event.reasonText, " ", getString(R.string.time_event_form_message_edited)), 0)
                                    .show();
                        }
                        break;
                    case "event.deleted":
                        // A deleted event is identified by its id extra, which must be present;
                        // the name extra only fills the success message.
                        mViewModel.onEventDeleted(Objects.requireNonNull(i.getStringExtra("event.id")));
                        if (getView() != null) {
                            SnackbarHelper
                                    .getInstance()
                                    .make(requireView(), String.format(getString(R.string.time_calendar_message_delete_success), i.getStringExtra("event.name")), 0)
                                    .show();
                        }
                }
            }
        }
    };
}
