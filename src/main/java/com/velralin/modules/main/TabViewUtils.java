/*
 * Helpers for Material TabLayout tabs: they lift tab icons by setting a bottom margin on the first
 * ImageView in a tab view, and they install or update a TabBadgeView as a tab's custom view.
 * getOrCreateTabBadgeView reuses a badge that is already the tab's custom view, so setBadgeNumber
 * acts on the shown badge once setupBadge has attached it. Before that, setBadgeNumber sets the
 * number on a newly built badge that is never attached to the tab.
 */
package com.velralin.modules.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.velralin.R;
import com.velralin.view.tab.TabBadgeView;
import com.google.android.material.tabs.TabLayout;

public final class TabViewUtils {

    public static void applyTabLayoutIconsBottomMargin(ViewGroup tabLayout, int bottomMargin) {
        // Expects the tab layout's first child to be the LinearLayout strip that holds one
        // ViewGroup per tab; any other child type throws ClassCastException.
        ViewGroup tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        for (int j = 0; j < tabStrip.getChildCount(); j++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(j);
            findIconAndApplyBottomMargin(tabView, bottomMargin);
        }
    }

    /**
     * Only direct children are searched and only the first ImageView is changed; a null view or
     * one with no ImageView child is left as it is. The cast assumes the icon sits in a
     * LinearLayout.
     */
    public static void findIconAndApplyBottomMargin(ViewGroup tabView, int bottomMargin) {
        if (tabView != null) {
            for (int i = 0; i < tabView.getChildCount(); i++) {
                View view = tabView.getChildAt(i);
                if (view instanceof ImageView) {
                    LinearLayout.LayoutParams paramsImage =
                            (LinearLayout.LayoutParams) view.getLayoutParams();
                    // The margin is written into the existing params object without
                    // setLayoutParams, so it shows on the next layout pass.
                    paramsImage.bottomMargin = bottomMargin;
                    return;
                }
            }
        }
    }

    public static void setupBadge(Context context, TabLayout.Tab tab) {
        TabBadgeView badge = getOrCreateTabBadgeView(context, tab);

        // Colors are passed as resource ids, not resolved color ints.
        badge.setBadgeColor(R.color.highlight);
        badge.setVerticalOffset(context.getResources()
                .getDimensionPixelOffset(R.dimen.menu_badge_vertical_offset));
        badge.setHorizontalOffset(context.getResources()
                .getDimensionPixelOffset(R.dimen.menu_badge_horizontal_offset));
        badge.setBadgeStroke(R.color.white,
                context.getResources().getDimensionPixelOffset(R.dimen.menu_badge_stroke_width));

        badge.setBadgeTextColor(R.color.white);
        tab.setCustomView(badge);
        // Gives the badge's own icon the same lift that applyTabLayoutIconsBottomMargin gives
        // plain tab icons.
        findIconAndApplyBottomMargin(badge,
                context.getResources().getDimensionPixelOffset(R.dimen.tabs_icons_margin_bottom));
    }

    public static void setBadgeNumber(Context context, TabLayout.Tab tab, int number) {
        TabBadgeView badge = TabViewUtils.getOrCreateTabBadgeView(context, tab);
        badge.setNumber(number);
    }

    @Nullable
    public static TabBadgeView getTabBadgeView(TabLayout.Tab tab) {
        // Returns null when the tab has no custom view or when the custom view is some other type.
        return tab.getCustomView() instanceof TabBadgeView ? (TabBadgeView) tab.getCustomView() : null;
    }

    public static TabBadgeView getOrCreateTabBadgeView(Context context, TabLayout.Tab tab) {
        TabBadgeView badge = getTabBadgeView(tab);
        if (badge == null) {
            // The new badge is not attached to the tab here; only setupBadge calls setCustomView.
            badge = new TabBadgeView(context);
        }
        return badge;
    }
}
