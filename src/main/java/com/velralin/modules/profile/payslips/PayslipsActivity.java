/*
 * Activity whose fragment is the payslip list container.
 */
package com.velralin.modules.profile.payslips;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class PayslipsActivity extends ActivityFragment {
    @NonNull
    @Override
    protected Fragment createFragment() {
        return PayslipsListContainerFragment.newInstance();
    }
}
