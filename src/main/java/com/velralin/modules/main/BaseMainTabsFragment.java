/*
 * Hosts a tab pager whose pages come from a Module array. Subclasses supply the adapter in
 * createAdapter, which runs in onCreate before any view exists. onCreateView then binds the pager
 * to the TabLayout and tints each tab icon. A selection listener keeps the tints in step with the
 * selected tab. The adapter records which page fragment is primary, so subclasses can reach the
 * page being shown, and its getIndex maps a Tab type to a pager position.
 */
package com.velralin.modules.main;

import static com.velralin.utils.AssertionUtils.assertNonNull;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velralin.R;
import com.velralin.view.LockedViewPager;
import com.velralin.view.OnTabSelectedListenerImpl;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseMainTabsFragment extends Fragment {

    /**
     * Tint resolved once in onCreate, used for the selected tab's icon; subclasses may read it.
     */
    @ColorInt
    protected int mSelectedColor;

    @ColorInt
    protected int mUnselectedColor;

    private TabLayout mTabLayout;

    private LockedViewPager mViewPager;
    private ViewPagerAdapter mPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSelectedColor = ContextCompat.getColor(requireContext(), R.color.tabIconSel);
        mUnselectedColor = ContextCompat.getColor(requireContext(), R.color.tabIcon);

        // Must exist before onCreateView, which reads its modules and sets it on the pager.
        mPagerAdapter = createAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_tabs, container, false);
        Module[] modules = mPagerAdapter.modules();

        mViewPager = view.findViewById(R.id.pager);
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every page stays alive once it is created, not only
        // the neighbours of the current page.
        mViewPager.setOffscreenPageLimit(modules.length);

        mTabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // The tab layout creates one tab per adapter page, so getTabAt(i) is in range for every
        // module in the loop below.
        mTabLayout.setupWithViewPager(mViewPager);

        // setup icons
        for (int i = 0; i < modules.length; i++) {
            TabLayout.Tab tab = assertNonNull(mTabLayout.getTabAt(i));

            tab.setIcon(modules[i].icon);
            // Every tab starts with the unselected tint; the tint for tab 0 is changed right
            // after.
            assertNonNull(tab.getIcon()).setColorFilter(mUnselectedColor, PorterDuff.Mode.SRC_IN);
        }

        // Tab 0 is tinted as selected when the view is created, matching the pager's starting
        // page.
        assertNonNull(assertNonNull(mTabLayout.getTabAt(0)).getIcon())
                .setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_IN);

        TabViewUtils.applyTabLayoutIconsBottomMargin(mTabLayout,
                getResources().getDimensionPixelOffset(
                        R.dimen.tabs_icons_margin_bottom));

        // Selection goes through the overridable tabSelected, while unselection is handled
        // directly here.
        mTabLayout.addOnTabSelectedListener(new OnTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setIconColorFilter(tab, false);
            }
        });

        return view;
    }

    protected ViewPagerAdapter getAdapter() {
        return mPagerAdapter;
    }

    @Nullable
    protected TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Needs the view, because mViewPager is only set in onCreateView.
     */
    protected void selectTab(int position) {
        mViewPager.setCurrentItem(position);
    }

    protected int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    protected abstract ViewPagerAdapter createAdapter();

    /**
     * Hook for subclasses; overrides should call super to keep the icon tint in sync.
     */
    protected void tabSelected(TabLayout.Tab tab) {
        setIconColorFilter(tab, true);
    }

    /**
     * A null tab is skipped; a tab that exists must have an icon, or assertNonNull fails.
     */
    protected void setIconColorFilter(TabLayout.Tab tab, boolean selected) {
        if (tab != null) {
            assertNonNull(tab.getIcon()).setColorFilter(selected ? mSelectedColor : mUnselectedColor,
                    PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Fragment pager over a fixed Module array; page order and count follow the array.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {

        private final Module[] mModules;

        private Fragment mCurrentPrimaryItem;

        ViewPagerAdapter(FragmentManager fragmentManager, Module[] modules) {
            // With this behavior only the current page's fragment is resumed; the other pages are
            // held at a lower lifecycle state.
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            mModules = modules;
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new fragment through the module's factory; the base adapter calls this only
            // when no fragment exists yet for the position.
            return mModules[position].factory.createFragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mModules[position].title;
        }

        @Override
        public int getCount() {
            return mModules.length;
        }

        public Module[] modules() {
            return mModules;
        }

        /**
         * Returns the position of the first module with this type, or -1 if the tab was not added.
         */
        public int getIndex(int type) {
            for (int i = 0; i < mModules.length; i++) {
                if (mModules[i].type == type) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Keeps a reference to the fragment the pager reports as current, for
            // getCurrentPrimaryItem.
            if (!object.equals(mCurrentPrimaryItem)) {
                mCurrentPrimaryItem = (Fragment) object;
            }

            super.setPrimaryItem(container, position, object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Clears the reference when that fragment is destroyed, so a destroyed page is not
            // handed out.
            if (object.equals(mCurrentPrimaryItem)) {
                mCurrentPrimaryItem = null;
            }

            super.destroyItem(container, position, object);
        }

        Fragment getCurrentPrimaryItem() {
            return mCurrentPrimaryItem;
        }
    }

    /**
     * One tab's description: icon drawable, title, Tab type, and a factory that makes its page
     * fragment.
     */
    static class Module {

        interface Factory {
            Fragment createFragment();
        }

        final int icon;

        final String title;

        final int type;

        final Factory factory;

        Module(int icon, String title, @Tab int type, Factory factory) {
            this.icon = icon;
            this.title = title;
            this.type = type;
            this.factory = factory;
        }
    }

}
