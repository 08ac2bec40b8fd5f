package com.velralin.modules.home.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velralin.R;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.databinding.FragmentInboxBinding;
import com.velralin.modules.home.inbox.data.InboxTabItem;
import com.velralin.modules.home.inbox.data.InboxUnreadNotifications;
import com.velralin.modules.messages.MessagesPagingListFragment;
import com.velralin.modules.todos.TodosPagingListFragment;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.utils.BoxUtils;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

/**
 * Inbox screen: a to-dos tab and a messages tab, each with its count as a badge. The lists are
 * child fragments, so they share this fragment's InboxViewModel through requireParentFragment().
 */
public class InboxFragment extends Fragment {

	private static final String ARGUMENTS_KEY_TAB = "inbox.tab";

	private final List<InboxTabItem> mTabs = Arrays.asList(
			new InboxTabItem(R.string.todo_list_title, InboxTabItem.Tab.TODO, TodosPagingListFragment::newInstance),
			new InboxTabItem(R.string.inbox_messages_tab_name, InboxTabItem.Tab.NOTIFICATION, MessagesPagingListFragment::newInstance)
	);

	private FragmentInboxBinding mBinding;
	private InboxViewModel mViewModel;

	public static InboxFragment newInstance(@InboxTabItem.Tab int tab) {
		InboxFragment fragment = new InboxFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARGUMENTS_KEY_TAB, tab);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = FragmentInboxBinding.inflate(inflater, container, false);
		mBinding.setLifecycleOwner(getViewLifecycleOwner());
		mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());

		mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
			@NonNull
			@Override
			public Fragment createFragment(int position) {
				return mTabs.get(position).createFragment();
			}

			@Override
			public int getItemCount() {
				return mTabs.size();
			}
		});
		new TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager,
				(tab, position) -> tab.setText(mTabs.get(position).getStringResId())).attach();

		if (savedInstanceState == null) {
			int selectedTab = requireArguments().getInt(ARGUMENTS_KEY_TAB, InboxTabItem.Tab.TODO);
			for (int i = 0; i < mTabs.size(); i++) {
				if (mTabs.get(i).getTab() == selectedTab) {
					mBinding.viewPager.setCurrentItem(i, false);
				}
			}
		}
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mViewModel = new ViewModelProvider(this, new InboxViewModel.Factory(
				requireActivity().getApplication(),
				new InboxUnreadRepository(
						AppApiServiceHolder.getApiService(),
						new EntityDetailsHttpCodeDisplayMapper(requireActivity().getApplication()),
						new DefaultThrowableDisplayAdapter(requireActivity().getApplication())
				)
		)).get(InboxViewModel.class);

		mViewModel.getIsRefreshing().observe(getViewLifecycleOwner(), refreshing -> {
			if (BoxUtils.unbox(refreshing)) {
				mBinding.progressBar.progress.show();
			} else {
				mBinding.progressBar.progress.hide();
			}
		});
		mViewModel.getUnreadNotifications().observe(getViewLifecycleOwner(), this::showUnreadCounts);

		// The lists ask for fresh counts whenever they refresh; the request is consumed here.
		SharedSyncUnreadItemsViewModel sharedSyncViewModel = new ViewModelProvider(requireActivity())
				.get(SharedSyncUnreadItemsViewModel.class);
		sharedSyncViewModel.getSyncNotificationsState().observe(getViewLifecycleOwner(), sync -> {
			if (BoxUtils.unbox(sync)) {
				sharedSyncViewModel.setSyncNotificationsState(false);
				mViewModel.syncUnreadItems();
			}
		});
	}

	private void showUnreadCounts(InboxUnreadNotifications notifications) {
		for (int i = 0; i < mTabs.size(); i++) {
			TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
			if (tab == null) {
				continue;
			}
			int count = mTabs.get(i).getTab() == InboxTabItem.Tab.TODO ? notifications.todos : notifications.messages;
			BadgeDrawable badge = tab.getOrCreateBadge();
			badge.setNumber(count);
			badge.setVisible(count > 0);
		}
	}
}
