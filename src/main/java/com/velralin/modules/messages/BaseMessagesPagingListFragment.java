/*
 * Shared base for message-list screens built on AutoScrollPagingListFragment. It creates the
 * MessagesPagingAdapter and wires swipe-to-refresh, the view model's unread-only filter and its
 * notification events to the adapter and the list. It also binds the empty-state view, passes item
 * clicks to subclasses through onMessageClick, and navigateNext stacks another list fragment above
 * this one on the back stack.
 */
package com.velralin.modules.messages;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.common.paging.AutoScrollPagingListFragment;
import com.velralin.databinding.ViewEmptyListMessagesBinding;
import com.velralin.db.entities.Message;
import com.velralin.utils.AssertionUtils;

public abstract class BaseMessagesPagingListFragment<
        C extends OnMessageClickListener,
        T extends MessagesPagingAdapter<C>,
        VM extends MessagesPagingViewModel
        >
        extends AutoScrollPagingListFragment<Message, VM, T>
        implements OnMessageClickListener, MessagesPagingView {

    /**
     * Assigned only in createAdapterInternal; the observers registered in onActivityCreated
     * dereference it, so they rely on that method having run first.
     */
    @SuppressWarnings("NullableProblems")
    protected T mAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRefreshable()) {
            getBinding().swipeRefreshLayout.setOnRefreshListener(this::refresh);
        }
    }


    @Override
    protected T createAdapterInternal() {
        // Unchecked cast of a base adapter to T. It starts in unread-only mode, and the
        // isUnreadOnly observer then sets the view model's real mode.
        mAdapter = (T) new MessagesPagingAdapter<>(getViewLifecycleOwner(), true, this);
        return mAdapter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not duplicated when it is recreated.
        getViewModel().isUnreadOnly().observe(getViewLifecycleOwner(), unreadOnly -> mAdapter.setIsUnreadOnly(unreadOnly));
        getViewModel().getNotificationsEvent().observe(getViewLifecycleOwner(), s -> refresh());
    }

    protected void refresh() {
        getViewModel().refresh();
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_messages;
    }

    @Override
    protected void onEmptyViewInflated(ViewStub stub, View inflated) {
        final ViewEmptyListMessagesBinding binding =
            AssertionUtils.assertNonNull(DataBindingUtil.bind(inflated));
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The LiveData itself is bound, so with the lifecycle owner set above the empty view
        // follows filter changes without rebinding.
        binding.setIsUnreadOnly(getViewModel().isUnreadOnly());
        binding.viewAllButton.setOnClickListener(v -> {
            // Only switches the filter off; onViewAllClick also calls clearAll before doing the
            // same.
            getViewModel().setIsUnreadOnly(false);
        });

    }

    @Override
    public void onViewAllClick() {
        getViewModel().clearAll();
        getViewModel().setIsUnreadOnly(false);
    }

    @Override
    public void onItemClick(Message item) {
        onMessageClick(item);
    }

    abstract void onMessageClick(Message message);

    @Override
    public void markAllAsRead() {
        getViewModel().markAllAsRead();
    }

    void navigateNext(Fragment nextMessagesListFragment) {
        // add rather than replace keeps this fragment underneath, and addToBackStack lets Back pop
        // the new one and show this list again.
        requireActivity().getSupportFragmentManager().beginTransaction()
            .add(R.id.fragment_container, nextMessagesListFragment)
            .addToBackStack(null)
            .commit();
    }
}
