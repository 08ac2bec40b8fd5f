package com.velralin.modules.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.R;

/**
 * Shown when the server requires a newer app version than this one: the app cannot be used until
 * it is updated, so the only action is to open the app's store page.
 */
public class IncompatibleVersionFragment extends Fragment {

    public static IncompatibleVersionFragment newInstance() {
        return new IncompatibleVersionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incompatible_version, container, false);
        view.findViewById(R.id.update_button).setOnClickListener(v -> openStore());
        return view;
    }

    private void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + requireContext().getPackageName()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store on this device: the screen stays as it is.
        }
    }
}
