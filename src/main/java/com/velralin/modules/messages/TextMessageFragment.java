package com.velralin.modules.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velralin.R;
import com.velralin.databinding.FragmentTextMessageBinding;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;

import java.util.Date;

/**
 * Shows a message's text with its received time as the subtitle.
 */
public class TextMessageFragment extends Fragment {

    private static final String ARGUMENTS_KEY_TITLE = "title";
    /**
     * Despite its name, this key holds the received time in epoch milliseconds.
     */
    private static final String ARGUMENTS_KEY_RECEIVED = "subtitle";

    public static TextMessageFragment newInstance(final String title, final Date received) {
        final TextMessageFragment fragment = new TextMessageFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(ARGUMENTS_KEY_TITLE, title);
        // received must be non-null.
        bundle.putLong(ARGUMENTS_KEY_RECEIVED, received.getTime());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final FragmentTextMessageBinding binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_text_message, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Arguments are always set by newInstance; constructing the fragment another way fails
        // here.
        final Bundle args = AssertionUtils.assertNonNull(getArguments());

        binding.title.setText(args.getString(ARGUMENTS_KEY_TITLE));
        binding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        final long receivedMs = args.getLong(ARGUMENTS_KEY_RECEIVED);
        // A time of 0, which is also the default when the key is absent, leaves the subtitle
        // unset.
        if (receivedMs > 0) {
            binding.subtitle.setText(getString(R.string.received, DateFormatter.formatDateShortMonthFull(new Date(receivedMs))));
        }

        return binding.getRoot();
    }
}
