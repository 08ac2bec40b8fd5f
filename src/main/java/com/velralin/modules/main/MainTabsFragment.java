/*
 * Main tab screen that adds tabs by the modules the session token allows. It shows an unread badge
 * on the home tab, and it reacts to claim broadcasts while the expense tab is selected.
 * createAdapter always adds home, contacts and profile, and it adds time and expense only when the
 * token grants them. With no token it finishes the activity. A local broadcast receiver lives from
 * onCreate to onDestroy. The badge count comes from an activity-scoped HomeViewModel that is
 * observed for the life of the view.
 */
package com.velralin.modules.main;

import static com.velralin.utils.AssertionUtils.assertNonNull;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.R;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.modules.auth.AuthManager;
import com.velralin.modules.claims.details.ClaimSentApprovalResultDialogFragment;
import com.velralin.modules.expense.ongoing.OngoingFragment;
import com.velralin.modules.home.DailyHomeFragment;
import com.velralin.modules.home.HomeViewModel;
import com.velralin.modules.home.inbox.InboxUnreadRepository;
import com.velralin.modules.home.links.LinksGroupRepository;
import com.velralin.modules.people.SearchPersonsPagedFragment;
import com.velralin.modules.profile.ProfileMenuFragment;
import com.velralin.modules.profile.balances.BalanceRepositoryImpl;
import com.velralin.modules.time.root.TimeFragment;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.JwtHelper;
import com.velralin.view.dialog.PendingDialogShow;
import com.velralin.view.snackbar.SnackbarHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MainTabsFragment extends BaseMainTabsFragment {
    /**
     * Valid because createAdapter always adds the home module first.
     */
    private static final int HOME_TAB_INDEX = 0;

    /**
     * Created in onActivityCreated and used by the receiver to show the claim-sent dialog.
     */
    private PendingDialogShow mPendingDialogShow;

    public static MainTabsFragment newInstance() {
        return new MainTabsFragment();
    }

    private final BroadcastReceiver mClaimStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are dropped unless the expense tab is both present and current.
            if (!isExpenseTabSelected()) {
                return;
            }

            if ("claim.sent".equalsIgnoreCase(intent.getAction())) {
                String claimType = intent.getStringExtra("claim.type");
                if (claimType != null) {
                    // Shown through mPendingDialogShow, and only when the broadcast carries a
                    // claim type.
                    mPendingDialogShow.commit(ClaimSentApprovalResultDialogFragment.newInstance(claimType));
                }
            } else {
                // Any other action in the filter, which is only claim.deleted, shows a non-empty
                // info message.
                String message = intent.getStringExtra("claim.info.message");
                if (!TextUtils.isEmpty(message)) {
                    ViewPagerAdapter adapter = getAdapter();
                    Fragment primaryItem = adapter.getCurrentPrimaryItem();
                    // The snackbar goes on the current page's view, or on this fragment's view if
                    // the pager has no primary page yet.
                    View view = assertNonNull(primaryItem != null ? primaryItem.getView() : getView());
                    SnackbarHelper.getInstance()
                            .make(view, message, Snackbar.LENGTH_LONG)
                            .show();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // register receiver to handle claim sent and claim removed events
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("claim.sent");
        intentFilter.addAction("claim.deleted");

        // Registered in onCreate and unregistered in onDestroy, so the receiver is active for the
        // whole fragment lifetime, including while no view exists.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mClaimStatusReceiver, intentFilter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super has built the tabs, so the home tab exists when its badge is prepared.
        TabViewUtils.setupBadge(requireContext(), Objects.requireNonNull(getTabLayout()
                .getTabAt(HOME_TAB_INDEX)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mPendingDialogShow = new PendingDialogShow(requireActivity());

        // Scoped to the activity, so other fragments of the same activity that get HomeViewModel
        // share this instance. Each repository gets its own API service lookup, error mapper and
        // throwable adapter.
        new ViewModelProvider(requireActivity(), new HomeViewModel.Factory(
                requireActivity().getApplication(),
                new InboxUnreadRepository(
                        AppApiServiceHolder.getApiService(),
                        new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                        new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                ),
                new LinksGroupRepository(
                        AppApiServiceHolder.getApiService(),
                        new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                        new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                ),
                new BalanceRepositoryImpl(
                        AppApiServiceHolder.getApiService(),
                        new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
                        new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
                )
        )).get(HomeViewModel.class).getHomeUnreadNotifications()
                .observe(getViewLifecycleOwner(), notifications ->
                        TabViewUtils.setBadgeNumber(
                                requireContext(),
                                Objects.requireNonNull(getTabLayout().getTabAt(HOME_TAB_INDEX)),
                                notifications
                        )
                );
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mClaimStatusReceiver);

        super.onDestroy();
    }

    /**
     * Order sets pager positions: with both modules granted it is Home 0, Time 1, Expense 2,
     * Contacts 3, Profile 4; without T&A, Expense moves to 1.
     */
    @Override
    protected ViewPagerAdapter createAdapter() {
        List<Module> modulesList = new ArrayList<>();
        modulesList.add(new Module(
                        R.drawable.ic_home,
                        getString(R.string.app_bottom_tabs_item_home),
                        Tab.HOME,
                        DailyHomeFragment::newInstance
                )
        );

        JwtHelper jwtHelper = AuthManager.getInstance().getJwtHelper();

        if (jwtHelper != null) {
            if (jwtHelper.hasModule("T&A")) {
                modulesList.add(new Module(
                                R.drawable.ic_time,
                                getString(R.string.app_bottom_tabs_item_time),
                                Tab.TIME,
                                TimeFragment::newInstance
                        )
                );
            }
            if (jwtHelper.hasModule("PERSONECTRAVEL")) {
                modulesList.add(new Module(
                                R.drawable.ic_expense,
                                getString(R.string.app_bottom_tabs_item_expenses),
                                Tab.EXPENSE,
                                OngoingFragment::newInstance
                        )
                );
            }
        } else {
            // Without a token the activity is finished, yet an adapter with home, contacts and
            // profile is still returned, so setup can go on.
            Activity layoutActivity = getActivity();
            if (layoutActivity != null && !layoutActivity.isFinishing()) {
                // we unauthorized in app
                layoutActivity.finish();
            }
        }

        modulesList.add(new Module(
                        R.drawable.ic_contacts,
                        getString(R.string.app_bottom_tabs_item_contacts),
                        Tab.CONTACTS,
                        SearchPersonsPagedFragment::newInstance
                )
        );
        // Profile has an empty title, so its tab shows only its icon.
        modulesList.add(new Module(
                        R.drawable.ic_more_horiz_black_24dp,
                        "",
                        Tab.PROFILE,
                        ProfileMenuFragment::newInstance
                )
        );
        return new ViewPagerAdapter(getChildFragmentManager(), modulesList.toArray(new Module[0]));
    }

    /**
     * Compares positions, not types, because the expense tab's index depends on which modules were
     * added; -1 means it is absent.
     */
    private boolean isExpenseTabSelected() {
        ViewPagerAdapter adapter = getAdapter();
        int expenseIndex = adapter.getIndex(Tab.EXPENSE);
        return expenseIndex >= 0 && expenseIndex == getCurrentItem();
    }

}
