/*
 * Activity shell for the links screen: open returns an explicit Intent for it, and createFragment
 * gives the ActivityFragment base a new LinksContainerFragment.
 */
package com.velralin.modules.home.links;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class LinksActivity extends ActivityFragment {

	public static Intent open(Context context) {
		return new Intent(context, LinksActivity.class);
	}

	@Override
	protected Fragment createFragment() {
		return LinksContainerFragment.newInstance();
	}
}
