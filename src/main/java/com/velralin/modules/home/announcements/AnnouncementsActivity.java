/*
 * Hosts the announcements list screen by returning the container fragment as its only fragment.
 */
package com.velralin.modules.home.announcements;

import androidx.fragment.app.Fragment;

import com.velralin.modules.common.ActivityFragment;

public class AnnouncementsActivity extends ActivityFragment {

    @Override
    protected Fragment createFragment() {
        return AnnouncementPagedListContainerFragment.newInstance();
    }

}
