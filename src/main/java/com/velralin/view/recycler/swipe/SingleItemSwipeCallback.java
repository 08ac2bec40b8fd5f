/*
 * Lets one RecyclerView row at a time be swiped left to reveal buttons that its ViewHolder
 * supplies through ButtonsProvider, drawn right to left behind the row. onSwiped records the
 * swiped row's adapter position and buttons. A touch listener then sends taps inside that row to a
 * GestureDetector, which passes single taps to each Button's click. A down, move or up outside the
 * row asks the adapter to refresh it and clears the record. onChildDraw scales the swipe offset so
 * the row slides only as far as the buttons' total width.
 */
package com.velralin.view.recycler.swipe;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velralin.R;
import com.velralin.common.functional.Function;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.Utils;

import java.util.List;

public class SingleItemSwipeCallback extends ItemTouchHelper.Callback {
    private static final int BUTTON_WIDTH_DP = 128;

    public static void install(RecyclerView recycler) {
        new ItemTouchHelper(new SingleItemSwipeCallback(recycler))
                .attachToRecyclerView(recycler);
    }

    public static void install(RecyclerView recycler, SwipeRefreshLayout swipeRefreshLayout) {
        new ItemTouchHelper(new SingleItemSwipeCallback(recycler) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Pull-to-refresh is off only while in the swipe state; any other state, including
                // idle after release, turns it back on.
                swipeRefreshLayout.setEnabled(actionState != ItemTouchHelper.ACTION_STATE_SWIPE);
            }
        })
                .attachToRecyclerView(recycler);
    }

    /**
     * Pixel width of every button, converted once from BUTTON_WIDTH_DP.
     */
    private final int mButtonWidth;

    private final Rect mTempRect;

    /**
     * Adapter position of the row left open by a swipe, or null when none is open; the touch
     * listener does nothing while it is null.
     */
    private Integer mCurrentPosition;
    /**
     * Buttons of the open row, set in onSwiped and read by the tap detector.
     */
    private List<? extends Button> mCurrentButtons;

    SingleItemSwipeCallback(RecyclerView recyclerView) {
        mTempRect = new Rect();
        mButtonWidth = Utils.dpToPx(BUTTON_WIDTH_DP);

        final GestureDetector detector = new GestureDetector(recyclerView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // Hit boxes hold the rects from the last drawInternal, in the
                        // RecyclerView's coordinates, matching the event's getX and getY.
                        for (Button button : mCurrentButtons) {
                            if (button.click(e.getX(), e.getY())) {
                                return true;
                            }
                        }
                        return false;
                    }
                });

        recyclerView.setOnTouchListener((v, event) -> {
            if (mCurrentPosition != null) {
                final int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN ||
                        action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_MOVE) {

                    final RecyclerView.ViewHolder holder =
                            recyclerView.findViewHolderForAdapterPosition(mCurrentPosition);
                    // If the open row is not currently attached, the event is ignored and the
                    // position stays recorded.
                    if (holder != null) {
                        holder.itemView.getGlobalVisibleRect(mTempRect);
                        final int y = (int) event.getRawY();
                        // Compares the raw Y against the row's global visible rect rather than
                        // view-local coordinates; only the vertical span is checked.
                        if (mTempRect.top < y && mTempRect.bottom > y) {
                            // Inside the row, the detector's result decides whether the event is
                            // consumed, which happens only when a confirmed single tap lands on a
                            // button.
                            return detector.onTouchEvent(event);
                        } else {
                            final RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                adapter.notifyItemChanged(mCurrentPosition);
                            }
                            mCurrentPosition = null;
                        }
                    }
                }
            }

            return false;
        });
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // No drag directions; swiping is left only and only for rows that canSwipe accepts.
        return makeMovementFlags(0, canSwipe(viewHolder) ? ItemTouchHelper.LEFT : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (canSwipe(viewHolder)) {
            final int adapterPosition = viewHolder.getAdapterPosition();
            if (mCurrentPosition == null || mCurrentPosition != adapterPosition) {
                mCurrentPosition = adapterPosition;
            }

            // canSwipe has already guaranteed a non-null, non-empty list here.
            mCurrentButtons = AssertionUtils.assertNonNull(((ButtonsProvider) viewHolder).getButtons());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Presets the tag that ItemTouchHelper uses to store a row's elevation, so it finds a
        // value, does not raise the row while swiping, and restores 0 afterwards.
        viewHolder.itemView.setTag(R.id.item_touch_helper_previous_elevation, 0f);

        final List<? extends Button> buttons = AssertionUtils.assertNonNull(((ButtonsProvider) viewHolder).getButtons());

        // Buttons are laid out leftwards from the row's right edge, so the first in the list is
        // rightmost. With right edge 1080 and 384px buttons, the first spans 696 to 1080 and the
        // second 312 to 696.
        float x = viewHolder.itemView.getRight();
        for (Button button : buttons) {
            final float newRight = (x - mButtonWidth);
            final RectF rect = new RectF(newRight, viewHolder.itemView.getTop(),
                    x, viewHolder.itemView.getBottom());

            button.drawInternal(c, rect);
            x = newRight;
        }

        // Maps a full-width swipe onto the buttons' total width. With width 1080, two 384px
        // buttons and dX -540, the offset becomes -540*2*384/1080 = -384.
        super.onChildDraw(c, recyclerView, viewHolder, dX * buttons.size() * mButtonWidth /
                viewHolder.itemView.getWidth(), dY, actionState, isCurrentlyActive);
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // A tenth of the default escape velocity lets a slower fling count as a swipe.
        return defaultValue * 0.1f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
       // Five times the default velocity threshold.
       return defaultValue * 5f;
    }

    /**
     * A row is swipeable only if its holder is a ButtonsProvider returning a non-empty list.
     */
    private static boolean canSwipe(RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof ButtonsProvider)) {
            return false;
        }
        final List<? extends Button> buttons = ((ButtonsProvider) viewHolder).getButtons();
        return buttons != null && buttons.size() > 0;
    }

    public interface ButtonsProvider {
        List<? extends Button> getButtons();
    }

    public static abstract class Button {
        private final Function mOnClick;

        /**
         * Updated on every draw; before the first draw it is empty, so click matches nothing.
         */
        private final RectF mHitBox;

        public Button(Function onClick) {
            mOnClick = onClick;
            mHitBox = new RectF();
        }

        final void drawInternal(Canvas canvas, RectF rect) {
            mHitBox.set(rect);
            // The subclass gets a copy, so changes it makes to the rect cannot move the hit box.
            draw(canvas, new RectF(mHitBox));
        }

        boolean click(float x, float y) {
            if (mHitBox.contains(x, y)) {
                mOnClick.call();
                return true;
            }

            return false;
        }

        public abstract void draw(Canvas canvas, RectF rect);
    }
}
