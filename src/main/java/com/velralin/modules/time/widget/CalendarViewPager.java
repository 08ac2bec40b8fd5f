/*
 * Sizes a ViewPager to the height of its current month rather than its tallest page, and animates
 * that height while the user moves between months of different heights. Heights come from the
 * adapter, which must implement PositionalAdapter. The pager remembers the last selected position
 * and its measured width, and a non-zero mDesiredHeight makes onMeasure force that exact height.
 * Arrow-key paging is tracked so listeners can tell it apart from swipes, and page events are
 * forwarded to an optional OnPageSelectedListener after the height logic runs.
 */
package com.velralin.modules.time.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CalendarViewPager extends ViewPager
{
    /**
     * Comes from the first measure pass or from setDesiredHeightAndWidth. While it is 0, the
     * scroll callbacks leave the height alone.
     */
    private int mWidth;
    /**
     * 0 means not known yet, in which case onMeasure derives it from the current MonthView. Any
     * other value is used by onMeasure as an exact height.
     */
    private int mDesiredHeight;
    /**
     * Focus direction of an arrow scroll in progress, or 0 when none; it is reset once the pager
     * comes to rest.
     */
    private int mArrowScrollDirection;
    private int mPrevPosition;
    private OnPageSelectedListener mPageSelectedListener;

    public CalendarViewPager(Context context)
    {
        this(context, null);
        // The pager opens on page 0 without a selection event, so heights are looked up from
        // that page until another is selected.
        mPrevPosition = 0;
    }

    public CalendarViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                mPrevPosition = position;
                if (mPageSelectedListener != null)
                {
                    mPageSelectedListener.onPageSelected(position);
                    // Both overloads are called for each selection; the second flags whether an
                    // arrow scroll caused it.
                    mPageSelectedListener.onPageSelected(position,
                            mArrowScrollDirection != 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // Once scrolling stops, the pager snaps to the exact height of the selected page,
                // discarding any interpolated value.
                if (state == SCROLL_STATE_IDLE)
                {
                    mArrowScrollDirection = 0;
                    PositionalAdapter adapter = (PositionalAdapter) getAdapter();
                    if (adapter != null && mWidth != 0 && mPrevPosition != -2)
                    {
                        int desiredHeight = adapter.getPageHeightAt(mPrevPosition, mWidth);
                        if (mDesiredHeight == 0 || mDesiredHeight != desiredHeight)
                        {
                            mDesiredHeight = desiredHeight;
                            requestLayout();
                        }
                    }
                }
                if (mPageSelectedListener != null)
                {
                    mPageSelectedListener.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Interpolate the pager height between the two neighbouring months while scrolling
                if ((positionOffset > 0 || mArrowScrollDirection != 0) && mWidth != 0)
                {
                    PositionalAdapter adapter = (PositionalAdapter) getAdapter();
                    if (adapter != null)
                    {
                        // A forward scroll is detected when the reported position is still the
                        // last selected page, or when an arrow scroll goes right. Otherwise
                        // position is bumped by one, so height1 is the page being left and height2
                        // the page being approached.
                        boolean scrollUp =
                                ((mPrevPosition != -2 && position == mPrevPosition)
                                        || (mArrowScrollDirection != 0 && mArrowScrollDirection == View.FOCUS_RIGHT));
                        if (!scrollUp)
                            ++position;
                        int offsetPosition = position + (scrollUp ? +1 : -1);
                        int height1 = adapter.getPageHeightAt(position, mWidth);
                        int height2 = adapter.getPageHeightAt(offsetPosition, mWidth);

                        boolean desiredHeightShouldBeDecreased = ((height1 > height2 && scrollUp)
                                || (height1 < height2 && !scrollUp));

                        // Example of a forward scroll with height1 600, height2 500 and offset
                        // 0.25: the height must shrink, so the added part is 100 * 0.75 = 75 and
                        // the pager is 575. With the heights reversed it is 500 + 25 = 525. Both
                        // move from height1 toward height2.
                        int desiredHeightOffset = (int) (desiredHeightShouldBeDecreased ?
                                Math.abs(height1 - height2) * (1 - positionOffset) :
                                Math.abs(height1 - height2) * positionOffset);
                        if (height1 != height2)
                        {
                            mDesiredHeight = Math.min(height1, height2) + desiredHeightOffset;
                            requestLayout();
                        } else
                        {
                            // When the neighbour heights are equal, only a height left over from
                            // an earlier interpolation is pulled toward height2.
                            if (mDesiredHeight != 0 && mDesiredHeight != height2)
                            {
                                mDesiredHeight = Math.min(mDesiredHeight, height2) + desiredHeightOffset;
                                requestLayout();
                            }
                        }
                    }
                }
                if (mPageSelectedListener != null)
                {
                    mPageSelectedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }
        });
    }

    @Override
    public boolean arrowScroll(int direction)
    {
        // Set before the super call because ViewPager can report the page change from inside
        // arrowScroll. It is cleared if the page did not move, so no later event is taken for an
        // arrow scroll.
        mArrowScrollDirection = direction;
        int item = getCurrentItem();
        boolean handled = super.arrowScroll(direction);
        if (getCurrentItem() == item)
            mArrowScrollDirection = 0;
        return handled;
    }

    public void setPageSelectedListener(OnPageSelectedListener listener)
    {
        mPageSelectedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // On the first measure, the pager takes the width and asks the current month view for its
        // height. If the adapter or that page is missing, it falls back to normal ViewPager
        // measuring and tries again on the next pass.
        if (mDesiredHeight == 0)
        {
            mWidth = MeasureSpec.getSize(widthMeasureSpec);
            PositionalAdapter adapter = (PositionalAdapter) getAdapter();
            boolean goToSuperMeasure = true;

            if (adapter != null && mPrevPosition != -2)
            {
                MonthView calendar = adapter.getMonthViewAt(mPrevPosition);

                if (calendar != null)
                {
                    mDesiredHeight = calendar.getDesiredHeight(mWidth);
                    int desiredHeight = MeasureSpec.makeMeasureSpec(
                            mDesiredHeight,
                            MeasureSpec.EXACTLY);

                    // The month view is measured to the same exact height before the pager
                    // measures its children.
                    calendar.measure(widthMeasureSpec, desiredHeight);
                    super.onMeasure(widthMeasureSpec, desiredHeight);

                    goToSuperMeasure = false;
                }
            }

            if (goToSuperMeasure)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else
        {
            super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(mDesiredHeight, MeasureSpec.EXACTLY));
        }
    }

    int getDesiredHeight()
    {
        return mDesiredHeight;
    }

    int getDesiredWidth()
    {
        return mWidth;
    }

    /**
     * Sets the size from outside; a layout is requested only when the height changes or none is
     * known yet.
     */
    void setDesiredHeightAndWidth(int desiredHeight, int desiredWidth)
    {
        mWidth = desiredWidth;
        if (mDesiredHeight == 0 || mDesiredHeight != desiredHeight)
        {
            mDesiredHeight = desiredHeight;
            requestLayout();
        }
    }

    public interface PositionalAdapter
    {
        MonthView getMonthViewAt(int position);

        int getPageHeightAt(int position, int width);
    }

    public interface OnPageSelectedListener extends OnPageChangeListener
    {
        void onPageSelected(int pagePosition, boolean isArrowScroll);
    }
}
