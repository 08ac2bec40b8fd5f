/*
 * Shows the event reasons for one tab, either registrations or requests, on top of
 * EventReasonsListFragment. Its arguments carry that flag, the selected time and the result view
 * mode. They are parsed in onCreate and used to build the ReasonsViewModel, to answer
 * isRegistrations and to pass on to event creation. Picking a reason adds a
 * CreateEventContainerFragment to the activity's fragment container and puts it on the back stack.
 */
package com.velralin.modules.time.event.reason;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.ViewModelFactory;
import com.velralin.modules.time.event.CreateEventContainerFragment;
import com.velralin.modules.time.event.data.reason.ReasonModel;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;

import java.util.Date;

public class ReasonsListFragment extends EventReasonsListFragment<ReasonsViewModel> {

    private ReasonsNavArgs mArgs;

    /**
     * selectedDate is in epoch milliseconds; PickReasonFragment.Tab passes its own time value
     * here.
     */
    public static ReasonsListFragment newInstance(boolean isRegistrations, long selectedDate, int resultViewMode) {
        ReasonsListFragment fragment = new ReasonsListFragment();
        fragment.setArguments(new ReasonsNavArgs(isRegistrations, selectedDate, resultViewMode).toBundle());

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // createViewModel and onViewCreated both read mArgs, so neither may run before this line.
        mArgs = ReasonsNavArgs.parse(requireArguments());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Feeds the view model's loading flag into the binding, so the list shows its loading
        // state.
        getViewModel().getLoading().observe(getViewLifecycleOwner(), getBinding()::setIsLoading);
    }

    @Override
    protected ReasonsViewModel createViewModel() {
        // Builds the same kind of view model as PickReasonFragment, with the same repository setup
        // and a Date made from the time argument, passing the activity to ViewModelFactory.
        return ViewModelFactory.createViewModel(requireActivity(), new Lazy<>(() -> new ReasonsViewModel(
                requireActivity().getApplication(),
                new ReasonsRepositoryImpl(DailyApiServiceHolder.getInstance(), AppApiServiceHolder.getApiService()),
                new Date(mArgs.getTime()))
            ), ReasonsViewModel.class);
    }

    @Override
    protected boolean isRegistrations() {
        return mArgs.isRegistrations();
    }

    @Override
    public void createEvent(ReasonModel reason) {
        // The new screen is added on top of the activity container, not swapped in, and put on the
        // back stack, so Back returns to this list. The hours auto-fill flag is read once, from
        // the view model's current value at the moment of the tap.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(
                        R.id.fragment_container,
                        CreateEventContainerFragment.newInstance(
                                reason,
                                mArgs.getTime(),
                                BoxUtils.unbox(getViewModel().isHoursFieldAutoFill().getValue()),
                                mArgs.getResultViewMode())
                )
                .addToBackStack(null)
                .commit();
    }

    /**
     * Mirrors PickReasonFragment's argument holder, but it stores the time under "time" instead of
     * "date" and adds the registrations flag. Missing keys parse as false or 0.
     */
    private static class ReasonsNavArgs {
        protected static final String ARGUMENT_IS_REGISTRATIONS = "is.registrations";
        protected static final String ARGUMENT_TIME = "time";
        protected static final String ARGUMENT_VIEW_MODE = "view.mode";

        private final boolean mIsRegistrations;
        private final long mTime;
        private final int mResultViewMode;

        protected ReasonsNavArgs(boolean isRegistrations, long time, int resultViewMode) {
            mIsRegistrations = isRegistrations;
            mTime = time;
            mResultViewMode = resultViewMode;
        }

        public static ReasonsNavArgs parse(Bundle args) {
            return new ReasonsNavArgs(
                    args.getBoolean(ARGUMENT_IS_REGISTRATIONS),
                    args.getLong(ARGUMENT_TIME),
                    args.getInt(ARGUMENT_VIEW_MODE)
            );
        }

        public boolean isRegistrations() {
            return mIsRegistrations;
        }

        public long getTime() {
            return mTime;
        }

        public int getResultViewMode() {
            return mResultViewMode;
        }

        public Bundle toBundle() {
            Bundle args = new Bundle();
            args.putBoolean(ARGUMENT_IS_REGISTRATIONS, mIsRegistrations);
            args.putLong(ARGUMENT_TIME, mTime);
            args.putInt(ARGUMENT_VIEW_MODE, mResultViewMode);
            args.putInt(ARGUMENT_VIEW_MODE, mResultViewMode);
            return args;
        }
    }

}
