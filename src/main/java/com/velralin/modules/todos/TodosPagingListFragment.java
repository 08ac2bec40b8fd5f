package com.velralin.modules.todos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.common.paging.DataSourceState;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Todo;
import com.velralin.modules.claims.details.ClaimDetailsActivity;
import com.velralin.modules.home.inbox.InboxUnreadRepository;
import com.velralin.modules.home.inbox.InboxViewModel;
import com.velralin.modules.home.inbox.SharedSyncUnreadItemsViewModel;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.timesheet.TimesheetActivity;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.notifications.NotificationsEvent;
import com.velralin.utils.DateFormatter;
import com.velralin.view.recycler.SectionDecoration;

public class TodosPagingListFragment extends BaseTodosPagingListFragment<
        DailyTodosRepository,
        TodosPagingViewModel,
        PagingListAdapter.OnItemClickListener<Todo>,
        TodosPagingAdapter
        > {

    /** Handles just released submit timesheet action. */
    private final BroadcastReceiver mTimesheetReceiver = new BroadcastReceiver() {
        // A broadcast without the "timesheet.id" extra still requests the sync and shows the
        // success snackbar; only the view model update is skipped.
        @Override public void onReceive(Context context, Intent intent) {
            // Let the view model update the todos of the submitted timesheet.
            final String timesheetId = intent.getStringExtra("timesheet.id");
            if (timesheetId != null) {
                getViewModel().handleTimesheetSubmitAction(timesheetId);
            }
            mSharedSyncUnreadItemsViewModel.setSyncNotificationsState(true);
            showSnackbar(requireContext().getString(R.string.timesheet_submit_success));
        }
    };
    /**
     * Scoped to the parent fragment, so it outlives this fragment's view and must have this
     * fragment's refreshing source removed by hand.
     */
    private InboxViewModel mInboxViewModel;
    /**
     * Holds the exact LiveData added to mInboxViewModel, because removeRefreshingSource needs the
     * same instance that was added.
     */
    private LiveData<Boolean> mIsRefreshingLiveData;
    /**
     * Assigned in onActivityCreated; refresh() uses it, so refresh must not run before that
     * callback.
     */
    private SharedSyncUnreadItemsViewModel mSharedSyncUnreadItemsViewModel;

    public static TodosPagingListFragment newInstance() {
        return new TodosPagingListFragment();
    }

    /**
     * Registering here and unregistering in onDestroy ties the receiver to the fragment's life
     * rather than its view, so submissions are still handled while the view is destroyed.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final IntentFilter filter = new IntentFilter();
        filter.addAction("timesheet.submit");
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mTimesheetReceiver, filter);
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_todos;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The section header "all" is drawn only above position 0, so the list gets a single title
        // at its top.
        getBinding().recyclerView.addItemDecoration(new SectionDecoration(requireContext(),
                new SectionDecoration.TitleProvider() {
                    @Override
                    public String getSectionTitle(int position) {
                        return getString(R.string.edit_postings_cost_center_all);
                    }

                    @Override
                    public boolean decorate(int position) {
                        return position == 0;
                    }
                }, false
        ));
        final SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        swipeRefreshLayout.setEnabled(true);
        // The spinner is hidden right after starting the refresh instead of following the load;
        // loading progress is reported through the refreshing source given to the inbox view
        // model.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the sync request is shared with other fragments of the same
        // activity.
        mSharedSyncUnreadItemsViewModel = new ViewModelProvider(requireActivity())
                .get(SharedSyncUnreadItemsViewModel.class);
        // The view may be recreated, so drop the source added for the previous view first.
        if (mInboxViewModel != null && mIsRefreshingLiveData != null) {
            mInboxViewModel.removeRefreshingSource(mIsRefreshingLiveData);
        }
        // Emits true only while the paging state is REFRESHING and false for every other state.
        mIsRefreshingLiveData = Transformations.map(getViewModel().getState(),
                input -> input.getState() == DataSourceState.State.REFRESHING);
        // The factory runs only when the parent fragment has no InboxViewModel yet; later calls
        // return the existing instance.
        mInboxViewModel = new ViewModelProvider(
                requireParentFragment(),
                new InboxViewModel.Factory(
                        requireActivity().getApplication(),
                        new InboxUnreadRepository(
                                AppApiServiceHolder.getApiService(),
                                new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                                new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                        )
                )
        ).get(InboxViewModel.class);
        mInboxViewModel.addRefreshingSource(mIsRefreshingLiveData);
    }

    @Override public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * The refreshing source is removed here because the parent's view model may outlive this
     * fragment and would keep observing its state.
     */
    @Override public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(mTimesheetReceiver);
        if (mInboxViewModel != null && mIsRefreshingLiveData != null) {
            mInboxViewModel.removeRefreshingSource(mIsRefreshingLiveData);
        }
        super.onDestroy();
    }

    @Override protected TodosPagingAdapter createAdapterInternal() {
        // Uses the view lifecycle owner, so the adapter must be created after onViewCreated.
        return new TodosPagingAdapter(requireContext(), getViewLifecycleOwner(), this::openTodo);
    }

    @Override protected TodosPagingViewModel provideViewModel() {
        return new ViewModelProvider(
                this,
                new TodosPagingViewModel.Factory(
                        requireActivity().getApplication(),
                        new DailyTodosRepository(
                                AppDatabase.getPersistenceInstance(requireActivity().getApplication())
                        ),
                        NotificationsEvent.getInstance()
                )
        ).get(TodosPagingViewModel.class);
    }

    @Override protected void refresh() {
        super.refresh();
        // request notifications synchronization
        mSharedSyncUnreadItemsViewModel.setSyncNotificationsState(true);
    }

    /**
     * Returns false even though swipe-to-refresh is enabled in onViewCreated; the swipe listener
     * calls refresh() directly.
     */
    @Override protected boolean isRefreshable() {
        return false;
    }

    @Override protected boolean decorateItem(int position) {
        final boolean result;
        // A negative position, such as -1 for an item no longer bound, returns false without
        // asking the adapter.
        if (position >= 0) {
            final int type = getAdapter().getItemViewType(position);
            // only items of view types 2 and 3 are decorated
            result = type == 2 || type == 3;
        } else {
            result = false;
        }
        return result;
    }

    @Override protected void openTodo(Todo todo) {
        // The type match ignores case, so "TIME:TIMESHEET.SUBMIT" also opens the timesheet screen.
        if (TodosRepository.TIME_TIMESHEET_SUBMIT.equalsIgnoreCase(todo.type)) {
            openTimesheet(todo);
        } else {
            super.openTodo(todo);
        }
    }

    @Override
    public void openEvent(Todo todo) {
        startActivity(EventDetailsActivity.view(todo.refId).build(requireContext()));
    }

    @Override
    public void openExpenseClaim(Todo todo) {
        // refId must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException; the "expense" argument selects the claim kind, as "travel" does
        // below.
        startActivity(ClaimDetailsActivity.open(
                requireContext(),
                Integer.parseInt(todo.refId),
                "expense"
        ));
    }

    @Override
    public void openTravelClaim(Todo todo) {
        startActivity(ClaimDetailsActivity.open(
                requireContext(),
                Integer.parseInt(todo.refId),
                "travel"
        ));
    }

    protected void openTimesheet(Todo todo) {
        final String title;
        if (todo.payload != null) {
            title = DateFormatter.formatRangeDataShortMonthShort(todo.payload.start, todo.payload.end, false);
        } else {
            title = "";
        }
        startActivity(TimesheetActivity.view(todo.refId)
                .withTitle(title)
                .withIsSingleTimesheet(true)
                .withIsActionTodo(true)
                .build(requireContext())
        );
    }
}
