/*
 * Wraps an inflated action bar layout with a back button, a title and a named select button, and
 * keeps the title centred unless it would run into the select button. onSizeChanged stores the
 * usable width, and setTitle or setSelectButtonTitle re-measure their text and call
 * setConstraints. setConstraints switches the title's START/END anchors in a ConstraintSet copied
 * from the container, then applies it. Until the first size change the stored width is 0.
 */
package com.velralin.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.velralin.R;
import com.velralin.utils.Utils;

public class ActionbarWithNamedButton extends FrameLayout {

    private AppCompatImageButton mBackButton;
    private AppCompatTextView mTitleTextView;
    private AppCompatTextView mSelectTextView;
    private ConstraintLayout mContainer;
    private ConstraintSet mConstraintSet;
    /**
     * Container width minus its left and right padding, in pixels. It is 0 until the first
     * onSizeChanged.
     */
    private float mWidth;
    /**
     * Tracks which anchors the ConstraintSet holds, so setConstraints rewires only when the layout
     * has to change.
     */
    private boolean titleInCenter = true;

    public ActionbarWithNamedButton(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public ActionbarWithNamedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public ActionbarWithNamedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w - mContainer.getPaddingLeft() - mContainer.getPaddingRight();
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.actionbar_with_named_button, this);
        mBackButton = findViewById(R.id.back_button);
        mTitleTextView = findViewById(R.id.title);
        mSelectTextView = findViewById(R.id.select_button);
        mContainer = findViewById(R.id.container);
        mConstraintSet = new ConstraintSet();
        // Copies the inflated constraints, so later connect calls change only the title's anchors.
        mConstraintSet.clone(mContainer);
        // Layout changes made to the container before the next frame are animated.
        TransitionManager.beginDelayedTransition(mContainer);
    }

    private void setConstraints() {
        // The title overlaps when its half width plus the select button, right padding and a 2dp
        // gap exceeds half the width. Example: mWidth 360, title 200, select 80, padding 16 gives
        // 180 < 100+80+16+gap, so the title moves between the buttons.
        if (mWidth / 2f < mTitleTextView.getMeasuredWidth() / 2f + mSelectTextView.getMeasuredWidth() + mContainer.getPaddingRight() + Utils.dpToPx(2)) {
            if (titleInCenter) {
                moveTitleToEmptySpace();
            }
        } else if (!titleInCenter) {
            moveTitleToCenter();
        }
        // Applied on every call, even when neither branch changed the set.
        mConstraintSet.applyTo(mContainer);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
        // A 0 spec is UNSPECIFIED, so getMeasuredWidth returns the new text's natural width.
        mTitleTextView.measure(0, 0);
        setConstraints();
    }

    public void setSelectButtonTitle(String title) {
        mSelectTextView.setText(title);
        mSelectTextView.measure(0, 0);
        setConstraints();
    }

    public void setSelectButtonClickListener(View.OnClickListener listener) {
        mSelectTextView.setOnClickListener(listener);
    }

    public void setBackButtonClickListener(View.OnClickListener listener) {
        mBackButton.setOnClickListener(listener);
    }

    public void setSelectButtonVisibility(int visibility) {
        mSelectTextView.setVisibility(visibility);
    }

    public void setBackButtonIcon(int icon) {
        mBackButton.setImageResource(icon);
    }

    private void moveTitleToCenter() {
        mConstraintSet.connect(mTitleTextView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        mConstraintSet.connect(mTitleTextView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        titleInCenter = true;
    }

    private void moveTitleToEmptySpace() {
        mConstraintSet.connect(mTitleTextView.getId(), ConstraintSet.START, mBackButton.getId(), ConstraintSet.END);
        mConstraintSet.connect(mTitleTextView.getId(), ConstraintSet.END, mSelectTextView.getId(), ConstraintSet.START);
        titleInCenter = false;
    }
}
