/*
 * Shows the kinds of claim a user may create and opens the matching creation screen in the
 * activity's fragment container. onCreateView inflates the data-bound layout and wires the
 * toolbar. onActivityCreated builds a CreateClaimViewModel, binds the three allowance flags and
 * the loading and error views, and watches the loaded configuration. When exactly one kind is
 * allowed, that screen replaces this one at once with no back-stack entry. Otherwise a button tap
 * slides the chosen screen in and adds it to the back stack, so back returns here. mBinding is
 * created in onCreateView and used by every later callback.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.common.errors.http.EntityDetailsHttpCodeDisplayMapper;
import com.velralin.common.errors.throwable.DefaultThrowableDisplayAdapter;
import com.velralin.configuration.expense.ExpenseConfigRepositoryImp;
import com.velralin.databinding.FragmentClaimTypeSelectableBinding;
import com.velralin.network.AppApiServiceHolder;
import com.google.android.material.appbar.AppBarLayout;

public class ClaimTypeSelectableFragment extends Fragment {

    private FragmentClaimTypeSelectableBinding mBinding;

    public static ClaimTypeSelectableFragment newInstance() {
        return new ClaimTypeSelectableFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        mBinding = FragmentClaimTypeSelectableBinding.inflate(inflater, container, false);
        // Giving the binding the view lifecycle owner lets the bound LiveData values refresh the
        // views only while this fragment's view exists.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // Fade the toolbar title in as the app bar collapses
        mBinding.appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                mBinding.toolbarTitle.setAlpha(1 - (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset))/(float) mBinding.toolbar.getHeight())
        );
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The model is scoped to this fragment, so the factory, and the configuration load its
        // constructor starts, runs only when no model exists yet; the repository passed in is
        // otherwise unused.
        CreateClaimViewModel viewModel = new ViewModelProvider(this, new CreateClaimViewModel.Factory(
                requireActivity().getApplication(),
                new ExpenseConfigRepositoryImp(AppApiServiceHolder.getApiService(), new EntityDetailsHttpCodeDisplayMapper(requireActivity()), new DefaultThrowableDisplayAdapter(requireActivity()))
        )).get(CreateClaimViewModel.class);
        // These mapped LiveData hold no value until the configuration arrives, so the buttons'
        // allowance bindings stay unset while loading.
        mBinding.setIsExpenseClaimAllowed(viewModel.isExpenseClaimAllowed());
        mBinding.setIsDomesticClaimAllowed(viewModel.isDomesticClaimAllowed());
        mBinding.setIsForeignClaimAllowed(viewModel.isForeignClaimAllowed());

        // Any emitted value, null or not, ends the loading state, but only a non-null
        // configuration can trigger the automatic redirect.
        viewModel.getExpenseConfigLiveData().observe(getViewLifecycleOwner(), config -> {
            if (config != null) {
                if (viewModel.oneSettingAllowed()) {
                    // Exactly one flag is true here, so only one branch matches; for example
                    // expense false, domestic true and foreign false opens the travel screen with
                    // 1.
                    if (viewModel.getExpenseConfigLiveData().getValue().expenseClaimAllowed){
                        replaceWithoutAnimation(ExpenseClaimCreateBasicInformationContainerFragment.newInstance());
                    } else if (viewModel.getExpenseConfigLiveData().getValue().domesticClaimAllowed) {
                        // The argument 1 is domestic and 2 is foreign, the same pairing the travel
                        // buttons use in setupListeners.
                        replaceWithoutAnimation(TravelClaimCreateBasicInformationContainerFragment.newInstance(1));
                    } else if (viewModel.getExpenseConfigLiveData().getValue().foreignClaimAllowed) {
                        replaceWithoutAnimation(TravelClaimCreateBasicInformationContainerFragment.newInstance(2));
                    }
                }
            }
            // Loading is cleared here rather than in the model's onResult, so the loading view
            // stays up until the redirect decision is made.
            viewModel.setIsLoading(false);
        });
        mBinding.errorView.setMessage(viewModel.getErrorLiveData());
        mBinding.loadingView.setVisibility(viewModel.getIsLoading());
        mBinding.loadingView.setTransparent(viewModel.getIsTransparent());
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached after onCreateView has set mBinding, which they dereference.
        setupListeners();
    }

    private void setupListeners() {
        mBinding.expenseClaimButton.getRoot().setOnClickListener(v ->
                openCreateClaim(ExpenseClaimCreateBasicInformationContainerFragment.newInstance()));
        mBinding.travelDomesticClaimButton.getRoot().setOnClickListener(v ->
                openCreateClaim(TravelClaimCreateBasicInformationContainerFragment.newInstance(1)));
        mBinding.travelForeignClaimButton.getRoot().setOnClickListener(v ->
                openCreateClaim(TravelClaimCreateBasicInformationContainerFragment.newInstance(2)));
    }

    /**
     * Used for user-chosen claim types; the back-stack entry lets the reverse slide animations
     * return to this selector.
     */
    private void openCreateClaim(Fragment claimCreateFragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.pop_slide_in, R.anim.pop_slide_out)
                .replace(R.id.fragment_container, claimCreateFragment)
                .addToBackStack(null)
                .commit();
    }
    /**
     * Used for the automatic single-option case; with no back-stack entry, pressing back does not
     * return to a selector that offered just one choice.
     */
    private void replaceWithoutAnimation(Fragment claimCreateFragment) {
        requireActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, claimCreateFragment)
                .disallowAddToBackStack()
                .commit();
    }

}
