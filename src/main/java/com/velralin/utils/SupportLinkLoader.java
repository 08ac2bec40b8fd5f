/*
 * Asks the server for a support URL with redirects turned off, then opens the Location of a 302
 * answer in a viewer through ACTION_VIEW. Any other answer shows an error snackbar on the
 * fragment's view. Only one request runs at a time: mCall is set when the request is sent and
 * cleared in both callbacks. A lifecycle observer cancels the request when the fragment stops.
 */
package com.velralin.utils;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.view.snackbar.SnackbarHelper;
import com.velralin.network.ServerUrls;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Load zendesk support.
 */
public class SupportLinkLoader {

    private static final String URL = "https://login.company.example/connect/zendesk";
    /**
     * With redirects off, the 302 and its Location header reach onResponse instead of being
     * followed. The client is built on the first get().
     */
    private final Lazy<OkHttpClient> mOkHttpClient = new Lazy<>(() ->
            AppApiServiceHolder.provideOkHttpClient(null)
                    .newBuilder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build());

    private final Fragment mFragment;
    private Call mCall;

    public SupportLinkLoader(final Fragment fragment) {
        mFragment = fragment;
        // A call cancelled here ends in onFailure with isCanceled true, so no snackbar is shown.
        fragment.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                cancel();
            }
        });
    }

    public void openSupport() {
        // Calls made while a request is in flight are ignored.
        if (mCall == null) {
            mCall = mOkHttpClient.get().newCall(
                    new Request.Builder()
                            .url(ServerUrls.of(URL))
                            .build());

            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (!call.isCanceled()) {
                        SnackbarHelper.getInstance()
                                .make(AssertionUtils.assertNonNull(mFragment.getView()), R.string.error_message_network, 0)
                                .show();
                    }
                    mCall = null;
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    // The body is closed at once, because only the status code and a header are
                    // used.
                    response.close();
                    if (response.code() == 302) {
                        mFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.header("location"))));
                    } else {
                        // A 500 shows the server error; any other code that is not 302 shows the
                        // network error.
                        final int errorRes = response.code() == 500 ?
                                R.string.error_message_server : R.string.error_message_network;
                        SnackbarHelper.getInstance()
                                .make(AssertionUtils.assertNonNull(mFragment.getView()), errorRes, 0)
                                .show();
                    }
                    mCall = null;
                }
            });
        }
    }

    /**
     * This leaves mCall as it is; the failure callback clears it.
     */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
