/*
 * Wraps the announcement list in a screen with an action bar: onCreateView inflates the container
 * layout, sets the title and back button, and puts an AnnouncementPagingFragment into the
 * container view.
 */
package com.velralin.modules.home.announcements;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarContainerBinding;

public class AnnouncementPagedListContainerFragment extends Fragment {

    public static AnnouncementPagedListContainerFragment newInstance() {
        return new AnnouncementPagedListContainerFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentActionbarContainerBinding binding = FragmentActionbarContainerBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.actionBar.setTitle(getString(R.string.home_announcements_title));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // Adds the paging list only when no child is already present in the container.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, AnnouncementPagingFragment.newInstance())
                    .commit();
        }
        return binding.getRoot();
    }

}
