/*
 * Checks, under Robolectric, that the converter chosen by diary type turns a TravelDiary into a
 * list of rows and that toRequest turns those rows back into one request entry per day. The list
 * starts with an every-day row at index 0, followed by one row per meal day. The helpers meal and
 * diary build the input, and each meal is dated a whole number of days after the epoch. The
 * Norwegian validation test also passes the converted rows through TravelDiaryNorwegianViewModel.
 * It then sends the same list to toRequest, so changes the view model makes to the rows show up in
 * the request.
 */
package com.velralin.modules.claims.edit.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.velralin.common.data.DateTime;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryConverter;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryEveryDay;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryItem;
import com.velralin.modules.claims.edit.diary.accommodation.AccommodationManager;
import com.velralin.modules.claims.edit.diary.adapter.data.DiaryTypeConverter;
import com.velralin.modules.claims.edit.diary.adapter.data.ExpandableItem;
import com.velralin.modules.claims.edit.diary.hotel.HotelManager;
import com.velralin.modules.claims.edit.diary.norwegian.TravelDiaryNorwegianViewModel;
import com.velralin.network.responses.AccommodationResponse;
import com.velralin.modules.claims.edit.diary.data.SelectableIntValue;
import com.velralin.modules.claims.edit.diary.data.SelectableValue;
import com.velralin.modules.claims.edit.diary.data.TravelDiary;
import com.velralin.modules.claims.edit.diary.data.DiaryFinnishMealType;
import com.velralin.modules.claims.edit.diary.finnish.data.DiaryMealFinnishModel;
import com.velralin.modules.claims.edit.diary.norwegian.data.DiaryMealNorwegianModel;
import com.velralin.modules.claims.edit.diary.sweden.data.DiaryMealSwedenModel;
import com.velralin.network.requests.TravelDiaryRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The diary of each country (1 Finnish, 2 Swedish, 3 Norwegian): its every-day row and what goes back to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiaryConvertersTest {

    /**
     * Milliseconds in one day, declared long so that day * DAY in meal is worked out in long
     * arithmetic; for example, meal(2, ...) is dated 172,800,000 ms after the epoch.
     */
    private static final long DAY = 24L * 3600 * 1000;
    /**
     * The two area ids matter in the Norwegian test: a third arrival reuses "NO" under another
     * name, yet the every-day row must list only two areas.
     */
    private static final SelectableValue OSLO = new SelectableValue("NO", "norway");
    private static final SelectableValue BERGEN_AREA = new SelectableValue("NO-B", "bergen");

    /**
     * Builds one day's Meal with the same area in both area slots and the same date for start and
     * end. Only the three option ints, the hotel and nightAllowances vary between tests; the fixed
     * flags and nulls are the same for every day.
     */
    private static TravelDiary.Meal meal(int day, SelectableValue area, SelectableIntValue hotel, int mealsOption,
                                         int benefitsOption, int mealsOptionFi, boolean nightAllowances) {
        Date date = new Date(day * DAY);
        return new TravelDiary.Meal(area, area, date, new DateTime(date), date, new DateTime(date),
                true, false, false, true, true, hotel, null, null,
                mealsOption, benefitsOption, mealsOptionFi, nightAllowances, null);
    }

    private static TravelDiary diary(int type, List<TravelDiary.Arrival> arrivals, TravelDiary.Meal... meals) {
        // Wraps the given meals in a TravelDiary of the given type; the 11 and the null are the
        // same in every test.
        return new TravelDiary(type, 11, null, arrivals, Arrays.asList(meals));
    }

    @Test
    public void finnishEveryDayChoiceOnlyWhenAllDaysAgree() {
        DiaryConverter converter = DiaryTypeConverter.get(1);
        List<DiaryItem> same = converter.convert(diary(1, new ArrayList<>(),
                meal(1, OSLO, null, 0, 0, 2, true), meal(2, OSLO, null, 0, 0, 2, true)), 2);
        // Two meal days give three rows: the every-day row plus one row per day.
        assertEquals(3, same.size());
        DiaryMealFinnishModel everyDay = ((DiaryEveryDay) same.get(0)).getDiaryMealModel();
        assertEquals(2, everyDay.getMealsOption());
        assertTrue(everyDay.isNightAllowances());

        // Here the days differ in mealsOptionFi (1 and 2) and in nightAllowances (true and false),
        // so the every-day row has no common value to show.
        List<DiaryItem> differing = converter.convert(diary(1, new ArrayList<>(),
                meal(1, OSLO, null, 0, 0, 1, true), meal(2, OSLO, null, 0, 0, 2, false)), 2);
        DiaryMealFinnishModel mixed = ((DiaryEveryDay) differing.get(0)).getDiaryMealModel();
        assertEquals(DiaryFinnishMealType.NONE, mixed.getMealsOption());
        assertEquals(false, mixed.isNightAllowances());

        // The request is built from the same rows and still holds each day's own values (1 and 2,
        // and day 2's false), so an undecided every-day row does not overwrite the days.
        TravelDiaryRequest request = converter.toRequest(differing);
        assertEquals(2, request.size());
        assertEquals(1, request.get(0).mealsOptionFi);
        assertEquals(2, request.get(1).mealsOptionFi);
        assertEquals(false, request.get(1).isNightAllowances);
    }

    @Test
    public void swedishEveryDayKeepsTheMealsOfEveryDay() {
        DiaryConverter converter = DiaryTypeConverter.get(2);
        // The three Swedish days have differing meals and benefits options: 7/1, 5/3 and 3/1.
        List<DiaryItem> items = converter.convert(diary(2, new ArrayList<>(),
                meal(1, OSLO, null, 7, 1, 0, true), meal(2, OSLO, null, 5, 3, 0, true), meal(3, OSLO, null, 3, 1, 0, true)), 2);
        DiaryMealSwedenModel everyDay = ((DiaryEveryDay) items.get(0)).getDiaryMealModel();
        assertEquals(1, everyDay.getMealsOption());
        assertEquals(1, everyDay.getBenefitsOption());

        // request.get(1) is the second day, so its 5 and 3 show that each day keeps its own
        // options through toRequest.
        TravelDiaryRequest request = converter.toRequest(items);
        assertEquals(3, request.size());
        assertEquals(5, request.get(1).mealsOption);
        assertEquals(3, request.get(1).benefitsOption);
    }

    @Test
    public void norwegianDiaryOffersEachArrivalCountryOnceAndSendsTheHotelBack() {
        DiaryConverter converter = DiaryTypeConverter.get(3);
        // The third arrival repeats id "NO" with a different name; the test expects the every-day
        // row to offer only two areas and the first one to be named "Norway".
        List<TravelDiary.Arrival> arrivals = Arrays.asList(
                new TravelDiary.Arrival(OSLO, new Date(DAY), null, null, null, "Oslo"),
                new TravelDiary.Arrival(BERGEN_AREA, new Date(2 * DAY), null, null, null, "Bergen"),
                new TravelDiary.Arrival(new SelectableValue("NO", "Norway again"), new Date(3 * DAY), null, null, null, "Oslo"));
        SelectableIntValue fjord = new SelectableIntValue(1, "Hotel Fjord");
        List<DiaryItem> items = converter.convert(diary(3, arrivals,
                meal(1, OSLO, fjord, 0, 0, 0, false), meal(2, BERGEN_AREA, null, 0, 0, 0, false)), 2);
        assertEquals(3, items.size());
        DiaryMealNorwegianModel everyDay = ((DiaryEveryDay) items.get(0)).getDiaryMealModel();
        assertEquals(2, everyDay.getAreas().size());
        assertEquals("Norway", everyDay.getAreas().get(0).name);

        TravelDiaryRequest request = converter.toRequest(items);
        assertEquals(2, request.size());
        assertEquals(1, request.get(0).hotel.id);
        assertNull(request.get(1).hotel);
    }

    @Test
    public void norwegianDaysInAHotelNeedTheHotel() {
        TravelDiaryNorwegianViewModel viewModel = new TravelDiaryNorwegianViewModel();
        List<TravelDiary.Arrival> arrivals = Arrays.asList(new TravelDiary.Arrival(OSLO, new Date(DAY), null, null, null, "Oslo"));
        List<DiaryItem> items = DiaryTypeConverter.get(3).convert(diary(3, arrivals,
                meal(1, OSLO, null, 0, 0, 0, false), meal(2, OSLO, null, 0, 0, 0, false)), 2);
        viewModel.updateItems(items);
        // Runs the tasks queued on the main looper, so that validate is asked only after the work
        // started by updateItems has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.validate());

        AccommodationResponse hotelStay = new AccommodationResponse();
        hotelStay.name = "Hotel";
        hotelStay.value = "H";
        // the first day is spent in a hotel that is not chosen yet
        String firstDay = ((ExpandableItem) items.get(1)).getId();
        // Setting an accommodation on that day without a hotel makes validate fail; setting a
        // hotel on the same row id makes it pass again.
        viewModel.setAccommodation(AccommodationManager.Accommodation.fromResponse(hotelStay), firstDay);
        assertFalse(viewModel.validate());

        viewModel.setHotel(new HotelManager.Hotel(1, "NO", "Hotel Fjord", "Karl Johans gate 5", "Oslo"), firstDay);
        assertTrue(viewModel.validate());
        // toRequest reads the same items list the view model changed, so hotel id 1 and the
        // accommodation value "H" both reach day 1's entry.
        TravelDiaryRequest request = DiaryTypeConverter.get(3).toRequest(items);
        assertEquals(1, request.get(0).hotel.id);
        assertEquals("H", request.get(0).accommodation.id);
    }

    @Test(expected = IllegalArgumentException.class)
    public void anotherDiaryTypeIsRefused() {
        // Diary type 4 is expected to make get throw IllegalArgumentException.
        DiaryTypeConverter.get(4);
    }
}
