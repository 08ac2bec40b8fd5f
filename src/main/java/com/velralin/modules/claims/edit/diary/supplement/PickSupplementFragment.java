/*
 * Displays the supplement list and returns the user's choice to the hosting activity. The adapter
 * is created once per fragment instance and attached to each new view. A ViewModel scoped to this
 * fragment loads supplements for the claim, and its LiveData feeds the adapter, the loading view
 * and the error view. A tap on a row or on the clear button ends in resultSupplement, which sets
 * RESULT_OK on the activity and finishes it.
 */
package com.velralin.modules.claims.edit.diary.supplement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.databinding.FragmentSelectableBinding;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.network.DailyApiServiceHolder;
import com.velralin.view.recycler.ConditionalDividerDecoration;

public class PickSupplementFragment extends Fragment {

    private static final String ARGUMENTS_KEY_ID = "id";
    private static final String ARGUMENTS_KEY_CLAIM_ID = "claim.id";
    private static final String ARGUMENTS_KEY_CURRENT_SUPPLEMENT = "current.supplement";

    /**
     * Replaced on every onCreateView, so it always refers to the current view's binding.
     */
    private FragmentSelectableBinding mBinding;
    private PickSupplementAdapter mAdapter;

    public static PickSupplementFragment newInstance(
            int claimId,
            String id,
            SelectableValue currentSupplement
    ) {
        PickSupplementFragment fragment = new PickSupplementFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENTS_KEY_CLAIM_ID, claimId);
        args.putString(ARGUMENTS_KEY_ID, id);
        args.putSerializable(ARGUMENTS_KEY_CURRENT_SUPPLEMENT, currentSupplement);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSelectableBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created only once, so the loaded items and the preselected value stay with the adapter
        // while the fragment instance lives.
        if (mAdapter == null) {
            mAdapter = new PickSupplementAdapter(
                    getViewLifecycleOwner(),
                    this::resultSupplement,
                    (SelectableValue) requireArguments().getSerializable(ARGUMENTS_KEY_CURRENT_SUPPLEMENT)
            );
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        // The predicate returns true for every valid position, the clear row at 0 included.
        mBinding.recyclerView.addItemDecoration(new ConditionalDividerDecoration(
                requireContext(), (position) -> position != RecyclerView.NO_POSITION
        ));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider returns the ViewModel already stored for this fragment if there is
        // one, so the factory, and the load the ViewModel starts in its constructor, take effect
        // only the first time; a new SupplementManager is still built on each call.
        PickSupplementViewModel viewModel = new ViewModelProvider(
                this,
                new PickSupplementViewModel.Factory(
                        new SupplementManager(
                                requireActivity(),
                                DailyApiServiceHolder.getInstance()
                        ),
                        requireArguments().getInt(ARGUMENTS_KEY_CLAIM_ID, -1)
                )
        ).get(PickSupplementViewModel.class);

        // Observed with the view's lifecycle owner, so the observer goes away with the view and a
        // fresh one is added for the next view.
        viewModel.getSupplements().observe(getViewLifecycleOwner(), mAdapter::submitItems);

        mBinding.loadingView.setVisibility(viewModel.getIsLoading());

        mBinding.errorView.setMessage(viewModel.getError());
        // Retry calls reload, which sends the same request again for the same claim id.
        mBinding.errorView.retryButton.setOnClickListener(v -> viewModel.reload());
    }

    /**
     * Receives null from the clear button, in which case the result carries a null supplement. The
     * guard skips delivery when the activity is gone or already finishing, so a second tap before
     * finish has no effect.
     */
    private void resultSupplement(SupplementManager.Supplement supplement) {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra(PickSupplementActivity.EXTRA_KEY_RESULT_SUPPLEMENT, supplement);
            // The id argument is returned unchanged alongside the supplement.
            intent.putExtra(PickSupplementActivity.EXTRA_KEY_RESULT_ID, requireArguments().getString(ARGUMENTS_KEY_ID));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
