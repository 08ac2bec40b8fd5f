/*
 * Shows a bottom sheet with two tappable phone numbers, labelled mobile and work, and hands the
 * tapped one to an optional listener before closing. newInstance stores both numbers in fields and
 * in the arguments bundle, and onCreateView reads them back from the bundle so the texts are
 * restored when the system recreates the fragment.
 */
package com.velralin.modules.people.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velralin.R;
import com.velralin.utils.AppTextUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetPickNumberFragment extends BottomSheetDialogFragment {

    /**
     * Receives the exact string passed to newInstance for the tapped row.
     */
    public interface OnResultListener {
        void onResult(@NonNull String number);
    }

    private OnResultListener mResultListener;
    private String mFirst;
    private String mSecond;

    /**
     * The first number is labelled as mobile and the second as work; ProfileFragment passes them
     * in that order.
     */
    public static BottomSheetPickNumberFragment newInstance(String first, String second, @Nullable final OnResultListener resultListener) {
        BottomSheetPickNumberFragment fragment = new BottomSheetPickNumberFragment();
        fragment.mResultListener = resultListener;
        fragment.mFirst = first;
        fragment.mSecond = second;
        Bundle args = new Bundle();
        args.putString("first", first);
        args.putString("second", second);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bundle takes precedence over the fields, so a recreated instance still shows both
        // numbers.
        if (getArguments() != null) {
            mFirst = getArguments().getString("first");
            mSecond = getArguments().getString("second");
        }
        View view = inflater.inflate(R.layout.fragment_pick_number, container, false);
        TextView first = view.findViewById(R.id.first);
        // The row text is the label, one space, then the number.
        first.setText(AppTextUtils.concat(getString(R.string.profile_account_label_mobile_phone), " ", mFirst));
        first.setOnClickListener(v -> {
            // When the listener is null, a tap only dismisses the sheet.
            if (mResultListener != null) mResultListener.onResult(mFirst);
            dismiss();
        });
        TextView second = view.findViewById(R.id.second);
        second.setText(AppTextUtils.concat(getString(R.string.profile_account_label_work_phone), " ", mSecond));
        second.setOnClickListener(v -> {
            if (mResultListener != null) mResultListener.onResult(mSecond);
            dismiss();
        });
        return view;
    }

}
