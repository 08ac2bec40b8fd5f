/*
 * Measures where a touch drag starts and how far it moves, then cancels the RecyclerView's own
 * drag when that movement runs mainly across the list's single scroll axis. One instance is
 * registered in two roles on the same view, and the two roles share its fields. The item-touch
 * role records the origin and displacement of the tracked pointer. The scroll role reads that
 * displacement when the state goes from idle to dragging. The touch events must reach it before
 * that state change, so that the displacement is already set when the check runs.
 */
package com.velralin.utils;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops a RecyclerView from scrolling when a drag starts mostly across its scroll axis,
 * leaving that gesture to a nested scrollable on the other axis.
 */
public final class NestedScrollableEnforcer extends RecyclerView.OnScrollListener implements
        RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the last state passed to onScrollStateChanged, so the touch handler can tell when a
     * drag is already under way.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    /**
     * Id of the pointer whose movement is measured; moves of other pointers are ignored.
     */
    private int mScrollPointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Displacement of the tracked pointer from its origin, read when a drag begins.
     */
    private float mDx = 0f;
    private float mDy = 0f;
    private float mInitialX = 0f;
    private float mInitialY = 0f;

    /**
     * Attaches a NestedScrollableEnforcer to the given RecyclerView as both item touch listener
     * and scroll listener.
     *
     * @param rv The RecyclerView to which to attach the observer
     */
    public static void setup(RecyclerView rv) {
        final NestedScrollableEnforcer instance = new NestedScrollableEnforcer();

        rv.addOnItemTouchListener(instance);
        rv.addOnScrollListener(instance);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        handleInterceptTouchEvent(e);

        // Returning false only observes the gesture and never takes it from the RecyclerView or
        // its children.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        final int oldState = mScrollState;
        mScrollState = newState;
        // Stop scrolling when the drag started mostly across this list's scroll axis
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (recyclerView.getLayoutManager() != null) {
                final boolean canScrollHorizontally =
                        recyclerView.getLayoutManager().canScrollHorizontally();
                final boolean canScrollVertically =
                        recyclerView.getLayoutManager().canScrollVertically();
                // A decision is made only when exactly one axis scrolls; a list scrolling both
                // ways or neither is left alone.
                if (canScrollHorizontally != canScrollVertically) {
                    // Example: in a horizontal list a drag with dx = 5 and dy = 20 gives 20 > 5,
                    // so the scroll stops; with equal magnitudes neither branch fires.
                    if (canScrollHorizontally && Math.abs(mDy) > Math.abs(mDx)) {
                        recyclerView.stopScroll();
                    } else if (canScrollVertically && Math.abs(mDx) > Math.abs(mDy)) {
                        recyclerView.stopScroll();
                    }
                }
            }
        }
    }

    private void handleInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialX = e.getX();
            mInitialY = e.getY();
            mScrollPointerId = e.getPointerId(0);
        } else if (e.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            final int ptr = e.getActionIndex();
            // A new finger takes over tracking, and its own position becomes the new origin.
            mScrollPointerId = e.getPointerId(ptr);
            mInitialX = e.getX(ptr);
            mInitialY = e.getY(ptr);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            final int index = e.findPointerIndex(mScrollPointerId);
            // A negative index means the tracked pointer is not in this event, so the stored
            // deltas are kept.
            if (index < 0) {
                return;
            }

            // Once dragging, the deltas stop updating and keep the displacement read before the
            // state change.
            if (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                return;
            }

            mDx = e.getX(index) - mInitialX;
            mDy = e.getY(index) - mInitialY;
        }
    }
}
