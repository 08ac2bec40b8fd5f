/*
 * Shows a support screen with three tappable rows. The support row goes through SupportLinkLoader.
 * The privacy policy row opens the URL string resource with ACTION_VIEW. The about row starts
 * AboutAppActivity.
 */
package com.velralin.modules.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.common.Lazy;
import com.velralin.databinding.FragmentSupportBinding;
import com.velralin.utils.SupportLinkLoader;

public class SupportFragment extends Fragment {

    static SupportFragment newInstance() {
        return new SupportFragment();
    }

    /**
     * Wrapped in Lazy with a supplier that builds the loader from this fragment; get() is first
     * called on a support tap.
     */
    private final Lazy<SupportLinkLoader> mSupportLinkLoader = new Lazy<>(() -> new SupportLinkLoader(this));

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSupportBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());

        binding.support.setOnClickListener(view -> mSupportLinkLoader.get().openSupport());
        binding.privacyPolicy.getRoot().setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)))));

        // Sets the about row's title in code from the same string that AboutAppFragment uses as
        // its screen title.
        binding.about.setTitle(getString(R.string.profile_support_list_label_about_velralin_daily));
        binding.about.getRoot().setOnClickListener(view -> startActivity(
                new Intent(requireContext(), AboutAppActivity.class)));

        return binding.getRoot();
    }

}
