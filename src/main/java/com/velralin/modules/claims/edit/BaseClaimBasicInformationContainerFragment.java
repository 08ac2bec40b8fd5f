/*
 * Abstract screen that shows a shared container layout with an action bar, a loading overlay and
 * an error view, and leaves the choice of view model to subclasses through createViewModel. The
 * binding is inflated in onCreateView and the retry listener is attached in onViewCreated. The
 * view model is created and wired into the loading and error views in onActivityCreated, which
 * runs after both.
 */
package com.velralin.modules.claims.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.databinding.FragmentBasicInformationContainerBinding;
import com.velralin.modules.claims.edit.basic.BasicInformationManager;
import com.velralin.modules.claims.edit.basic.BasicInformationViewModel;

public abstract class BaseClaimBasicInformationContainerFragment<M extends BasicInformationManager, T extends BasicInformationViewModel<M>> extends Fragment {

    private FragmentBasicInformationContainerBinding mBinding;

    private T mBasicInformationViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBasicInformationContainerBinding.inflate(inflater, container, false);
        // Ties the binding's observation of bound values to the view lifecycle, so it stops when
        // the view is destroyed even if the fragment lives on.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The lambda reads the view model field only when tapped, by which time onActivityCreated
        // has assigned it.
        mBinding.errorView.retryButton.setOnClickListener(v -> mBasicInformationViewModel.retry());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mBasicInformationViewModel = this.createViewModel();

        mBinding.loadingView.setVisibility(mBasicInformationViewModel.getIsLoading());
        mBinding.loadingView.setTransparent(mBasicInformationViewModel.getIsTransparent());
        mBinding.errorView.setMessage(mBasicInformationViewModel.getError());

        // при первом создании (не восстановлении) сбрасываем ошибку отправки
        if (savedInstanceState == null) {
            mBasicInformationViewModel.setSubmitError(null);
        }
    }

    /**
     * Called in each onActivityCreated; the returned view model feeds the loading, transparency
     * and error bindings and receives retry taps.
     */
    protected abstract T createViewModel();

    protected FragmentBasicInformationContainerBinding getBinding() {
        return mBinding;
    }

    protected T getViewModel() {
        return mBasicInformationViewModel;
    }
}
