package com.velralin.modules.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shown on the top activity when the session could not be renewed (AuthManager.showSignedOutInfo).
 * It cannot be swiped away: "Sign in" opens the login screen, which starts the sign-in at once.
 */
public class BottomSheetAuthSignInFragment extends BottomSheetDialogFragment {

    public static BottomSheetAuthSignInFragment newInstance() {
        return new BottomSheetAuthSignInFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bottom_sheet_auth_sign_in, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.sign_in_button).setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), AuthActivity.class);
            intent.putExtra(AuthActivity.EXTRA_KEY_START_AUTHENTICATE, true);
            // The screens of the ended session are left behind.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            dismiss();
        });
    }
}
