/*
 * Paging list fragment for persons that refreshes the avatar in the user's own row when a local
 * broadcast announces an avatar update. The receiver is registered in onCreate and removed in
 * onDestroy, and it calls the adapter that createAdapter keeps.
 */
package com.velralin.modules.people;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.velralin.common.paging.PagingListFragment;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Person;

public abstract class BasePersonsPagingListFragment<T extends Person, VM extends PagingListViewModel<T>> extends PagingListFragment<T, VM, PersonsPagingAdapter<T>> {
    private PersonsPagingAdapter<T> mAdapter;

    /**
     * Handles the person.avatar.updated local broadcast by reloading the avatar in the own row.
     */
    private final BroadcastReceiver mAvatarUpdateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mAdapter.notifyAvatarUpdated();
        }
    };

    @Nullable
    @Override
    protected PersonsPagingAdapter<T> createAdapter() {
        // Keeps the adapter so the receiver can reach it; subclasses implement
        // createAdapterInternal instead of this method.
        return mAdapter = createAdapterInternal();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(mAvatarUpdateBroadcastReceiver, new IntentFilter("person.avatar.updated"));
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in onCreate so the
        // receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mAvatarUpdateBroadcastReceiver);
        super.onDestroy();
    }

    protected abstract PersonsPagingAdapter<T> createAdapterInternal();
}
