package com.velralin.modules.expense.edit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velralin.R;

/**
 * Base of the expense screens hosted by ExpenseDetailsActivity. It carries the id of the expense
 * shown or edited in its arguments (absent for a new expense).
 */
public abstract class EditableExpenseFragment extends Fragment {

    private static final String ARGUMENT_KEY_EXPENSE_ID = "expense_id";

    /**
     * Stores the expense id as this fragment's arguments; call before the fragment is added.
     */
    protected void setArguments(int expenseId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_KEY_EXPENSE_ID, expenseId);
        setArguments(arguments);
    }

    /**
     * The id given to setArguments, or -1 when the fragment was created without one.
     */
    protected int getExpenseId() {
        Bundle arguments = getArguments();
        return arguments == null ? -1 : arguments.getInt(ARGUMENT_KEY_EXPENSE_ID, -1);
    }

    /**
     * Replaces the activity's container and adds a back stack entry, so back returns to this
     * screen. The tag is the class's simple name.
     */
    protected void navigateNext(Fragment next) {
        final FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        fragmentManager
                .beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        R.anim.pop_slide_in,
                        R.anim.pop_slide_out)
                .replace(R.id.fragment_container, next, next.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }
}
