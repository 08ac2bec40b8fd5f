/*
 * Top row of the review screen, built from a Timesheet plus navigation callbacks. The nested
 * ViewModel copies the period, state, issue flag, neighbour ids and return message once, when the
 * cell is built, and bind hands it to the layout. Previous and next navigation go to the
 * Repository. The view model itself only reports whether a neighbour id exists. Since values are
 * taken at construction, a changed timesheet needs a new cell to show the change.
 */
package com.velralin.modules.time.timesheet.review.cells;

import com.velralin.R;
import com.velralin.common.list.DataBindingView;
import com.velralin.databinding.TimesheetReviewHeaderCellBinding;
import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.TimesheetBase;

import java.util.Date;

public class TimesheetReviewHeaderCell implements DataBindingView<TimesheetReviewHeaderCellBinding> {
    private ViewModel mViewModel;

    public TimesheetReviewHeaderCell(
            Timesheet timesheet,
            ViewModel.Repository repository,
            boolean isNavigationEnabled) {
        mViewModel = new ViewModel(timesheet, repository, isNavigationEnabled);
    }

    @Override
    public int getLayoutId() {
        return R.layout.timesheet_review_header_cell;
    }

    @Override
    public void bind(TimesheetReviewHeaderCellBinding binding) {
        binding.setViewModel(mViewModel);
    }

    @Override
    public void unbind(TimesheetReviewHeaderCellBinding binding) {
    }

    public static class ViewModel {
        public final Date from;
        public final Date until;
        public final TimesheetBase.State state;
        public final boolean hasIssues;
        private final String previousId;
        private final String nextId;

        public final String returnMessage;
        public final Repository repository;
        public final boolean isNavigationEnabled;

        public ViewModel(Timesheet timesheet,
                         Repository repository,
                         boolean isNavigationEnabled) {
            // The from and until values are converted with toDate so the layout works with
            // java.util.Date.
            this.from = timesheet.from.toDate();
            this.until = timesheet.until.toDate();
            this.state = timesheet.state;
            // True when the timesheet has at least one issue, whatever its severity.
            this.hasIssues = timesheet.issues.size() > 0;
            this.previousId = timesheet.previousId;
            this.nextId = timesheet.nextId;
            this.returnMessage = timesheet.returnMessage;
            this.repository = repository;
            this.isNavigationEnabled = isNavigationEnabled;
        }

        /**
         * A next arrow is available exactly when the timesheet carries a nextId.
         */
        public boolean getHasNext() {
            return nextId != null;
        }

        public boolean getHasPrevious() {
            return previousId != null;
        }

        /**
         * No id is passed on navigation, so the Repository decides which timesheet to load.
         */
        public void navigateNext() {
            repository.onNavigateNextTimesheet();
        }

        public void navigatePrevious() {
            repository.onNavigatePreviousTimesheet();
        }

        /**
         * Callbacks the owning screen implements to move between neighbouring timesheets.
         */
        public interface Repository {
            void onNavigateNextTimesheet();

            void onNavigatePreviousTimesheet();
        }
    }
}
