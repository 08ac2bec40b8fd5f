/*
 * Issue row whose title, text colour and optional icon all depend on severity. CalculationOngoing
 * replaces the title with a fixed string and uses the highlight colour and a clock icon. Error
 * keeps the title and uses the negative colour and an info icon. Other severities keep their title
 * and the general typography colour and set no icon; icon visibility comes from the hasIcon
 * binding variable.
 */
package com.velralin.modules.time.day.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.velralin.R;
import com.velralin.databinding.ListItemDayViewIssueBinding;
import com.velralin.modules.time.day.data.Issue;
import com.velralin.modules.time.timesheet.TimesheetBase;

public class SectionIssueHolder extends DayItemViewHolder<ListItemDayViewIssueBinding, Issue> {

    private SectionIssueHolder(ListItemDayViewIssueBinding dataBinding) {
        super(dataBinding);
    }

    static SectionIssueHolder create(LayoutInflater inflater, ViewGroup parent) {
        ListItemDayViewIssueBinding binding
                = ListItemDayViewIssueBinding.inflate(inflater, parent, false);
        return new SectionIssueHolder(binding);
    }

    @Override
    public void bindTo(final Issue issue) {
        String title = issue.getSeverity() == TimesheetBase.Issue.Severity.CalculationOngoing
                ? getContext().getString(R.string.day_view_issue_result_of_day_calculated)
                : issue.getTitle();

        getBinding().setTitle(title);
        getBinding().setHasIcon(issue.isHasIcon());
        getBinding().title.setTextColor(ContextCompat.getColor(getContext(), getTextColorId(issue.getSeverity())));

        Integer drawableId = getDrawableId(issue.getSeverity());
        // Only severities that map to a drawable set one; the null case leaves the image view
        // untouched.
        if (drawableId != null) {
            getBinding().icon.setImageDrawable(ContextCompat.getDrawable(getContext(), drawableId));
        }

        getBinding().executePendingBindings();
    }

    /**
     * A nested ternary: CalculationOngoing maps to highlight and Error to negative90. Any other
     * severity, including null, falls through to generalTypography.
     */
    private int getTextColorId(final TimesheetBase.Issue.Severity severity) {
        return severity == TimesheetBase.Issue.Severity.CalculationOngoing
                ? R.color.highlight
                : severity == TimesheetBase.Issue.Severity.Error
                        ? R.color.negative90
                        : R.color.generalTypography;
    }

    /**
     * Returns a boxed Integer so that null can mean no icon for this severity.
     */
    private Integer getDrawableId(final TimesheetBase.Issue.Severity severity) {
        return severity == TimesheetBase.Issue.Severity.CalculationOngoing
                ? Integer.valueOf(R.drawable.ic_access_time_highlight_24dp)
                : severity == TimesheetBase.Issue.Severity.Error
                        ? Integer.valueOf(R.drawable.ic_info_negative_24dp)
                        : null;
    }
}
