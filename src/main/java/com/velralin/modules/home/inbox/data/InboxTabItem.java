/*
 * Describes one inbox tab as a title string resource, a @Tab constant and a Factory that builds
 * the tab's fragment; createFragment calls the factory on every call and keeps no fragment of its
 * own.
 */
package com.velralin.modules.home.inbox.data;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public class InboxTabItem {

	@Tab
	private final int tab;
	@StringRes
	private final int stringResId;
	private final Factory factory;

	public InboxTabItem(@StringRes int stringResId, @Tab int tab, Factory factory) {
		this.stringResId = stringResId;
		this.tab = tab;
		this.factory = factory;
	}

	@StringRes
	public int getStringResId() {
		return stringResId;
	}

	public Fragment createFragment() {
		return factory.create();
	}

	@Tab
	public int getTab() {
		return tab;
	}

	@IntDef({Tab.NOTIFICATION, Tab.TODO})
	public @interface Tab {
		int TODO = 0;
		int NOTIFICATION = 1;
	}

	public interface Factory {
		Fragment create();
	}
}
