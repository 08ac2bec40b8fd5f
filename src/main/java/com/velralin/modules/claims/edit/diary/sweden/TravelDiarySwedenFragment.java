/*
 * Shows the Swedish travel diary by giving the base fragment the Swedish adapter and view model,
 * and by forwarding each meal or accommodation click from the adapter's rows to the view model.
 */
package com.velralin.modules.claims.edit.diary.sweden;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeFragment;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;

public class TravelDiarySwedenFragment extends TravelDiaryTypeFragment<TravelDiarySwedenViewModel, TravelDiarySwedenAdapter> {

    /**
     * Created with the fragment and passed to each adapter from provideAdapter; it looks up the
     * view model through getDiaryTypeViewModel on every click.
     */
    private TravelDiarySwedenAdapter.OnMealClickListener mMealClickListener = new TravelDiarySwedenAdapter.OnMealClickListener() {
        @Override
        public void onMealDidClick(String id, int mealsOptions, int benefitsOptions) {
            getDiaryTypeViewModel().updateMealOptions(id, mealsOptions, benefitsOptions);
        }

        @Override
        public void onPrivateAccommodationDidClick(String id, boolean isChecked) {
            getDiaryTypeViewModel().updatePrivateAccommodation(id, isChecked);
        }
    };

    public static TravelDiarySwedenFragment newInstance() {
        return new TravelDiarySwedenFragment();
    }

    @Override
    protected TravelDiarySwedenAdapter provideAdapter(TravelDiaryAdapter.OnTripClickListener tripClickListener) {
        // getViewLifecycleOwner throws if no view exists, so this must be called only while the
        // fragment's view is alive.
        return new TravelDiarySwedenAdapter(getViewLifecycleOwner(), tripClickListener, mMealClickListener);
    }

    @Override
    protected TravelDiarySwedenViewModel provideDiaryTypeViewModel() {
        // Scoped to this fragment, so repeated calls on the same fragment return the same view
        // model.
        return new ViewModelProvider(this).get(TravelDiarySwedenViewModel.class);
    }
}
