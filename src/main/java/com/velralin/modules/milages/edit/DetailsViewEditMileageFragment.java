/*
 * Shows one mileage record read-only and opens the editor for it. The fragment reads the record id
 * from its arguments and gets a DetailsViewEditMileageViewModel scoped to the hosting
 * MileageDetailsActivity, which loads the record through MileagesManager. When a non-null record
 * arrives, it adds a DetailsMileageFragment child into R.id.container and removes the loader view.
 * Load errors are shown in a snackbar. The edit button starts hidden and pushes an
 * EditMileageFragment onto the activity's back stack. Because the view model lives in the
 * activity, that editor can fetch the same instance and the record it already loaded.
 */
package com.velralin.modules.milages.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.velralin.R;
import com.velralin.utils.AssertionUtils;
import com.velralin.view.snackbar.SnackbarHelper;

public class DetailsViewEditMileageFragment extends Fragment {
    /**
     * Argument key that newInstance writes the record id under and onCreate reads it back from.
     */
    private static final String ARGUMENT_KEY_ID = "id";
    private DetailsViewEditMileageViewModel mViewModel;
    private int mMileageId;
    private ImageButton mEditButton;

    public static DetailsViewEditMileageFragment newInstance(final int id) {
        final DetailsViewEditMileageFragment fragment = new DetailsViewEditMileageFragment();
        final Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_KEY_ID, id);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = AssertionUtils.assertNonNull(getArguments());
        mMileageId = arguments.getInt(ARGUMENT_KEY_ID);
        // Bundle.getInt returns 0 for a missing key, so a missing argument and an explicit id of 0
        // are both rejected here.
        if (mMileageId == 0) {
            throw new IllegalArgumentException();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_edit_mileage, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity rather than this fragment so that
        // EditMileageFragment can retrieve the same instance. The factory, and the fetch it
        // starts, runs only when the activity has no such view model yet.
        mViewModel = ViewModelProviders.of(
                AssertionUtils.assertNonNull((MileageDetailsActivity) getActivity()),
                new DetailsViewEditMileageViewModel.Factory(
                        new MileagesManager(requireContext()),
                        mMileageId
                )
        ).get(DetailsViewEditMileageViewModel.class);

        // The view model posts null after a successful load, and this null check keeps that reset
        // from showing an empty snackbar.
        mViewModel.getLoadingErrorLiveData().observe(getViewLifecycleOwner(), errorMessage -> {
            if (errorMessage != null) {
                SnackbarHelper.getInstance()
                        .make(AssertionUtils.assertNonNull(getView()), errorMessage, 0)
                        .show();
            }
        });

        getMileageLiveData().observe(getViewLifecycleOwner(), mileageModel -> {
            if (mileageModel != null) {
                // The tag lookup stops a later emission of the record, or a child restored by the
                // fragment manager, from adding a second DetailsMileageFragment.
                if (getChildFragmentManager().findFragmentByTag(DetailsMileageFragment.class.getSimpleName()) == null) {
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, DetailsMileageFragment.newInstance(), DetailsMileageFragment.class.getSimpleName())
                            .commit();
                }
                View view = getView();
                if (view != null) {
                    // The loader is taken out of the view hierarchy rather than hidden.
                    View loader = view.findViewById(R.id.loader);
                    ((ViewGroup) loader.getParent()).removeView(loader);
                }

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs in onViewCreated because setupToolbar looks up views in the fragment's root
        // and stores mEditButton for later use.
        setupToolbar();
    }

    /**
     * Exposes the activity-scoped record stream to package code. mViewModel is set in
     * onActivityCreated, so calling this earlier dereferences null.
     */
    LiveData<MileageModel> getMileageLiveData() {
        return mViewModel.getMileage();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE. setupToolbar must have
     * run first, since mEditButton is assigned there.
     */
    void performVisibleButton(int v) {
        mEditButton.setVisibility(v);
    }

    /**
     * Adds the editor into the activity's R.id.fragment_container on top of this fragment and
     * records the transaction on the back stack, so popping it returns to these details.
     */
    void startEdit() {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container,
                        EditMileageFragment.newInstance(mMileageId),
                        EditMileageFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    private void setupToolbar() {
        View view = getView();
        if (view != null) {
            final AppCompatActivity activity = (AppCompatActivity) AssertionUtils.assertNonNull(getActivity());
            // Init the tool bar
            View toolBar = view.findViewById(R.id.toolbar);

            toolBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.baseDark));

            TextView titleView = view.findViewById(R.id.title);
            titleView.setText(R.string.expenses_mileage_form_title_details);

            View closeBtn = view.findViewById(R.id.back_button);
            // The back button finishes the whole activity instead of popping a fragment.
            closeBtn.setOnClickListener(v -> activity.finish());
            mEditButton = view.findViewById(R.id.edit_button);
            // The edit button starts hidden, and performVisibleButton is the shown way to reveal
            // it.
            mEditButton.setVisibility(View.GONE);
            mEditButton.setOnClickListener(v -> {
                startEdit();
            });
        }
    }
}
