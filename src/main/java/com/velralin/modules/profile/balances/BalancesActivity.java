/*
 * Hosts the balances list screen by giving a BalancesListFragment to the ActivityFragment base.
 */
package com.velralin.modules.profile.balances;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class BalancesActivity extends ActivityFragment {

    /**
     * Builds an explicit intent that callers use to start this screen.
     */
    public static Intent open(Context context) {
        return new Intent(context, BalancesActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        return BalancesListFragment.newInstance();
    }
}
