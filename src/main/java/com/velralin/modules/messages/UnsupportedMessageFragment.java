package com.velralin.modules.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.databinding.FragmentUnsupportedMessageBinding;

import java.util.Objects;

/**
 * Shows the text of a message type that has no dedicated screen. If the message is unread, it
 * offers a button to mark it read.
 */
public class UnsupportedMessageFragment extends Fragment {

    private static final String ARGUMENTS_KEY_TITLE = "title";
    private static final String ARGUMENTS_KEY_MESSAGE_ID = "message.id";
    private static final String ARGUMENTS_KEY_IS_READ = "is.read";

    private FragmentUnsupportedMessageBinding mBinding;

    public static UnsupportedMessageFragment newInstance(final String title, final String id, final boolean isRead) {
        final UnsupportedMessageFragment fragment = new UnsupportedMessageFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_KEY_TITLE, title);
        bundle.putString(ARGUMENTS_KEY_MESSAGE_ID, id);
        bundle.putBoolean(ARGUMENTS_KEY_IS_READ, isRead);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = FragmentUnsupportedMessageBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        // A missing title shows as empty text.
        mBinding.text.setText(requireArguments().getString(ARGUMENTS_KEY_TITLE, ""));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final UnsupportedMessageViewModel model = new ViewModelProvider(this,
            new UnsupportedMessageViewModel.Factory(MessagesManager.getInstance(requireContext())))
            .get(UnsupportedMessageViewModel.class);
        // The button is shown only for messages that were unread when the screen opened.
        final boolean showMarkAsRead = !requireArguments().getBoolean(ARGUMENTS_KEY_IS_READ);
        mBinding.markAsRead.setGoneVisibility(showMarkAsRead);
        if (showMarkAsRead) {
            mBinding.markAsRead.getRoot().setOnClickListener(v -> {
                // The id is read at click time; requireNonNull throws if newInstance was given a
                // null id.
                final String messageId = requireArguments().getString(ARGUMENTS_KEY_MESSAGE_ID);
                Objects.requireNonNull(messageId);
                model.markAsRead(messageId);
                // Returns right after marking; the list screen reloads in its onResume.
                requireActivity().onBackPressed();
            });
        }
    }
}
