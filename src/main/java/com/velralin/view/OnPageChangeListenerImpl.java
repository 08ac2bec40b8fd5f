package com.velralin.view;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager.OnPageChangeListener} with empty callbacks, for listeners that only need some
 * of them.
 */
public class OnPageChangeListenerImpl implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
