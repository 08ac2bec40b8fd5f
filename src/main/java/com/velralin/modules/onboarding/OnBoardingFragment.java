/*
 * Builds a paged onboarding screen from slide data that a subclass supplies. An adapter turns each
 * slide into a page fragment, and one indicator view is inflated for each slide. When a page is
 * selected, its animation starts and the indicators are repainted; on the last page the indicators
 * and skip button are hidden and a get-started button is shown. Both buttons take the same exit
 * path, which stores the shown flag, opens the main activity and closes the host activity.
 */
package com.velralin.modules.onboarding;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velralin.R;
import com.velralin.modules.main.MainActivity;
import com.velralin.utils.AssertionUtils;

import java.io.Serializable;
import java.util.List;

public abstract class OnBoardingFragment extends Fragment {
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // getSlides is called on each view creation, and the adapter keeps the returned list, so
        // the size of that list fixes the page count.
        OnBoardingFragment.PagerAdapter adapter = new OnBoardingFragment.PagerAdapter(getChildFragmentManager(), getSlides());

        int pagesCount = adapter.getCount();
        LinearLayout tabsContainer = rootView.findViewById(R.id.tabs_container);

        // Each pass adds one indicator, so the child at index i belongs to page i in the selection
        // loop below.
        for (int i = 0; i < pagesCount; ++i) {
            inflater.inflate(R.layout.view_onboarding_tab, tabsContainer, true);
        }

        // Marks page 0 as selected up front, because the listener below repaints indicators only
        // when a page is selected.
        tabsContainer.getChildAt(0).setBackgroundResource(R.drawable.onboarding_tab_selected);

        Button getStartedButton = rootView.findViewById(R.id.get_started_button);
        getStartedButton.setOnClickListener((l)-> navigateNext());

        ViewPager viewPager = rootView.findViewById(R.id.pager);
        TextView skipButton = rootView.findViewById(R.id.skip_button);
        skipButton.setOnClickListener(l -> navigateNext());

        // With the limit equal to the page count, every page is created and kept, so swiping back
        // does not rebuild page views.
        viewPager.setOffscreenPageLimit(pagesCount);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageSelected(int position) {
                OnBoardingPageFragment fragment = adapter.getFragment(position);
                // The map is filled in instantiateItem, so it also holds pages the pager restores
                // without calling getItem.
                if (fragment != null) {
                    fragment.onActive();
                }

                // On the last position the indicators and skip give way to get-started; for
                // example, with 5 slides, position 4 shows only the button.
                if (position == pagesCount - 1) {
                    tabsContainer.setVisibility(View.GONE);
                    skipButton.setVisibility(View.GONE);
                    getStartedButton.setVisibility(View.VISIBLE);
                } else {
                    tabsContainer.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.VISIBLE);
                    getStartedButton.setVisibility(View.GONE);

                    // Pages before the current one get the checked look, the current one gets
                    // selected and later ones get default; for example, at position 2 of 5,
                    // indices 0 and 1 are checked, 2 is selected, and 3 and 4 are default.
                    for (int i = 0; i < pagesCount; ++i) {
                        View view = tabsContainer.getChildAt(i);
                        if (i < position) {
                            view.setBackgroundResource(R.drawable.onboarding_tab_checked);
                            continue;
                        }

                        if (i == position) {
                            view.setBackgroundResource(R.drawable.onboarding_tab_selected);
                            continue;
                        }

                        view.setBackgroundResource(R.drawable.onboarding_tab_default);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });

        return rootView;
    }

    /**
     * Stores the flag before starting the main activity, then finishes the host unless it is
     * already finishing, so going back does not return to onboarding.
     */
    private void navigateNext() {
        OnBoardingActivity.setUserSawOnboarding(requireContext());
        startActivity(new Intent(requireContext(), MainActivity.class));
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    protected abstract List<OnBoardingFragment.PageData> getSlides();

    /**
     * Describes one slide and is serializable so it can travel in the page fragment's argument
     * bundle. A slide has either an asset animation name with a title, or a drawable with no
     * title; NO_RES_ID marks the resource fields that are not used.
     */
    static final class PageData implements Serializable {
        static final int NO_RES_ID = -1;

        final int titleResId;
        final int subTitleResId;
        final String animationName;
        final int drawableResId;

        PageData(String animationName, int titleResId, int subTitleResId) {
            this.animationName = animationName;
            this.drawableResId = NO_RES_ID;
            this.titleResId = titleResId;
            this.subTitleResId = subTitleResId;
        }

        /**
         * Drawable slide: animationName is null and titleResId is NO_RES_ID, which makes the page
         * hide its title.
         */
        PageData(int drawableResId, int subTitleResId) {
            this.animationName = null;
            this.drawableResId = drawableResId;
            this.titleResId = NO_RES_ID;
            this.subTitleResId = subTitleResId;
        }
    }

    /**
     * Pager adapter over the slide list that also keeps a map from position to fragment, so the
     * page listener can reach a page and start its animation.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private final List<PageData> mData;
        private final SparseArray<OnBoardingPageFragment> mPagesReferences = new SparseArray<>();

        PagerAdapter(FragmentManager fm, List<PageData> data) {
            // With this behavior only the current page fragment is resumed and the others stay
            // started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mData = data;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager calls getItem only when the fragment manager holds no fragment for the
            // position.
            OnBoardingPageFragment fragment = OnBoardingPageFragment.newInstance(AssertionUtils.assertNonNull(mData.get(position)));
            mPagesReferences.put(position, fragment);
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The parent returns either an existing fragment or one from getItem, and recording it
            // here keeps the map right after the fragment is re-created.
            Object item = super.instantiateItem(container, position);
            if (item instanceof OnBoardingPageFragment) {
                mPagesReferences.put(position, (OnBoardingPageFragment) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        OnBoardingPageFragment getFragment(int index) {
            return mPagesReferences.get(index);
        }
    }
}
