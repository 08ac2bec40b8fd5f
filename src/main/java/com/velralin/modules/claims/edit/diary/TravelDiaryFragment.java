/*
 * Base diary form that sits inside a container fragment and shows one diary-type subform chosen by
 * the view model. It takes the activity-scoped TravelDiaryViewModel and adds a child fragment for
 * each diary type the model emits. On submit it asks the current subform to validate before
 * calling updateDiary, and subclasses decide what happens on success.
 */
package com.velralin.modules.claims.edit.diary;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.R;
import com.velralin.databinding.FragmentTravelDiaryBinding;
import com.velralin.modules.claims.edit.diary.data.DiaryType;
import com.velralin.modules.claims.edit.diary.finnish.TravelDiaryFinnishFragment;
import com.velralin.modules.claims.edit.diary.norwegian.TravelDiaryNorwegianFragment;
import com.velralin.modules.claims.edit.diary.sweden.TravelDiarySwedenFragment;

public abstract class TravelDiaryFragment extends Fragment {

  public static final String ARGUMENTS_COSTS_AVAILABLE = "costs.available";

  private FragmentTravelDiaryBinding mBinding;

  private TravelDiaryViewModel mViewModel;

  protected static Bundle createArguments(boolean availableCosts) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(ARGUMENTS_COSTS_AVAILABLE, availableCosts);
    return bundle;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    mBinding = FragmentTravelDiaryBinding.inflate(inflater, container, false);
    mBinding.setLifecycleOwner(getViewLifecycleOwner());
    return mBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Nothing is sent when the subform rejects its input, and success is reported through
    // submittingDidSuccess, which each subclass implements.
    getBinding().submitButton.setOnClickListener(v -> {
      if (validate()) {
        getViewModel().updateDiary(this::submittingDidSuccess);
      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // No factory is passed, so this depends on the container fragment having already created the
    // instance with its arguments in the same activity; the parent's onActivityCreated runs before
    // its children's.
    mViewModel = new ViewModelProvider(requireActivity()).get(TravelDiaryViewModel.class);

    mViewModel.getDiaryType().observe(getViewLifecycleOwner(), this::addFragment);
  }


  public FragmentTravelDiaryBinding getBinding() {
    return mBinding;
  }

  public TravelDiaryViewModel getViewModel() {
    return mViewModel;
  }

  private void addFragment(int diaryType) {
    // There is one child per type tag, so a repeated or restored emission of the same type adds
    // nothing, while a different type adds another child into the same container.
    if (getChildFragmentManager().findFragmentByTag(getTag(diaryType)) == null) {
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.diary_container, createFragment(diaryType), getTag(diaryType))
          .commit();
    }
  }

  // 1 - Finnish, 2 - Swedish, 3 - Norwegian diary
  private TravelDiaryTypeFragment createFragment(int type) {
    // Any value other than the three DiaryType constants throws, so the view model must only emit
    // those.
    switch (type) {
      case DiaryType.FINNISH:
        return TravelDiaryFinnishFragment.newInstance();
      case DiaryType.SWEDEN:
        return TravelDiarySwedenFragment.newInstance();
      case DiaryType.NORWEGIAN:
        return TravelDiaryNorwegianFragment.newInstance();
    }
    throw new IllegalArgumentException("Unknown diary type");
  }

  private String getTag(int type) {
    // For example, type 2 gives the tag TravelDiaryFragment_2.
    return TextUtils.concat(TravelDiaryFragment.class.getSimpleName(), "_", String.valueOf(type)).toString();
  }

  private boolean validate() {
    // Finds the subform for the current type by its tag, and allows submission when none is
    // attached yet. The subform must implement TravelDiaryTypeViewListener, or the cast fails.
    TravelDiaryTypeViewListener fragment = (TravelDiaryTypeViewListener) getChildFragmentManager().findFragmentByTag(getTag(mViewModel.getDiaryType()
        .getValue()));
    if (fragment != null) {
      return fragment.validate();
    }
    return true;
  }

  protected abstract void submittingDidSuccess();
}
