package com.velralin.view;

import com.google.android.material.tabs.TabLayout;

/**
 * {@link TabLayout.OnTabSelectedListener} with empty callbacks, for listeners that only need some
 * of them.
 */
public class OnTabSelectedListenerImpl implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
