/*
 * Builds and shows Snackbars through a fluent Builder. A process-wide singleton remembers the bar
 * now on screen, so dismiss can close it from anywhere. Each Builder creates its Snackbar at once
 * and applies a default background and unlimited message lines. It also registers a callback that
 * records the bar in the singleton when shown and clears it when dismissed, then runs the
 * listeners added through the with methods. Swipe-to-dismiss is disabled by swapping in
 * DisabledSwipeBehavior after the bar's first layout.
 */
package com.velralin.view.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.common.functional.Callback;
import com.velralin.common.functional.Function;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashSet;

public class SnackbarHelper {
    /**
     * volatile makes double-checked locking work: a thread that reads a non-null value also sees
     * the fully constructed instance.
     */
    private static volatile SnackbarHelper sInstance;

    public static SnackbarHelper getInstance() {
        SnackbarHelper instance = sInstance;
        if (instance == null) {
            synchronized (SnackbarHelper.class) {
                // Re-read under the lock so two threads that both saw null do not each create an
                // instance.
                instance = sInstance;
                if (instance == null) {
                    instance = new SnackbarHelper();
                    sInstance = instance;
                }
            }
        }

        return instance;
    }

    /**
     * Written from the Builder callbacks: set in onShown and set to null in onDismissed.
     */
    private Snackbar mCurrentSnackbar;

    private SnackbarHelper() {
    }

    public Builder make(View view, CharSequence text, int duration) {
        return new Builder(view, text, duration);
    }

    public Builder make(View view, int resId, int duration) {
        return new Builder(view, view.getResources().getString(resId), duration);
    }

    public void dismiss() {
        // A local copy keeps the null check and the dismiss call on the same reference.
        final Snackbar currentSnackbar = mCurrentSnackbar;
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
    }

    private void setCurrentSnackbar(Snackbar snackbar) {
        mCurrentSnackbar = snackbar;
    }

    public static void disableSwipeToDismiss(final Snackbar.SnackbarLayout snackbarView) {
        // The behavior can be set only once the view has CoordinatorLayout params, which it gets
        // after being attached and laid out.
        snackbarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final ViewGroup.LayoutParams params = snackbarView.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams) params).setBehavior(new DisabledSwipeBehavior());
                    // Reassigning the params makes the view request a new layout with the new
                    // behavior.
                    snackbarView.setLayoutParams(params);
                }

                // Removes itself after the first layout pass even when the parent is not a
                // CoordinatorLayout, in which case the default behavior stays.
                snackbarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public static class Builder {
        private final Snackbar mSnackbar;
        private final Context mContext;

        /**
         * A set, so adding the same listener twice runs it once; the run order is unspecified.
         */
        private final HashSet<Function> mDismissListeners;
        private final HashSet<Callback<Snackbar>> mShowListeners;

        Builder(View view, CharSequence text, int duration) {
            mContext = view.getContext();
            mSnackbar = Snackbar.make(view, text, duration);
            mDismissListeners = new HashSet<>();
            mShowListeners = new HashSet<>();

            // Default background; later builder calls override it because each call applies
            // immediately.
            setBackgroundColorRes(R.color.base);
            // Integer.MAX_VALUE removes the limit on message lines.
            setMaxLines(Integer.MAX_VALUE);

            mSnackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    // The singleton's record is cleared before the dismiss listeners run.
                    getInstance().setCurrentSnackbar(null);
                    for (Function function : mDismissListeners) {
                        function.call();
                    }
                }

                @Override
                public void onShown(Snackbar sb) {
                    getInstance().setCurrentSnackbar(sb);
                    for (Callback<Snackbar> callback : mShowListeners) {
                        callback.call(sb);
                    }
                }
            });
        }

        public Builder setBackgroundColor(int color) {
            mSnackbar.getView().setBackgroundColor(color);
            return this;
        }

        public Builder setBackgroundColorRes(int res) {
            return setBackgroundColor(ContextCompat.getColor(mContext, res));
        }

        public Builder setAction(String action) {
            // An empty listener still shows the action button; tapping it only dismisses the bar,
            // as Snackbar does for any action.
            return setAction(action, v -> { });
        }

        public Builder setAction(String action, View.OnClickListener onClickListener) {
            mSnackbar.setAction(action, onClickListener);
            return this;
        }

        public Builder setAction(int resId) {
            return setAction(resId, v -> { });
        }

        public Builder setAction(int resId, View.OnClickListener onClickListener) {
            mSnackbar.setAction(resId, onClickListener);
            return this;
        }

        public Builder disableSwipeToDismiss() {
            // Posting defers the work until the Snackbar view has been handled by its message
            // queue, after the current frame's work.
            mSnackbar.getView().post(() -> SnackbarHelper.disableSwipeToDismiss((Snackbar.SnackbarLayout) mSnackbar.getView()));
            return this;
        }

        public Builder setElevation(int elevation) {
            mSnackbar.getView().setElevation(elevation);
            return this;
        }

        public Builder setMaxLines(int maxLines) {
            // snackbar_text is the id of the message TextView inside the Material Snackbar layout.
            final TextView textView = (TextView) mSnackbar.getView().findViewById(R.id.snackbar_text);
            textView.setMaxLines(maxLines);
            return this;
        }

        public Builder withOnDismissListener(Function listener) {
            mDismissListeners.add(listener);
            return this;
        }

        public Builder withOnShowListener(Callback<Snackbar> listener) {
            mShowListeners.add(listener);
            return this;
        }

        public void show() {
            // Listeners added after show still run, because the sets are read only when the
            // callbacks fire.
            mSnackbar.show();
        }
    }
}
