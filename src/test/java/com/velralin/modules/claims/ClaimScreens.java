package com.velralin.modules.claims;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velralin.TestBackend;

import java.util.List;

/** What the claims tests share: waiting for the app's requests, and finding a screen's fragment. */
public final class ClaimScreens {

    private ClaimScreens() {
    }

    /** Idles until no request of the app is in flight (screens load in several requests). */
    public static void settleNetwork() {
        okhttp3.Dispatcher calls = com.velralin.network.AppApiServiceHolder.provideOkHttpClient(null).dispatcher();
        for (int round = 0; round < 2; round++) {
            TestBackend.idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            TestBackend.idle();
        }
    }

    /** The first fragment of that type in the activity (child fragments included), or null. */
    public static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            F child = find(f.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }
}
