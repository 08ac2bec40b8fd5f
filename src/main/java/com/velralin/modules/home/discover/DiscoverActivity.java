package com.velralin.modules.home.discover;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

/**
 * Opened from the home screen's Discover card: what the app offers.
 */
public class DiscoverActivity extends ActivityFragment {

	/**
	 * Only builds the intent; the caller has to start it.
	 */
	public static Intent open(Context context) {
		return new Intent(context, DiscoverActivity.class);
	}

	@Override
	protected Fragment createFragment() {
		return DiscoverFragment.newInstance();
	}
}
