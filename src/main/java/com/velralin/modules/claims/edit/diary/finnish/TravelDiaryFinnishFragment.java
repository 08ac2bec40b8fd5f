/*
 * Shows the Finnish travel diary by giving TravelDiaryTypeFragment a Finnish view model and
 * adapter. Meal and private accommodation clicks from the adapter's rows are passed on as updates
 * keyed by the row id.
 */
package com.velralin.modules.claims.edit.diary.finnish;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeFragment;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;

public class TravelDiaryFinnishFragment extends TravelDiaryTypeFragment<TravelDiaryFinnishViewModel, TravelDiaryFinnishAdapter> {

    @NonNull
    public static TravelDiaryFinnishFragment newInstance() {
        return new TravelDiaryFinnishFragment();
    }

    /**
     * Built when the fragment is built, so it already exists when provideAdapter hands it to the
     * adapter. Each callback passes the row id and the new value straight to
     * getDiaryTypeViewModel().
     */
    private TravelDiaryFinnishAdapter.OnMealClickListener mMealClickListener = new TravelDiaryFinnishAdapter.OnMealClickListener() {

        @Override
        public void onMealDidClick(String id, int mealsOptions) {
            getDiaryTypeViewModel().updateMealOptions(id, mealsOptions);
        }

        @Override
        public void onPrivateAccommodationDidClick(String id, boolean isOtherAccommodation) {
            getDiaryTypeViewModel().updatePrivateAccommodation(id, isOtherAccommodation);
        }
    };

    @Override
    protected TravelDiaryFinnishViewModel provideDiaryTypeViewModel() {
        // Scoped to this fragment, so later calls return the same instance instead of a fresh one.
        return new ViewModelProvider(this).get(TravelDiaryFinnishViewModel.class);
    }

    @Override
    protected TravelDiaryFinnishAdapter provideAdapter(TravelDiaryAdapter.OnTripClickListener tripClickListener) {
        return new TravelDiaryFinnishAdapter(getViewLifecycleOwner(), tripClickListener, mMealClickListener);
    }

}
