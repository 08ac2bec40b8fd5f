package com.velralin.modules.messages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.paging.DataSourceState;
import com.velralin.db.entities.Message;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.home.inbox.InboxUnreadRepository;
import com.velralin.modules.home.inbox.InboxViewModel;
import com.velralin.modules.home.inbox.SharedSyncUnreadItemsViewModel;
import com.velralin.modules.profile.payslips.PayslipDetailsFragment;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.timesheet.TimesheetActivity;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.notifications.NotificationsEvent;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Unread messages list in the inbox. A click opens a screen chosen by message type, and the
 * message is usually marked read.
 */
public class MessagesPagingListFragment
    extends BaseMessagesPagingListFragment<DailyMessagesPagingAdapter.OnDailyMessageClickListener,
        DailyMessagesPagingAdapter, MessagesPagingViewModel>
    implements DailyMessagesPagingAdapter.OnDailyMessageClickListener {

    private static final String TIMESHEET_ACTION_URL_START_DATE_PARAMETER = "startDate";

    private static final String TIMESHEET_ACTION_URL_END_DATE_PARAMETER = "endDate";

    /**
     * Four-digit year, then two-digit month and day, with no separators.
     */
    private static final String TIMESHEET_ACTION_URL_DATE_FORMAT = "yyyyMMdd";

    private InboxViewModel mInboxViewModel;
    private LiveData<Boolean> mIsRefreshingLiveData;

    private SharedSyncUnreadItemsViewModel mSharedSyncUnreadItemsViewModel;

    public static MessagesPagingListFragment newInstance() {
        return new MessagesPagingListFragment();
    }

    /**
     * Returns false, yet onViewCreated enables the swipe layout and installs its own refresh
     * listener.
     */
    @Override
    protected boolean isRefreshable() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            // The spinner is hidden at once; progress is reported through the inbox view model as
            // a refreshing source instead.
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSharedSyncUnreadItemsViewModel = new ViewModelProvider(requireActivity())
            .get(SharedSyncUnreadItemsViewModel.class);
        // The view may be recreated, so drop the source added for the previous view first.
        if (mInboxViewModel != null && mIsRefreshingLiveData != null) {
            mInboxViewModel.removeRefreshingSource(mIsRefreshingLiveData);
        }
        mIsRefreshingLiveData = Transformations.map(getViewModel().getState(), state ->
            state.getState() == DataSourceState.State.REFRESHING);
        // Feeds this list's refreshing state into the parent inbox view model
        mInboxViewModel = new ViewModelProvider(requireParentFragment(), new InboxViewModel.Factory(
            requireActivity().getApplication(),
            new InboxUnreadRepository(
                AppApiServiceHolder.getApiService(),
                new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
            )
        )).get(InboxViewModel.class);
        // Paired with removeRefreshingSource in onDestroy, because the inbox view model is scoped
        // to the parent fragment.
        mInboxViewModel.addRefreshingSource(mIsRefreshingLiveData);

        // mAdapter is assigned in createAdapterInternal. The observer is bound to the view
        // lifecycle, so it stops with the view.
        getViewModel().getIsAvailableUnReadMessages().observe(
            getViewLifecycleOwner(),
            mAdapter::setAvailableUnReadMessages);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns, e.g. after a detail screen opened from a message
        // click.
        refresh();
    }

    @Override
    public void onDestroy() {
        // Both may still be null if the fragment is destroyed before onActivityCreated ran.
        if (mInboxViewModel != null && mIsRefreshingLiveData != null) {
            mInboxViewModel.removeRefreshingSource(mIsRefreshingLiveData);
        }
        super.onDestroy();
    }


    @Override
    protected MessagesPagingViewModel provideViewModel() {
        return new ViewModelProvider(
            this,
            new MessagesPagingViewModel.Factory(
                requireActivity().getApplication(),
                new MessagesManager(requireActivity().getApplication()),
                NotificationsEvent.getInstance()
            )
        ).get(MessagesPagingViewModel.class);
    }

    @Override
    protected DailyMessagesPagingAdapter createAdapterInternal() {
        // true starts the adapter in unread-only mode, matching the view model's initial value.
        mAdapter = new DailyMessagesPagingAdapter(getViewLifecycleOwner(), true, this);
        return mAdapter;
    }

    @Override
    public void onMarkAllAsRead() {
        getViewModel().markAllAsRead();
    }

    @Override
    protected void refresh() {
        super.refresh();
        mSharedSyncUnreadItemsViewModel.setSyncNotificationsState(true);
    }

    /**
     * Every path marks the message read except the default branch. That branch opens
     * UnsupportedMessageFragment, which offers its own mark-as-read button. "sendperiod", and
     * event types with an empty refId, open nothing but are still marked read. Messages without an
     * action URL open as plain text. Type must be non-null when an action URL is present.
     */
    @Override
    void onMessageClick(final Message item) {
        boolean markAsRead = true;
        if (!TextUtils.isEmpty(item.actionUrl)) {
            switch (item.type.toLowerCase()) {
                case "eventapproved":
                case "eventrejected":
                case "transactionapprovalworkflow":
                    if (!TextUtils.isEmpty(item.refId)) {
                        final Intent intent = EventDetailsActivity.view(item.refId)
                            .build(requireContext());
                        startActivity(intent);
                    }
                    break;
                case "payslip:payslip_imported":
                    final Uri uri = Uri.parse(item.actionUrl);
                    final String employmentId = uri.getQueryParameter("employmentId");
                    if (!TextUtils.isEmpty(employmentId)) {
                        // employmentId comes from the action URL query; refId is passed unchecked.
                        navigateNext(PayslipDetailsFragment.newInstance(item.refId, AssertionUtils.assertNonNull(employmentId)));
                    }
                    break;
                case "expense:approved.claim.travel":
                case "expense:return.claim.travel":
                case "expense:approved.claim.expense":
                case "expense:return.claim.expense":
                    // Example: "expense:return.claim.travel" gives "travel"; both expense types
                    // give "expense".
                    final String claimType = item.type.toLowerCase().contains(".travel") ? "travel" : "expense";
                    // Integer.parseInt throws if refId is null or not a decimal integer.
                    startActivity(ClaimDetailsActivity.open(requireContext(), Integer.parseInt(item.refId), claimType));
                    break;
                case "timesheetreturned":
                case "timesheetapproved":
                case "timesheetremindsubmit":
                    startActivity(TimesheetActivity.view(item.refId)
                        .withTitle(extractTimesheetTitle(item.actionUrl))
                        .withIsSingleTimesheet(true)
                        .build(requireContext()));
                    break;
                case "sendperiod":
                    break;
                case "people:signoff.message":
                    navigateNext(TextMessageFragment.newInstance(item.text, item.receivedAt));
                    break;
                default:
                    navigateNext(UnsupportedMessageFragment.newInstance(item.text, item.id, item.isRead));
                    markAsRead = false;
            }
        } else {
            navigateNext(TextMessageFragment.newInstance(item.text, item.receivedAt));
        }

        if (markAsRead && !item.isRead) {
            MessagesManager.getInstance(requireContext()).markAsRead(item.id);
        }
    }

    /**
     * Builds a date-range title from the startDate and endDate query parameters. Either may be
     * missing and is then passed as null. Returns an empty title when the URL is null or both are
     * missing. A value not in yyyyMMdd form makes parseDateTime throw.
     */
    private static String extractTimesheetTitle(@Nullable final String url) {
        if (url != null) {
            final Uri uri = Uri.parse(url);
            final String sStartDate =
                uri.getQueryParameter(TIMESHEET_ACTION_URL_START_DATE_PARAMETER);
            final String sEndDate =
                uri.getQueryParameter(TIMESHEET_ACTION_URL_END_DATE_PARAMETER);
            if (!TextUtils.isEmpty(sStartDate) || !TextUtils.isEmpty(sEndDate)) {
                final DateTimeFormatter dtf = DateTimeFormat.forPattern(TIMESHEET_ACTION_URL_DATE_FORMAT);
                return DateFormatter.formatRangeDataShortMonthShort(
                    !TextUtils.isEmpty(sStartDate) ? dtf.parseDateTime(sStartDate).toDate() : null,
                    !TextUtils.isEmpty(sEndDate) ? dtf.parseDateTime(sEndDate).toDate() : null, false);
            }
        }
        return "";
    }
}
