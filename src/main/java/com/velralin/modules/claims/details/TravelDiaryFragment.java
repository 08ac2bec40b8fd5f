/*
 * Shows a travel diary as a scrolling list in which country sections alternate with the days spent
 * there. Diaries arrive in the fragment arguments as a serialized list of groups, together with a
 * country code. onCreateView reads them, and convert flattens the groups into Section and Day
 * items using a converter chosen by the country code. DiaryAdapter renders those items with two
 * view types. Each converter decides which day details (meals, accommodation, benefits,
 * allowances) appear, and BaseConverter holds the shared decoding of meal bitmasks and allowance
 * sets.
 */
package com.velralin.modules.claims.details;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velralin.R;
import com.velralin.databinding.FragmentActionbarRecyclerBinding;
import com.velralin.databinding.ListItemTravelDiaryDayBinding;
import com.velralin.databinding.ListItemTravelDiarySectionBinding;
import com.velralin.modules.claims.details.data.Diary;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.AssertionUtils;
import com.velralin.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TravelDiaryFragment extends Fragment {

    /**
     * Factory that puts the diaries and country code into the fragment arguments, so they are kept
     * with the fragment instead of in fields.
     */
    public static TravelDiaryFragment newInstance(ArrayList<ArrayList<Diary>> diaries, String country) {
        TravelDiaryFragment fragment = new TravelDiaryFragment();
        fragment.setArguments(TravelDiaryFragment.create(diaries, country));
        return fragment;
    }

    private static final String ARGUMENTS_KEY_DIARIES = "diaries";
    private static final String ARGUMENTS_KEY_COUNTRY = "country";

    private static final String COUNTRY_NORWAY = "NO";
    private static final String COUNTRY_FINLAND = "FI";
    private static final String COUNTRY_DENMARK = "DK";
    private static final String COUNTRY_SWEDEN = "SE";

    /**
     * Both the outer and inner lists are ArrayList so the whole structure can go through
     * putSerializable, which also needs Diary to be serializable at runtime.
     */
    public static Bundle create(ArrayList<ArrayList<Diary>> diaries, String country) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGUMENTS_KEY_DIARIES, diaries);
        bundle.putString(ARGUMENTS_KEY_COUNTRY, country);
        return bundle;
    }

    /**
     * Binding and adapter are created in onCreateView and stay null until then; the getters below
     * return whatever is current.
     */
    private FragmentActionbarRecyclerBinding mBinding;
    private DiaryAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentActionbarRecyclerBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.actionBar.setTitle(getString(R.string.claim_travel_diary_header));
        // The shared action bar layout has an edit button that this screen hides while keeping its
        // space.
        mBinding.actionBar.editButton.setVisibility(View.INVISIBLE);
        mBinding.actionBar.backButton.setOnClickListener((v) -> requireActivity().onBackPressed());
        // Both arguments must be present: missing diaries or a missing country fail the assertions
        // before the adapter is built.
        mAdapter = new DiaryAdapter(getViewLifecycleOwner(), convert(AssertionUtils.assertNonNull((ArrayList<ArrayList<Diary>>) requireArguments().getSerializable(ARGUMENTS_KEY_DIARIES)), AssertionUtils.assertNonNull(requireArguments().getString(ARGUMENTS_KEY_COUNTRY))));
        mBinding.recycler.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    public FragmentActionbarRecyclerBinding getBinding() {
        return mBinding;
    }

    public DiaryAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Flattens groups into one list: for each group a Section, then one Day per diary, followed by
     * a single closing Section. Example with groups [A1, A2] and [B1]: Section(A, starts…), Day
     * A1, Day A2, Section(B, arrival…), Day B1, Section(null, ends…). Every inner list must be
     * non-empty, since its first and last elements are read.
     */
    protected List<DiaryAdapter.BaseItem> convert(ArrayList<ArrayList<Diary>> diaries, String country) {
        ArrayList<DiaryAdapter.BaseItem> baseItems = new ArrayList<>();
        Converter converter;
        // Unknown country codes fall through to the Swedish converter, as SE itself does.
        switch (country) {
            case COUNTRY_NORWAY:
                converter = new NorwayConverter(requireContext());
                break;
            case COUNTRY_FINLAND:
                converter = new FinlandConverter(requireContext());
                break;
            case COUNTRY_DENMARK:
                converter = new DenmarkConverter(requireContext());
                break;
            case COUNTRY_SWEDEN:
            default:
                converter = new SwedenConverter(requireContext());
        }

        for (ArrayList<Diary> diaryList : diaries) {
            // The group's first diary supplies the section country and, when its from time is set,
            // the section date.
            Diary first = diaryList.get(0);
            String date = null;
            if (first.from != null) {
                // The label depends on whether anything has been added yet, so only the first
                // group says starts and later groups say arrival. Without a from time the section
                // has no date.
                date = AppTextUtils.concat(getString(baseItems.size() == 0 ? R.string.claim_travel_diary_starts : R.string.claim_travel_diary_arrival), " ", DateFormatter.formatTime(first.from));
            }
            baseItems.add(new Section(first.country, date));
            for (Diary diary : diaryList) {
                baseItems.add(converter.convert(diary));
            }
        }

        // An empty diary list yields no items at all, not even the closing section.
        if (diaries.size() > 0) {
            ArrayList<Diary> lastDiaryList = diaries.get(diaries.size() - 1);
            Diary diary = lastDiaryList.get(lastDiaryList.size() - 1);
            // The closing section has no title and takes its end date and time from the very last
            // diary of the last group.
            baseItems.add(new Section(null, AppTextUtils.concat(getString(R.string.claim_travel_diary_ends), " ", DateFormatter.formatDateShortMonthShortTime(diary.endDate, diary.to))));
        }
        return baseItems;
    }

    /**
     * Turns one diary into a Day; each country implementation fills a different subset of fields
     * and leaves the rest null or false.
     */
    private interface Converter {

        Day convert(Diary diary);
    }

    private static class NorwayConverter extends BaseConverter {

        NorwayConverter(Context context) {
            super(context);
        }

        /**
         * Meals are listed by name, with the label shown whenever the meals code is non-zero; the
         * date includes the from time.
         */
        @Override
        public Day convert(Diary diary) {
            List<String> meals = createMealsList(diary.meals);
            String mealsText;
            if (meals != null) {
                mealsText = TextUtils.join(", ", meals);
            } else {
                mealsText = getString(R.string.claim_travel_diary_no_meals);
            }
            String accommodation;
            // The hotel is appended only when both strings are non-empty, giving "accommodation -
            // hotel". Otherwise accommodation is used as is, possibly empty or null.
            if (!TextUtils.isEmpty(diary.accommodation) && !TextUtils.isEmpty(diary.hotel)) {
                accommodation = String.format("%s - %s", diary.accommodation, diary.hotel);
            } else {
                accommodation = diary.accommodation;
            }
            return new Day(DateFormatter.formatDateShortMonthShortTime(diary.date, diary.from), mealsText, diary.meals != 0, accommodation, null, false, createAllowances(diary.allowances));
        }
    }

    private static class FinlandConverter extends BaseConverter {

        FinlandConverter(Context context) {
            super(context);
        }

        /**
         * Meals are shown as a count rather than names. No label flags, accommodation or benefits
         * are set.
         */
        @Override
        public Day convert(Diary diary) {
            List<String> meals = createMealsList(diary.meals);
            String mealsText;
            // A code of zero or less gives the no-meals text, and one decoded meal uses the
            // singular word. Any other count uses the number with the plural word: breakfast plus
            // lunch gives "2 " and the plural, and a positive code with none of the three bits
            // gives "0 " and the plural.
            if (meals == null) {
                mealsText = getString(R.string.claim_travel_diary_no_meals);
            } else if (meals.size() == 1) {
                mealsText = String.format(Locale.getDefault(), "1 %s", getString(R.string.claim_travel_diary_meal));
            } else {
                mealsText = String.format(Locale.getDefault(), "%d %s", meals.size(), getString(R.string.claim_travel_diary_meals));
            }
            return new Day(DateFormatter.formatDateShortMonthShortTime(diary.date, diary.from), mealsText, false, null, null, false, createAllowances(diary.allowances));
        }
    }

    private static class DenmarkConverter extends BaseConverter {

        DenmarkConverter(Context context) {
            super(context);
        }

        @Override
        public Day convert(Diary diary) {
            // Only allowances are filled; date, meals and the other fields stay empty.
            return new Day(null, null, false, null, null, false, createAllowances(diary.allowances));
        }
    }

    private static class SwedenConverter extends BaseConverter {

        SwedenConverter(Context context) {
            super(context);
        }

        @Override
        public Day convert(Diary diary) {
            // Unlike the other converters, the day date here omits the time.
            List<String> meals = createMealsList(diary.meals);
            String mealsText;
            if (meals != null) {
                mealsText = TextUtils.join(", ", meals);
            } else {
                mealsText = getString(R.string.claim_travel_diary_no_meals);
            }
            // Benefits are decoded with the same meal bitmask as meals, and their label is shown
            // whenever the benefits code is non-zero.
            List<String> benefitsList = createMealsList(diary.benefits);
            String benefits;
            if (benefitsList != null) {
                benefits = TextUtils.join(", ", benefitsList);
            } else {
                benefits = null;
            }
            return new Day(DateFormatter.formatDateShortMonthShort(diary.date), mealsText, diary.meals != 0, null, benefits, diary.benefits != 0, createAllowances(diary.allowances));
        }
    }

    /**
     * Holds the context for string lookups and the decoding that the four converters share.
     */
    private static abstract class BaseConverter implements Converter {

        private final Context mContext;

        BaseConverter(Context context) {
            mContext = context;
        }

        protected String getString(int resId) {
            return mContext.getString(resId);
        }

        /**
         * Returns null when the code is zero or negative; otherwise it returns the names of the
         * set bits in breakfast, lunch, dinner order. A code with the breakfast and dinner bits
         * gives those two names. A positive code with none of the three bits gives an empty list,
         * not null.
         */
        List<String> createMealsList(int code) {
            if (code > 0) {
                ArrayList<String> result = new ArrayList<>();
                if ((code & Diary.MEAL_BREAKFAST) != 0) {
                    result.add(mContext.getString(R.string.claim_travel_diary_breakfast));
                }
                if ((code & Diary.MEAL_LUNCH) != 0) {
                    result.add(mContext.getString(R.string.claim_travel_diary_lunch));
                }
                if ((code & Diary.MEAL_DINNER) != 0) {
                    result.add(mContext.getString(R.string.claim_travel_diary_dinner));
                }
                return result;
            }
            return null;
        }

        /**
         * Null for a missing or empty set; otherwise the entries are joined with comma and space
         * in the set's iteration order.
         */
        String createAllowances(Set<String> allowances) {
            if (allowances != null && allowances.size() > 0) {
                return TextUtils.join(", ", allowances);
            }
            return null;
        }
    }

    /**
     * Renders the flat item list, telling sections and days apart by instanceof checks on each
     * item. Its list is the one passed in, and submitList changes that list in place.
     */
    public static class DiaryAdapter extends RecyclerView.Adapter<DiaryAdapter.BaseDiaryViewHolder> {

        private static final int ITEM_VIEW_TYPE_SECTION = 0;
        private static final int ITEM_VIEW_TYPE_DAY = 1;

        private final LifecycleOwner mLifecycleOwner;
        private final List<DiaryAdapter.BaseItem> mData;

        DiaryAdapter(LifecycleOwner lifecycleOwner, List<DiaryAdapter.BaseItem> data) {
            mLifecycleOwner = lifecycleOwner;
            mData = data;
        }

        @NonNull
        @Override
        public DiaryAdapter.BaseDiaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any view type other than section is inflated as a day row.
            if (viewType == ITEM_VIEW_TYPE_SECTION) {
                ListItemTravelDiarySectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_travel_diary_section, parent, false);
                binding.setLifecycleOwner(mLifecycleOwner);
                return new DiaryAdapter.SectionViewHolder(binding);
            }

            ListItemTravelDiaryDayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_travel_diary_day, parent, false);
            binding.setLifecycleOwner(mLifecycleOwner);
            return new DiaryAdapter.DayViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DiaryAdapter.BaseDiaryViewHolder viewHolder, int position) {
            if (viewHolder instanceof DiaryAdapter.SectionViewHolder) {
                Section section = (Section) mData.get(position);
                SectionViewHolder holder = (SectionViewHolder) viewHolder;
                holder.binding.setTitle(section.title);
                holder.binding.setDate(section.date);
                holder.binding.setWithDivider(true);
                // The first item gets the start icon, and the last item gets the end icon with no
                // divider; sections in between get the country circle.
                if (position == 0) {
                    holder.binding.setIcon(R.drawable.vector_triangle_up_down_24dp_primary);
                } else if (position == mData.size() - 1) {
                    holder.binding.setIcon(R.drawable.vector_triangle_down_up_24dp_primary);
                    holder.binding.setWithDivider(false);
                } else {
                    holder.binding.setIcon(R.drawable.country_day_circle);
                }
            } else {
                DayViewHolder holder = (DayViewHolder) viewHolder;
                Day day = (Day) mData.get(position);
                holder.binding.setModel(day);
                // Reading position - 1 relies on the list starting with a Section, which convert
                // ensures, so a day is never at position 0.
                boolean prevIsSection = mData.get(position - 1) instanceof Section;
                // The bounds check matters because a list given through submitList may end in a
                // day; lists from convert always end in a section.
                boolean nextIsSection = position < mData.size() - 1 && mData.get(position + 1) instanceof Section;
                holder.binding.setIsFirst(prevIsSection);
                holder.binding.setIsLast(nextIsSection);
                int backgroundRes;
                // A day that is both first and last in its group, such as a one-day stay, gets the
                // single background; other days get start, end or middle by their place in the
                // group.
                if (prevIsSection && nextIsSection) {
                    backgroundRes = R.drawable.travel_diary_day_single;
                } else if (prevIsSection) {
                    backgroundRes = R.drawable.travel_diary_day_start;
                } else if (nextIsSection) {
                    backgroundRes = R.drawable.travel_diary_day_end;
                } else {
                    backgroundRes = R.drawable.travel_diary_day_middle;
                }
                holder.binding.indicatorBackground.setBackgroundResource(backgroundRes);
                // Only the first day of each group gets the primary circle; the others get the
                // highlight circle.
                holder.binding.indicator.setBackgroundResource(prevIsSection ? R.drawable.shape_circle_primary : R.drawable.shape_circle_highlight);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return mData.get(position) instanceof Section ? ITEM_VIEW_TYPE_SECTION : ITEM_VIEW_TYPE_DAY;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Replaces the contents in place and redraws every row, with no item diffing.
         */
        public void submitList(List<BaseItem> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        static class BaseDiaryViewHolder extends RecyclerView.ViewHolder {

            BaseDiaryViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        static class SectionViewHolder extends BaseDiaryViewHolder {

            final ListItemTravelDiarySectionBinding binding;

            SectionViewHolder(ListItemTravelDiarySectionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        static class DayViewHolder extends BaseDiaryViewHolder {

            final ListItemTravelDiaryDayBinding binding;

            DayViewHolder(ListItemTravelDiaryDayBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        /**
         * Common base for list entries; the adapter only checks whether an entry is a Section.
         */
        abstract static class BaseItem {

        }
    }

    public static class Section extends DiaryAdapter.BaseItem {

        /**
         * Title is the group's country, or null for the closing section; date is the label text or
         * null.
         */
        public final String title;
        public final String date;

        Section(String title, String date) {
            this.title = title;
            this.date = date;
        }
    }

    public static class Day extends DiaryAdapter.BaseItem {

        public final String date;
        public final String meals;
        /**
         * The two label flags come from the raw codes, separately from the text fields. This lets
         * a text be filled while its label stays hidden, as the Finnish converter does for meals.
         */
        public final boolean isMealsLabelVisible;
        public final String accommodation;
        public final String benefits;
        public final boolean isBenefitLabelVisible;
        public final String allowances;

        Day(String date, String meals, boolean isMealsLabelVisible, String accommodation, String benefits, boolean isBenefitLabelVisible, String allowances) {
            this.date = date;
            this.meals = meals;
            this.isMealsLabelVisible = isMealsLabelVisible;
            this.accommodation = accommodation;
            this.benefits = benefits;
            this.isBenefitLabelVisible = isBenefitLabelVisible;
            this.allowances = allowances;
        }
    }
}
