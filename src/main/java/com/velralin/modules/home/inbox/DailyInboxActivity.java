package com.velralin.modules.home.inbox;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;
import com.velralin.modules.home.inbox.data.InboxTabItem;

/**
 * Inbox with the to-dos and messages tabs; opened from the home toolbar and the home "current"
 * card. Message details open on top of the inbox in this activity's fragment container.
 */
public class DailyInboxActivity extends ActivityFragment {

	private static final String EXTRA_KEY_TAB = "inbox.tab";

	/**
	 * Only builds the intent; tab is an InboxTabItem.Tab value (0 to-dos, 1 messages).
	 */
	public static Intent open(Context context, @InboxTabItem.Tab int tab) {
		Intent intent = new Intent(context, DailyInboxActivity.class);
		intent.putExtra(EXTRA_KEY_TAB, tab);
		return intent;
	}

	@Override
	protected Fragment createFragment() {
		return InboxFragment.newInstance(getIntent().getIntExtra(EXTRA_KEY_TAB, InboxTabItem.Tab.TODO));
	}
}
