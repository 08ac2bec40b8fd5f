/*
 * Checks TimesheetReviewViewUtil.canSubmit directly on Timesheet objects built in memory, with no
 * backend. Only an Open or Returned timesheet whose period has ended and that carries no issue may
 * be submitted, and null may not.
 */
package com.velralin.modules.time.timesheet.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velralin.modules.time.storage.Timesheet;
import com.velralin.modules.time.timesheet.TimesheetBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rule that shows Submit on a timesheet review (T7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TimesheetSubmitRuleTest {

    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Builds a period of 30 days that ends at untilMillis, and only the end, the state and the
     * issues vary between cases. For untilMillis three days back, the period runs from 33 days ago
     * to 3 days ago.
     */
    private static Timesheet timesheet(long untilMillis, TimesheetBase.State state, List<TimesheetBase.Issue> issues) {
        return new Timesheet("T1", new Date(untilMillis - 30 * DAY), new Date(untilMillis), state, null, issues,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                null, null);
    }

    @Test
    public void submitOnlyForAnOpenOrReturnedPastPeriodWithoutIssues() {
        // Three days back keeps the period's end in the past whatever the time of day the test
        // runs.
        long past = System.currentTimeMillis() - 3 * DAY;
        assertTrue(TimesheetReviewViewUtil.canSubmit(timesheet(past, TimesheetBase.State.Open, Collections.emptyList())));
        assertTrue(TimesheetReviewViewUtil.canSubmit(timesheet(past, TimesheetBase.State.Returned, Collections.emptyList())));

        assertFalse(TimesheetReviewViewUtil.canSubmit(timesheet(past, TimesheetBase.State.WaitingForApproval, Collections.emptyList())));
        assertFalse(TimesheetReviewViewUtil.canSubmit(timesheet(past, TimesheetBase.State.Approved, Collections.emptyList())));
        assertFalse(TimesheetReviewViewUtil.canSubmit(null));
    }

    @Test
    public void anIssueOrAPeriodNotYetOverBlocksSubmit() {
        // A single issue of Warning severity is enough to block an otherwise submittable
        // timesheet.
        List<TimesheetBase.Issue> warning = Collections.singletonList(
                new TimesheetBase.Issue(TimesheetBase.Issue.Severity.Warning, "Short day", new Date()));
        assertFalse(TimesheetReviewViewUtil.canSubmit(
                timesheet(System.currentTimeMillis() - 3 * DAY, TimesheetBase.State.Open, warning)));
        // The last day is today: the period is not over yet.
        assertFalse(TimesheetReviewViewUtil.canSubmit(
                timesheet(System.currentTimeMillis(), TimesheetBase.State.Open, Collections.emptyList())));
    }
}
