package com.velralin.modules.todos;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.paging.AutoScrollPagingListFragment;
import com.velralin.common.paging.PagingListAdapter;
import com.velralin.db.entities.Todo;
import com.velralin.utils.BoxUtils;
import com.velralin.view.AnimatorListenerImp;
import com.velralin.view.recycler.swipe.SingleItemSwipeCallback;
import com.velralin.view.snackbar.SnackbarHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseTodosPagingListFragment<
        TManager extends TodosRepository,
        TViewModel extends BaseTodosPagingViewModel<TManager>,
        TListener extends PagingListAdapter.OnItemClickListener<Todo>,
        TAdapter extends BaseTodosPagingAdapter<TListener>>
        extends AutoScrollPagingListFragment<Todo, TViewModel, TAdapter>
        implements NavigationTodo {

    private static final String DONE_ANIMATION_ASSET = "json/jobDone.json";

    /**
     * Starts at 0, so the first emission never plays the animation. For example, 3 then 0 plays
     * it, and 0 then 0 does not.
     */
    private int mPreviousTodosCount;

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SingleItemSwipeCallback.install(getBinding().recyclerView, getBinding().swipeRefreshLayout);
        // Without this, the swipe layout has no refresh listener attached here.
        if (isRefreshable()) {
            getBinding().swipeRefreshLayout.setOnRefreshListener(this::refresh);
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final TViewModel viewModel = getViewModel();
        viewModel.getCount().observe(getViewLifecycleOwner(), count -> {
            final int total = BoxUtils.unbox(count);
            if (mPreviousTodosCount > 0 && total == 0) {
                playDoneAnimation();
            }
            mPreviousTodosCount = total;
        });
        viewModel.getActionError().observe(getViewLifecycleOwner(), error -> {
            // A null or empty error dismisses the current snackbar, so posting "" clears a shown
            // error.
            if (!TextUtils.isEmpty(error)) {
                SnackbarHelper.getInstance().make(getBinding().getRoot(), error, Snackbar.LENGTH_LONG).show();
            } else {
                SnackbarHelper.getInstance().dismiss();
            }
        });
        // Any notification event triggers a full reload, and its string value is ignored.
        viewModel.getNotificationsEvent().observe(getViewLifecycleOwner(), s -> refresh());
    }

    protected void openTodo(final Todo item) {
        // The prefix test runs before the switch, so every type starting with "time:approve" opens
        // an event, whatever follows.
        if (item.type.startsWith("time:approve")) {
            openEvent(item);
        } else {
            switch (item.type) {
                case "expense:approval.claim.expense":
                    openExpenseClaim(item);
                    break;
                case "expense:approval.claim.travel":
                case "expense:approval.claim.domestic":
                case "expense:approval.claim.foreign":
                    openTravelClaim(item);
                    break;
                // Unrecognised types show a message instead of navigating.
                default:
                    SnackbarHelper.getInstance().make(getBinding().getRoot(), R.string.todo_list_unavailable_type, Snackbar.LENGTH_LONG).show();
                    break;
            }
        }
    }

    protected void refresh() {
        getViewModel().refresh();
    }

    /**
     * A null message is ignored silently.
     */
    protected void showSnackbar(final String message) {
        if (message != null) {
            SnackbarHelper.getInstance().make(getBinding().getRoot(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    protected void playDoneAnimation() {
        final Context context = requireContext();
        // The root view must be a ViewGroup, since the overlay is added to it.
        final ViewGroup parent = (ViewGroup) getBinding().getRoot();
        final LottieAnimationView animationView = new LottieAnimationView(context);
        animationView.setAnimation(DONE_ANIMATION_ASSET);
        animationView.setBackgroundColor(ContextCompat.getColor(context, R.color.background));
        animationView.addAnimatorListener(new AnimatorListenerImp() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                // Removes the overlay once playback ends, so it never stays over the list.
                parent.removeView(animationView);
            }
        });
        animationView.playAnimation();
        // Added at the last index so it draws above the other children and fills the parent.
        parent.addView(animationView, parent.getChildCount(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int emptyLayoutResId() {
        return R.layout.view_empty_list_todos;
    }
}
