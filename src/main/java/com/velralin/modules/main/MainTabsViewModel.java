/*
 * Holds a navigation channel through which tab-open requests are posted for a Navigation receiver
 * to carry out.
 */
package com.velralin.modules.main;

import androidx.lifecycle.ViewModel;

import com.velralin.common.navigation.LiveNavigationImplementation;

public class MainTabsViewModel extends ViewModel {

    private final LiveNavigationImplementation<Navigation> mNavigation = new LiveNavigationImplementation<>();

    public void openTab(int tab) {
        // Posts a command that calls openTab with the given tab on the Navigation that the channel
        // delivers to.
        mNavigation.post(it -> it.openTab(tab));
    }

    public LiveNavigationImplementation<Navigation> getNavigation() {
        return mNavigation;
    }

    public interface Navigation {

        void openTab(int tab);

    }

}
