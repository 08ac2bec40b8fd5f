/*
 * Hosts the payment-method picker. Callers build the launch intent with open, passing the
 * selectable payments. The single fragment reads them back from the extras and reports the chosen
 * payment as the activity result under EXTRA_KEY_PAYMENT.
 */
package com.velralin.modules.claims.edit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velralin.modules.claims.details.ClaimManager;
import com.velralin.modules.common.ActivityFragment;

import java.util.ArrayList;
import java.util.List;

public class PaymentsClaimActivity extends ActivityFragment {

    public static final String EXTRA_KEY_PAYMENT = "payment";
    public static final String EXTRA_PARAM_DATA = "data";

    public static Intent open(Context context, List<ClaimManager.Payment> payments) {
        Intent intent = new Intent(context, PaymentsClaimActivity.class);
        // Copied into an ArrayList so the list goes into the intent as one Serializable extra,
        // whatever List type the caller passed.
        intent.putExtra(EXTRA_PARAM_DATA, new ArrayList<>(payments));
        return intent;
    }

    @Override
    protected Fragment createFragment() {
        final ArrayList<ClaimManager.Payment> payments = (ArrayList<ClaimManager.Payment>)
                getIntent().getSerializableExtra(EXTRA_PARAM_DATA);
        return PaymentsClaimFragment.newInstance(payments);
    }
}
