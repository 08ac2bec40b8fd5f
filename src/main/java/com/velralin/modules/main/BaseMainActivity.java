/*
 * Activity base that hosts MainTabsFragment as its single fragment.
 */
package com.velralin.modules.main;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public abstract class BaseMainActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return MainTabsFragment.newInstance();
    }
}
