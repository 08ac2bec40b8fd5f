/*
 * Hosts the vertical list of days and events and keeps it positioned on a remembered date held in
 * mLastScrollCalendar. A user scroll moves that date to the top visible item and pushes it to the
 * view model as the calendar date. The view model's list date also sets it. It is re-applied after
 * adapter changes, size changes and layout passes. When a new storage arrives, the layout manager
 * is given that date's position to jump to on the next layout that has items. Navigation and error
 * commands from the view model arrive here through the Navigation interface.
 */
package com.velralin.modules.time.eventslist;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.ViewModelFactory;
import com.velralin.modules.time.TimeSharedRepository;
import com.velralin.modules.time.TimeSharedRepositoryImpl;
import com.velralin.modules.time.day.DayDetailsActivity;
import com.velralin.modules.time.event.EventDetailsActivity;
import com.velralin.modules.time.storage.DaysEventsStorage;
import com.velralin.modules.time.storage.StorageItem;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.BoxUtils;
import com.velralin.view.SizeChangeAwareFrameLayout;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Date;

public class EventsListFragment extends Fragment implements EventsListViewModel.Navigation {

    /**
     * Marks that the layout manager has no pending target position.
     */
    private static final int NO_POSITION = -1;

    private RecyclerView mRecycler;
    private EventsListAdapter mAdapter;
    private EventsListViewModel mViewModel;
    /**
     * Date the list keeps in view; shared by the scroll listener, the LiveData observers and the
     * size-change callback.
     */
    private Calendar mLastScrollCalendar;

    public EventsListFragment() {

    }

