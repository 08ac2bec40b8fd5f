/*
 * Screen that shows one timesheet by hosting TimesheetReviewFragment. Callers build the launching
 * Intent through view or Builder.create, which write the id, title and two flags under the same
 * keys that onCreate reads back. onCreate needs the id extra, picks the title and back icon from
 * the single-timesheet flag, and then swaps in the fragment with the inverted single flag and the
 * to-do flag.
 */
package com.velralin.modules.time.timesheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.velralin.R;
import com.velralin.databinding.TimesheetActivityBinding;
import com.velralin.modules.time.timesheet.review.TimesheetReviewFragment;

public class TimesheetActivity extends AppCompatActivity {
    /**
     * The extra keys are shared by Builder.build and onCreate; changing one side alone makes
     * onCreate read defaults or throw.
     */
    private static final String EXTRA_KEY_TIMESHEET_ID = "review.date";
    private static final String EXTRA_KEY_IS_SINGLE_TIMESHEET = "isSingle.timesheet";
    private static final String EXTRA_KEY_IS_TODO_ACTION = "isTodo.action";
    private static final String EXTRA_KEY_TITLE = "title";


    /**
     * Collects the id, which is required at creation, plus optional title and flags; unset
     * booleans go into the Intent as false and an unset title as null.
     */
    public static class Builder {
        private boolean mIsSingleTimesheet;
        private boolean mIsTodoAction;
        private String mTitle;
        private final String mTimesheetId;

        public static Builder create(String timesheetId) {
            return new TimesheetActivity.Builder(timesheetId);
        }

        private Builder(String timesheetId) {
            mTimesheetId = timesheetId;
        }

        public TimesheetActivity.Builder withTitle(String title) {
            mTitle = title;
            return this;
        }

        public TimesheetActivity.Builder withIsSingleTimesheet(boolean isSingleTimesheet) {
            mIsSingleTimesheet = isSingleTimesheet;
            return this;
        }

        public TimesheetActivity.Builder withIsActionTodo(boolean isActionTodo) {
            mIsTodoAction = isActionTodo;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, TimesheetActivity.class);
            intent.putExtra(EXTRA_KEY_TIMESHEET_ID, mTimesheetId);
            intent.putExtra(EXTRA_KEY_IS_SINGLE_TIMESHEET, mIsSingleTimesheet);
            intent.putExtra(EXTRA_KEY_IS_TODO_ACTION, mIsTodoAction);
            intent.putExtra(EXTRA_KEY_TITLE, mTitle);
            return intent;
        }
    }

    /**
     * Alias for Builder.create.
     */
    public static TimesheetActivity.Builder view(String timesheetId) {
        return Builder.create(timesheetId);
    }

    /**
     * Used by the app-bar back button; it just finishes this screen.
     */
    public void onCancel() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimesheetActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.timesheet_activity);
        binding.appbar.backButton.setOnClickListener(view -> onCancel());

        String timesheetId = getIntent().getStringExtra(EXTRA_KEY_TIMESHEET_ID);
        // Starting the screen without the id extra fails at once instead of loading a fragment
        // with no timesheet.
        if (timesheetId == null) {
            throw new IllegalArgumentException();
        }

        boolean isSingleTimesheet = getIntent().getBooleanExtra(EXTRA_KEY_IS_SINGLE_TIMESHEET, false);
        // Only single-timesheet mode uses the caller's title; otherwise a fixed string resource is
        // shown and any passed title is ignored.
        binding.setTitle(isSingleTimesheet ? getIntent().getStringExtra(EXTRA_KEY_TITLE) : getString(R.string.review_timesheet));
        if (isSingleTimesheet) {
            binding.appbar.backButton.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        }

        // The fragment receives !isSingleTimesheet, so single mode turns that option off;
        // commitNow runs the transaction before onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, TimesheetReviewFragment.newInstance(
                        timesheetId,
                        !isSingleTimesheet,
                        getIntent().getBooleanExtra(EXTRA_KEY_IS_TODO_ACTION, false )
                ))
                .commitNow();
    }
}
