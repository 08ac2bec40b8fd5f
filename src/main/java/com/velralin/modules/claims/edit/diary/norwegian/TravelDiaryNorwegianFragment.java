/*
 * Hosts the Norwegian travel-diary list and connects its row events to
 * TravelDiaryNorwegianViewModel and to three picker activities. Meal and private-accommodation
 * checkbox changes go straight to the view model. Picker clicks start PickAccommodationActivity,
 * PickSupplementActivity or PickHotelActivity for a result and pass along the row's item id.
 * onActivityResult then matches each result by its request code and hands the returned choice,
 * with the item id read back from "result.id", to the right view-model setter.
 */
package com.velralin.modules.claims.edit.diary.norwegian;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.velralin.modules.claims.edit.diary.TravelDiaryTypeFragment;
import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.accommodation.PickAccommodationActivity;
import com.velralin.modules.claims.edit.diary.adapter.TravelDiaryAdapter;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.hotel.PickHotelActivity;
import com.velralin.modules.claims.edit.diary.hotel.data.TripCountryModel;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.modules.claims.edit.diary.supplement.PickSupplementActivity;
import com.velralin.modules.claims.edit.diary.supplement.SupplementManager;

public class TravelDiaryNorwegianFragment extends TravelDiaryTypeFragment<TravelDiaryNorwegianViewModel, TravelDiaryNorwegianAdapter> {

    /**
     * onActivityResult uses these request codes to tell the three pickers' results apart, so they
     * must stay distinct.
     */
    private static final int REQUEST_CODE_ACCOMMODATION = 2;
    private static final int REQUEST_CODE_SUPPLEMENT = 4;
    private static final int REQUEST_CODE_HOTEL = 8;

    /**
     * Forwards each checkbox change, keyed by item id, to the diary view model, which looks up the
     * view model at click time.
     */
    private TravelDiaryNorwegianAdapter.OnMealClickListener mMealClickListener = new TravelDiaryNorwegianAdapter.OnMealClickListener() {
        @Override
        public void onMealDidClick(String id, int mealsOption) {
            getDiaryTypeViewModel().updateMealOptions(id, mealsOption);
        }

        @Override
        public void onPrivateAccommodationDidClick(String id, boolean isChecked) {
            getDiaryTypeViewModel().updatePrivateAccommodation(id, isChecked);
        }
    };

    public static TravelDiaryNorwegianFragment newInstance() {
        return new TravelDiaryNorwegianFragment();
    }

    @Override
    protected TravelDiaryNorwegianViewModel provideDiaryTypeViewModel() {
        // ViewModelProvider(this) scopes the view model to this fragment, so repeated calls return
        // the same instance and it survives configuration changes.
        return new ViewModelProvider(this).get(TravelDiaryNorwegianViewModel.class);
    }

    @Override
    public boolean validate() {

        // Adds no checks beyond those in the base class.
        return super.validate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data are ignored, so the item keeps its earlier
        // selection.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_ACCOMMODATION) {
                getDiaryTypeViewModel().setAccommodation((AccommodationManager.Accommodation)data.getSerializableExtra("result.accommodation"), data.getStringExtra("result.id"));
                // An accommodation pick may also return a hotel; it is applied to the same item id
                // after the accommodation.
                if (data.hasExtra("result.hotel")) {
                    getDiaryTypeViewModel().setHotel((HotelManager.Hotel)data.getSerializableExtra("result.hotel"), data.getStringExtra("result.id"));
                }
            }
            else if (requestCode == REQUEST_CODE_SUPPLEMENT) {
                getDiaryTypeViewModel().setSupplement((SupplementManager.Supplement)data.getSerializableExtra("result.supplement"), data.getStringExtra("result.id"));
            }
            else if (requestCode == REQUEST_CODE_HOTEL) {
                getDiaryTypeViewModel().setHotel((HotelManager.Hotel)data.getSerializableExtra("result.hotel"), data.getStringExtra("result.id"));
            }
        }
    }

    @Override
    protected TravelDiaryNorwegianAdapter provideAdapter(TravelDiaryAdapter.OnTripClickListener onTripClickListener) {
        // getViewLifecycleOwner throws if the fragment's view does not exist yet, so this must
        // only be called after the view is created.
        return new TravelDiaryNorwegianAdapter(getViewLifecycleOwner(),
                                               new TravelDiaryNorwegianAdapter.OnTravelDiaryClickListener() {
                                                   @Override
                                                   public void onAccommodationDidClick(String id, DiaryMealNorwegianModel model) {
                                                       startActivityForResult(PickAccommodationActivity.open(requireContext(),
                                                                                                             createTripCountryModel(model),
                                                                                                             id,
                                                                                                             model.getAccommodation()),
                                                                              REQUEST_CODE_ACCOMMODATION);
                                                   }

                                                   @Override
                                                   public void onSupplementDidClick(String id, DiaryMealNorwegianModel model) {
                                                       // Unlike the other two pickers, the supplement
                                                       // picker gets the claim id instead of a trip-country
                                                       // model.
                                                       startActivityForResult(PickSupplementActivity.open(requireContext(),
                                                                                                          getViewModel().getClaimId(),
                                                                                                          id,
                                                                                                          model.getSupplement()),
                                                                              REQUEST_CODE_SUPPLEMENT);
                                                   }

                                                   @Override
                                                   public void onHotelDidClick(String id, DiaryMealNorwegianModel model) {
                                                       // When the model has no hotel, -1 is passed as the
                                                       // current hotel id.
                                                       startActivityForResult(PickHotelActivity.open(requireContext(),
                                                                                                     createTripCountryModel(model),
                                                                                                               id,
                                                                                                     model.getHotel() == null ? -1 : model.getHotel().id),
                                                                              REQUEST_CODE_HOTEL);
                                                   }
                                               },
                                               onTripClickListener,
                                               mMealClickListener
                                              );
    }

    /**
     * Combines the row model's areas and trip id with the claim id taken from getViewModel(), not
     * from the diary-type view model.
     */
    private TripCountryModel createTripCountryModel(DiaryMealNorwegianModel model) {
        return new TripCountryModel(model.getAreas(), model.getTripId(), getViewModel().getClaimId());
    }

}
