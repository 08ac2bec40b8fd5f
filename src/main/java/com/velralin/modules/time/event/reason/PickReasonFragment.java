/*
 * Hosts the reasons picker: a fixed container shows the registrations list, and a tabbed pager
 * below it shows one list per Tab value. Each list is built from the same time and result view
 * mode read out of the arguments. The fragment gets a ReasonsViewModel through ViewModelFactory,
 * passing the activity, and binds it to the layout. Swipe-to-refresh and the error view's retry
 * button both go back to that view model. The swipe gesture is switched by pager scroll state and
 * by the loading state, so whichever event fired last decides.
 */
package com.velralin.modules.time.event.reason;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.common.ViewModelFactory;
import com.velralin.databinding.FragmentReasonsBinding;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.velralin.view.OnPageChangeListenerImpl;

import java.util.Date;

public class PickReasonFragment extends Fragment {

    private FragmentReasonsBinding mBinding;
    private ReasonsViewModel mViewModel;
    private ReasonsNavArgs mArgs;

    /**
     * Packs the date, in epoch milliseconds, and the result view mode into the argument bundle, so
     * both survive recreation and are read back through requireArguments in onViewCreated.
     */
    public static PickReasonFragment newInstance(long date, int resultViewMode) {
        PickReasonFragment fragment = new PickReasonFragment();
        fragment.setArguments(new ReasonsNavArgs(date, resultViewMode).toBundle());

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentReasonsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mArgs must be set here, before the pager adapter asks for pages, because getItem reads
        // it.
        mArgs = ReasonsNavArgs.parse(requireArguments());

        // Construction is wrapped in a Lazy handed to ViewModelFactory; the view model gets a
        // repository over both API services and the date from the arguments.
        mViewModel = ViewModelFactory.createViewModel(requireActivity(), new Lazy<>(() -> new ReasonsViewModel(
                        requireActivity().getApplication(),
                        new ReasonsRepositoryImpl(DailyApiServiceHolder.getInstance(), AppApiServiceHolder.getApiService()),
                        mArgs.getDate())
        ), ReasonsViewModel.class);

        mBinding.setViewModel(mViewModel);
        // Without a lifecycle owner the binding would not react to LiveData changes in the view
        // model.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // After recreation the child manager restores the fragment already in the container, so
        // the registrations list is placed only when none is there; otherwise the restored one
        // would be replaced and its state lost.
        if (getChildFragmentManager().findFragmentById(mBinding.newTimeContainer.getId()) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(mBinding.newTimeContainer.getId(),
                            Tab.Registrations.create(mArgs.getTime(), mArgs.getResultViewMode()))
                    .commit();
        }

        // Pages go through the child fragment manager, so they live and are restored together with
        // this fragment.
        mBinding.pager.setAdapter(new OldTimePagerAdapter(requireContext(), getChildFragmentManager()));
        // Clearing happens before setupWithViewPager and the listener below, so it does not remove
        // anything those add.
        mBinding.pager.clearOnPageChangeListeners();
        mBinding.tabLayout.setupWithViewPager(mBinding.pager);

        mBinding.pager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // While a page is being dragged or settling, the refresh gesture is off, so a
                // vertical drift during a horizontal swipe does not start a refresh.
                mBinding.swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });

        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh);
        // Loading also toggles the gesture: it is off while loading is true and on otherwise.
        mViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading ->
                mBinding.swipeRefreshLayout.setEnabled(!BoxUtils.unbox(isLoading))
        );

        mBinding.errorView.retryButton.setOnClickListener(v -> mViewModel.reload());
    }

    /**
     * Hides the swipe spinner right after asking the view model to refresh; the refresh result is
     * not waited for here.
     */
    private void onSwipeRefresh() {
        mViewModel.refresh();
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reads and writes the two arguments under the keys "date" and "view.mode". Parsing a bundle
     * that lacks a key yields 0 for that value, as Bundle getters default.
     */
    static class ReasonsNavArgs {
        private static final String ARGUMENTS_KEY_DATE = "date";
        private static final String ARGUMENTS_KEY_VIEW_MODE = "view.mode";

        private final long mTime;
        private final int mResultViewMode;

        private ReasonsNavArgs(long time, int resultViewMode) {
            this.mTime = time;
            this.mResultViewMode = resultViewMode;
        }

        public static ReasonsNavArgs parse(Bundle args) {
            return new ReasonsNavArgs(
                    args.getLong(ARGUMENTS_KEY_DATE),
                    args.getInt(ARGUMENTS_KEY_VIEW_MODE)
            );
        }

        public long getTime() {
            return mTime;
        }

        /**
         * Each call returns a fresh Date, so callers cannot change mTime through it.
         */
        public Date getDate() {
            return new Date(mTime);
        }

        public int getResultViewMode() {
            return mResultViewMode;
        }

        public Bundle toBundle() {
            Bundle args = new Bundle();
            args.putLong(ARGUMENTS_KEY_DATE, mTime);
            args.putInt(ARGUMENTS_KEY_VIEW_MODE, mResultViewMode);
            return args;
        }
    }

    /**
     * Each constant pairs a tab title string resource with a factory: Registrations builds a
     * ReasonsListFragment with isRegistrations true, and Requests builds one with false.
     * Declaration order is also pager order, because the adapter indexes Tab.values().
     */
    public enum Tab {

        Registrations(
                R.string.time_reasons_tab_registration,
                (time, resultViewMode) -> ReasonsListFragment.newInstance(true, time, resultViewMode)
        ),
        Requests(R.string.time_reasons_tab_request, (time, resultViewMode) -> ReasonsListFragment.newInstance(false, time, resultViewMode));

        private final int title;
        private final Factory mFactory;

        Tab(int title, Factory factory) {
            this.title = title;
            this.mFactory = factory;
        }

        public Fragment create(long time, int resultViewMode) {
            return mFactory.createFragment(time, resultViewMode);
        }

        public int getTitle() {
            return title;
        }

        @FunctionalInterface
        interface Factory {
            Fragment createFragment(long time, int resultViewMode);
        }
    }

    /**
     * Page count and order come straight from Tab.values(), so adding a constant adds a page.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page and keeps the others at
     * STARTED.
     */
    private final class OldTimePagerAdapter extends FragmentPagerAdapter {

        private final Context mContext;

        public OldTimePagerAdapter(Context context, FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // The manager calls this only for pages it has not already restored; position 0 is
            // Registrations and 1 is Requests.
            return Tab.values()[position].create(mArgs.getTime(), mArgs.getResultViewMode());
        }

        @Override
        public int getCount() {
            return Tab.values().length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mContext.getString(Tab.values()[position].getTitle());
        }
    }
}
