/*
 * AppBarLayout listener that shrinks a spacer view's top padding as the bar collapses and fades in
 * the toolbar's title near the end of the collapse. The spacer's other paddings are captured at
 * construction and kept unchanged. The title view is looked up on each offset until one is found,
 * then reused.
 */
package com.velralin.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public class ProfileAppBarLayoutOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    private final View mSpaceView;

    private final int mSpaceLeftPadding;
    private final int mSpaceRightPadding;
    private final int mSpaceBottomPadding;

    private final Toolbar mToolbar;
    private TextView mToolbarTitle;

    public ProfileAppBarLayoutOffsetChangedListener(View spaceView, Toolbar toolbar) {
        mSpaceView = spaceView;

        mSpaceLeftPadding = spaceView.getPaddingLeft();
        mSpaceRightPadding = spaceView.getPaddingRight();
        mSpaceBottomPadding = spaceView.getPaddingBottom();

        mToolbar = toolbar;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Top padding runs from 100 when expanded to 0 when fully collapsed: with a scroll range
        // of 200 and an offset of -100 it is 100 - 50 = 50.
        mSpaceView.setPadding(
                mSpaceLeftPadding,
                100 - Math.abs((int) ((offset) * 100f / appBarLayout.getTotalScrollRange())),
                mSpaceRightPadding,
                mSpaceBottomPadding
        );

        if (mToolbarTitle == null) {
            mToolbarTitle = findTitleView(mToolbar);
        }

        if (mToolbarTitle != null) {
            // Title alpha reaches 1 at full collapse and 0 one toolbar height before it: a range
            // of 200, a toolbar of 56 and an offset of -172 give 1 - 28/56 = 0.5.
            float percentFromBottomUp = 1 - ((appBarLayout.getTotalScrollRange() - Math.abs(offset)) / (float)mToolbar.getHeight());
            mToolbarTitle.setAlpha(percentFromBottomUp);
        }
    }

    /**
     * Takes the first TextView child as the title, or returns null if there is none yet.
     */
    private static TextView findTitleView(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);

            if (child instanceof TextView) {
                return ((TextView) child);
            }
        }

        return null;
    }
}
