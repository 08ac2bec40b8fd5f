/*
 * Fills an about screen from fixed text, the tenant id of the current session and six library
 * rows, each of which opens a link when tapped. onCreateView builds everything in one pass.
 * setClickListener gives each library row its own listener, which reads the row's subtitle as the
 * address to open.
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
import com.velralin.databinding.FragmentAboutAppBinding;
import com.velralin.databinding.ViewAboutLibraryBinding;
import com.velralin.modules.auth.AuthManager;
import com.velralin.utils.AssertionUtils;

public class AboutAppFragment extends Fragment {

    static AboutAppFragment newInstance() {
        return new AboutAppFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentAboutAppBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_about_app, container, false);
        // Ties the layout's bindings to the view lifecycle, so they stop updating once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.actionBar.setTitle(getString(R.string.profile_support_list_label_about_velralin_daily));
        binding.actionBar.backButton.setOnClickListener(view -> requireActivity().onBackPressed());

        binding.description.setText(R.string.about_app_daily);
        binding.versionName.setText("1.5.1");
        // Reads the tenant id from the session's JWT helper; the screen assumes a signed-in
        // session, since the helper is passed through assertNonNull.
        binding.environment.setText(AssertionUtils.assertNonNull(AuthManager.getInstance().getJwtHelper()).getTenantId());

        setClickListener(binding.libOkhttp);
        setClickListener(binding.libGson);
        setClickListener(binding.libJoda);
        setClickListener(binding.libCamera);
        setClickListener(binding.libLottie);
        setClickListener(binding.libGlide);

        return binding.getRoot();
    }

    /**
     * Reads the subtitle when the row is tapped, not when the listener is set, and parses it as a
     * URI for ACTION_VIEW; the subtitle each row gets in the layout must therefore be an address a
     * viewer can open.
     */
    private void setClickListener(ViewAboutLibraryBinding binding) {
        binding.getRoot().setOnClickListener(view -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(binding.getSubtitle()))));
    }

}