    public static EventsListFragment newInstance() {
        return new EventsListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        SizeChangeAwareFrameLayout root = (SizeChangeAwareFrameLayout) inflater.inflate(R.layout.fragment_events_list, container, false);

        // On resize, the remembered date is scrolled back to the top, unless the user is
        // mid-scroll.
        root.setOnSizeChangedListener((w, h, oldw, oldh) -> {
            if (mRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                scrollToSelectedDate();
            }
        });

        mRecycler = root.findViewById(R.id.recycler);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model factory receives a lazy creator, so the repository is only looked up if
        // the creator is actually invoked.
        Lazy<EventsListViewModel> viewModelCreator = new Lazy<>(() -> {
            TimeSharedRepository repository = TimeSharedRepositoryImpl.getInstance(requireContext());
            return new EventsListViewModel(repository);
        });

        mViewModel = ViewModelFactory.createViewModel(getViewModelStore(), viewModelCreator, EventsListViewModel.class);

        mLastScrollCalendar = Calendar.getInstance();
        mAdapter = new EventsListAdapter(getViewLifecycleOwner(), mViewModel::onEventClicked, mViewModel::onDaySelected);
        // Any change, insert or removal can shift rows, so the remembered date is scrolled back
        // into place after each one.
        AdapterDataObserver adapterObserver = new AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                scrollToSelectedDate();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                scrollToSelectedDate();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                scrollToSelectedDate();
            }
        };

        mAdapter.registerAdapterDataObserver(adapterObserver);

        PrePositionLinearLayoutManager layoutManager = new PrePositionLinearLayoutManager(requireContext());

        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setItemAnimator(null);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A zero vertical delta comes from a layout pass rather than a drag, so the
                // remembered date is re-applied instead of being replaced.
                if (dy == 0) {
                    scrollToSelectedDate();
                } else {
                    LinearLayoutManager llm = AssertionUtils.assertNonNull((LinearLayoutManager) mRecycler.getLayoutManager());
                    int firstPos = llm.findFirstVisibleItemPosition();
                    DaysEventsStorage storage = AssertionUtils.assertNonNull(mViewModel.getDaysEventsStorage().getValue());
                    StorageItem item = storage.itemAtSilent(firstPos);
                    // itemAtSilent gives null when there is no usable first visible position.
                    // While the calendar itself is scrolling, list scrolls do not push dates back,
                    // so the two views do not drive each other.
                    if (item == null || BoxUtils.unbox(mViewModel.getIsCalendarScrolling().getValue())) {
                        return;
                    }

                    // The top visible item's date becomes both the calendar date and the
                    // remembered date.
                    mViewModel.setCalendarDate(item.getDate().getTime());
                    mLastScrollCalendar.setTime(item.getDate());
                }
            }
        });

        mViewModel.getListDateLiveData().observe(getViewLifecycleOwner(), calendar -> {
            Date date = AssertionUtils.assertNonNull(calendar).getTime();
            scrollToDate(date);
        });

        // Positions can differ in the new storage, so the remembered date's position is looked up
        // and applied on the next layout.
        mViewModel.getDaysEventsStorage().observe(getViewLifecycleOwner(), daysEventsStorage -> {
            mAdapter.setStorage(daysEventsStorage);
            PrePositionLinearLayoutManager rawLayout = AssertionUtils.assertNonNull((PrePositionLinearLayoutManager) mRecycler.getLayoutManager());
            rawLayout.setTargetStartPos(daysEventsStorage.positionFor(mLastScrollCalendar.getTime()));
        });

        mViewModel.navigation.observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onDestroyView() {
        // dispose detaches the adapter's listener from the storage. Clearing the field stops
        // onDestroy from doing it a second time.
        if (mAdapter != null) {
            mAdapter.dispose();
            mAdapter = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null) {
            mAdapter.dispose();
        }

        super.onDestroy();
    }

    private void scrollToDate(Date date) {
        DaysEventsStorage storage = mViewModel.getDaysEventsStorage().getValue();
        if (storage != null) {
            int endPos = storage.positionFor(date);
            // A negative position means the date is not in the storage. The scroll is skipped and
            // the remembered date is left unchanged. An offset of 0 places the row at the top.
            if (endPos >= 0) {
                mLastScrollCalendar.setTime(date);
                RecyclerView.LayoutManager manager = mRecycler.getLayoutManager();
                LinearLayoutManager llm = AssertionUtils.assertNonNull((LinearLayoutManager) manager);
                llm.scrollToPositionWithOffset(endPos, 0);
            }
        }
    }

    private void scrollToSelectedDate() {
        Date selectedDate = mLastScrollCalendar.getTime();
        scrollToDate(selectedDate);
    }

    @Override
    public void navigateDayDetails(long id) {
        startActivity(DayDetailsActivity.view(requireContext(), id));
    }

    @Override
    public void navigateEventDetails(String id) {
        startActivity(EventDetailsActivity.view(AssertionUtils.assertNonNull(id)).build(requireContext()));
    }

    @Override
    public void navigateDayDetails(Date date) {
        // Starts the EventDetailsActivity create screen for the date, passed as milliseconds.
        startActivity(EventDetailsActivity.create(date.getTime()).build(requireContext()));
    }

    @Override
    public void displayError(String message) {
        // The snackbar stays until dismissed and cannot be swiped away. Retry asks the view model
        // to retry the failed work, then dismisses it.
        SnackbarHelper.getInstance()
                .make(AssertionUtils.assertNonNull(getView()), message, Snackbar.LENGTH_INDEFINITE)
                .disableSwipeToDismiss()
                .setAction(getString(R.string.button_retry).toUpperCase(), v -> {
                    mViewModel.retryFailed();
                    SnackbarHelper.getInstance().dismiss();
                }).show();
    }

    @Override
    public void displayThrowable(Throwable throwable) {
        String errorMsg = throwable.getLocalizedMessage();
        // Throwables without a localized message fall back to a generic error string.
        if (errorMsg == null) {
            errorMsg = getString(R.string.unknown_error);
        }
        displayError(errorMsg);
    }

    @Override
    public void hideError() {
        SnackbarHelper.getInstance().dismiss();
    }

    /**
     * Scrolls to a pending target position on the first layout that has items.
     */
    private static class PrePositionLinearLayoutManager extends LinearLayoutManager {

        /**
         * Position to jump to on the next populated layout, or NO_POSITION when nothing is
         * pending.
         */
        private int mPendingTargetPos;

        PrePositionLinearLayoutManager(Context context) {
            super(context, LinearLayoutManager.VERTICAL, false);

            mPendingTargetPos = NO_POSITION;
            // Items are laid out anchored to the end of the list.
            setStackFromEnd(true);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

            // The target is applied only once items exist, then cleared so later layouts do not
            // jump back to it.
            if (mPendingTargetPos != NO_POSITION && state.getItemCount() > 0) {
                scrollToPositionWithOffset(mPendingTargetPos, 0);
                mPendingTargetPos = NO_POSITION;
            }
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException ignored) {
            }
        }

        @Override
        public void onRestoreInstanceState(Parcelable state) {
            // Dropping the pending target lets the restored scroll state decide the position.
            mPendingTargetPos = NO_POSITION;
            super.onRestoreInstanceState(state);
        }

        void setTargetStartPos(int pos) {
            mPendingTargetPos = pos;
        }

    }
}
