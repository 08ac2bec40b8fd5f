/*
 * Hosts the month calendar screen: it inflates a data-bound layout, gets a CalendarViewModel from
 * the fragment's view-model store, and places a CalendarWidget in the layout's calendar container.
 * Page, scroll and date events from the widget go to the model, and the model calls back through
 * the Navigation interface to open a timesheet or move the widget to a date. When the view is
 * destroyed, the current date is written to the shared repository and the widget's desired size is
 * kept in fields, so the next widget starts at that size.
 */
package com.velralin.modules.time.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velralin.common.Lazy;
import com.velralin.common.ViewModelFactory;
import com.velralin.databinding.FragmentCalendarBinding;
import com.velralin.modules.people.UserPersonLoader;
import com.velralin.modules.time.TimeSharedRepositoryImpl;
import com.velralin.modules.time.timesheet.TimesheetActivity;
import com.velralin.modules.time.widget.CalendarWidget;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CalendarFragment extends Fragment implements CalendarViewModel.Navigation {

    private static final int OFFSET_IN_YEARS = 1;

    private CalendarViewModel mViewModel;
    private FragmentCalendarBinding binding;
    private CalendarWidget mCalendarWidget;
    /**
     * Zero until a view has been destroyed once; the fragment instance keeps these fields while
     * its view is rebuilt, so a new widget can start at the previous size.
     */
    private int mDesiredHeight;
    private int mDesiredWidth;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //noinspection Convert2MethodRef
        mViewModel = ViewModelFactory.createViewModel(getViewModelStore(), new Lazy<>(() -> new CalendarViewModel(
                view.getContext(),
                TimeSharedRepositoryImpl.getInstance(requireContext()),
                this)),
                CalendarViewModel.class);
        // The Lazy supplier builds a model only when the store has none, so a model kept from an
        // earlier fragment would still call the old instance; resetting the navigation makes
        // callbacks reach this one.
        mViewModel.setNavigation(this);

        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // requireNonNull holds because the model seeds its calendar LiveData with the current time
        // in its constructor.
        Calendar calendar = Objects.requireNonNull(mViewModel.getCalendar().getValue());

        final UserPersonLoader.Person person = UserPersonLoader.getInstance(requireContext()).getPerson().getValue();

        // The calendar cannot go back further than the employment date, or 100 years when unknown
        Date endOffset;
        if (person != null) {
            endOffset = person.employmentDate;
        } else {
            final Calendar minData = Calendar.getInstance();
            minData.add(Calendar.YEAR, -100);
            endOffset = minData.getTime();
        }

        mCalendarWidget = new CalendarWidget(requireContext(), endOffset, 1, OFFSET_IN_YEARS);
        mCalendarWidget.setDate(calendar.getTimeInMillis());

        // On the first view the stored size is still zero, so the widget keeps its own sizing.
        if (mDesiredHeight > 0) {
            mCalendarWidget.setDesiredHeightAndWidth(mDesiredHeight, mDesiredWidth);
        }

        binding.calendarContainer.addView(mCalendarWidget, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        mCalendarWidget.setOnPageSelectedListener(new CalendarWidget.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int year, int month) {
                mViewModel.onPageSelected(year, month);
            }

            @Override
            public void onScrollStateChanged(boolean state) {
                mViewModel.onScrolling(state);
            }
        });
        mCalendarWidget.setDateChangeListener(mViewModel::onDateChangedByCalendar);
        mCalendarWidget.setMonthDataProvider(mViewModel.getMonthDataProvider());
    }

    @Override
    public void onDestroyView() {
        // Hands the displayed date to the repository so it outlives this view and comes back
        // through the repository's calendar date.
        final Calendar calendar = Objects.requireNonNull(mViewModel.getCalendar().getValue());
        mViewModel.setCalendarDate(calendar.getTimeInMillis());

        mDesiredHeight = mCalendarWidget.getDesiredHeight();
        mDesiredWidth = mCalendarWidget.getDesiredWidth();
        super.onDestroyView();
    }

    @Override
    public void navigateTimesheet(@NonNull String timesheetId) {
        startActivity(TimesheetActivity.view(timesheetId).build(requireContext()));
    }

    @Override
    public void refreshCalendar(long currentDate) {
        // The model may call this during its own construction, when its repository observer fires
        // inside onViewCreated before the widget exists.
        if (mCalendarWidget == null) {
            return;
        }
        mCalendarWidget.setDate(currentDate);
    }
}
