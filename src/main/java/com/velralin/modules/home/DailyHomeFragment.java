/*
 * Builds the daily home screen from a data-bound layout whose sections (current, your,
 * announcements, discover) are view stubs inflated on demand, and wires their buttons to the
 * inbox, balances, links, announcements and discover screens. onCreateView inflates the root
 * binding, onViewCreated inflates the your, announcements and discover sections, and
 * onActivityCreated obtains the activity-scoped HomeViewModel and observes it, so the current
 * section and the announcements list follow the model's LiveData. onResume asks the model to
 * refresh each time the screen returns. A nested adapter shows at most three announcements and
 * opens a tapped one's details.
 */
package com.velralin.modules.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.BR;
import com.velralin.R;
import com.velralin.common.functional.Callback;
import com.velralin.databinding.FragmentHomeBinding;
import com.velralin.databinding.ListItemAnnouncementBinding;
import com.velralin.databinding.ViewHomeAnnouncementsBinding;
import com.velralin.databinding.ViewHomeDiscoverBinding;
import com.velralin.db.entities.Announcement;
import com.velralin.modules.home.announcements.AnnouncementDetailsActivity;
import com.velralin.modules.home.announcements.AnnouncementPagingAdapter.AnnouncementViewHolder;
import com.velralin.modules.home.announcements.AnnouncementsActivity;
import com.velralin.modules.home.discover.DiscoverActivity;
import com.velralin.modules.home.inbox.DailyInboxActivity;
import com.velralin.modules.profile.balances.BalancesActivity;
import com.velralin.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DailyHomeFragment extends HomeFragment {
    /**
     * Root binding, set in onCreateView; every stub accessor and inflate helper reads it, so none
     * of them may run before that.
     */
    private FragmentHomeBinding mBinding;
    /**
     * Assigned in onActivityCreated, later than the retry and refresh listeners that call it;
     * those lambdas read the field when clicked, not when they are created.
     */
    private HomeViewModel mViewModel;
    /**
     * Created lazily by getAdapter and kept on the fragment, so the list and the announcements
     * observer share one instance.
     */
    private HomeAnnouncementsAdapter mAdapter;

    public static DailyHomeFragment newInstance() {
        return new DailyHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // Lets LiveData expressions in the root layout update while this fragment is active.
        mBinding.setLifecycleOwner(this);
        // Tab 0 is the same inbox tab the to-do row of the current section opens.
        mBinding.toolbar.inboxButton.setOnClickListener(v -> openInbox(0));

        mBinding.error.retryButton.setOnClickListener(v -> mViewModel.retry());
        mBinding.swipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // Stops the widget's own spinner at once; the view model tracks the refresh
                    // through its own refreshing flag instead.
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                    mViewModel.refresh();
                });
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflateYourView();
        // The list setup runs on whichever path inflateAnnouncementsView takes, so it applies
        // whether the stub is newly inflated or already was.
        inflateAnnouncementsView(binding -> {
            binding.announcementsList.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.announcementsList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.announcementsList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
            binding.announcementsList.setAdapter(getAdapter());
            binding.button.getRoot().setOnClickListener(v -> startActivity(new Intent(requireContext(), AnnouncementsActivity.class)));
        });
        inflateDiscoverView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same model instance, with its cached load results,
        // outlives this fragment's view and is shared through that activity's provider.
        mViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mBinding.setViewModel(mViewModel);
        // Observers use the view lifecycle, so they are dropped when the view is destroyed; the
        // current section stays uninflated until the model reports true.
        mViewModel.getIsCurrentAvailable().observe(getViewLifecycleOwner(), this::inflateCurrentView);
        // A null list clears the adapter, because setData treats null as empty.
        mViewModel.getAnnouncements().observe(getViewLifecycleOwner(), announcements -> getAdapter().setData(announcements));
        // Second pass over the same stub: when it is already inflated the existing binding is
        // reused, so this only adds the announcements variable to the list set up in
        // onViewCreated.
        inflateAnnouncementsView(binding -> {
            binding.setVariable(BR.announcements, mViewModel.getAnnouncements());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included; refresh ignores it while a full
        // non-refresh load is running, and otherwise drops all cached results and reloads all four
        // sources.
        mViewModel.refresh();
    }

    @Override
    protected void openInbox(int tab) {
        startActivity(DailyInboxActivity.open(requireContext(), tab));
    }

    @Override
    protected void openBalances() {
        startActivity(BalancesActivity.open(requireContext()));
    }

    @Override
    protected ViewStubProxy getCurrentViewStub() {
        return mBinding.current;
    }

    @Override
    protected ViewStubProxy getYourViewStub() {
        return mBinding.your;
    }

    /**
     * Runs the callback on the announcements section binding, inflating the stub first if needed;
     * a freshly bound view gets the view lifecycle owner so its LiveData bindings stop with the
     * view, and requireNonNull fails at once if the inflated layout has no data binding.
     */
    protected void inflateAnnouncementsView(@NonNull Callback<ViewHomeAnnouncementsBinding> binding) {
        if (!mBinding.announcements.isInflated()) {
            ViewUtils.inflateViewStub(mBinding.announcements, (stub, inflated) -> {
                ViewHomeAnnouncementsBinding announcementsBinding = Objects.requireNonNull(DataBindingUtil.bind(inflated));
                announcementsBinding.setLifecycleOwner(getViewLifecycleOwner());
                binding.call(announcementsBinding);
            });
        } else {
            // The proxy keeps the binding made at first inflation, so the cast matches the section
            // layout.
            ViewHomeAnnouncementsBinding announcementsBinding = (ViewHomeAnnouncementsBinding) Objects.requireNonNull(mBinding.announcements.getBinding());
            binding.call(announcementsBinding);
        }
    }

    private void inflateDiscoverView() {
        if (!mBinding.discover.isInflated()) {
            // Unlike the other sections, the layout is passed explicitly here, and no lifecycle
            // owner is set on the binding; only a click listener is attached.
            ViewUtils.inflateViewStub(R.layout.view_home_discover, mBinding.discover, (stub, inflated) -> {
                ViewHomeDiscoverBinding binding = Objects.requireNonNull(DataBindingUtil.bind(inflated));
                setupListener(binding);
            });
        } else {
            ViewHomeDiscoverBinding binding = (ViewHomeDiscoverBinding) Objects.requireNonNull(mBinding.discover.getBinding());
            setupListener(binding);
        }
    }

    private void setupListener(ViewHomeDiscoverBinding binding) {
        binding.discoverLayout.setOnClickListener(view -> startActivity(DiscoverActivity.open(requireContext())));
    }

    /**
     * Needs an attached fragment with a created view, since it reads requireContext and
     * getViewLifecycleOwner; the first caller fixes both for the adapter's lifetime.
     */
    private HomeAnnouncementsAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new HomeAnnouncementsAdapter(requireContext(), getViewLifecycleOwner());
        }
        return mAdapter;
    }

    /**
     * Shows the first THRESHOLD_COUNT announcements of its own copy of the list through the shared
     * announcement view holder, and opens the details screen for a tapped row.
     */
    static class HomeAnnouncementsAdapter extends RecyclerView.Adapter<AnnouncementViewHolder> {
        private static final int THRESHOLD_COUNT = 3;
        private final Context mContext;
        private final LifecycleOwner mLifecycleOwner;
        private final ArrayList<Announcement> mData;

        HomeAnnouncementsAdapter(Context context, LifecycleOwner lifecycleOwner) {
            mContext = context;
            mLifecycleOwner = lifecycleOwner;
            // Sized for the displayed maximum, but setData may add more; extra items are kept and
            // not shown.
            mData = new ArrayList<>(THRESHOLD_COUNT);
        }

        @NonNull
        @Override
        public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AnnouncementViewHolder(ListItemAnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), mLifecycleOwner);
        }

        @Override
        public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
            // A position outside the current list leaves the holder unbound instead of throwing.
            if (position < 0 || position >= mData.size()) {
                return;
            }

            Announcement announcement = mData.get(position);
            // The lambda captures this item's id, so a holder rebound later opens its new item; it
            // starts the activity from the context given at creation.
            holder.bind(announcement, (v) -> mContext.startActivity(AnnouncementDetailsActivity.open(announcement.id, mContext)));
        }

        @Override
        public int getItemCount() {
            // Caps the visible rows: five announcements give 3, two give 2.
            return Math.min(mData.size(), THRESHOLD_COUNT);
        }

        /**
         * Copies the elements into the adapter's own list, so later changes to the caller's list
         * do not show; null counts as empty and every row is redrawn.
         */
        void setData(List<Announcement> data) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }
    }
}
