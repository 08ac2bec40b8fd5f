/*
 * Hosts the expense screen in a single fragment container and chooses between a create form and a
 * details/edit form from the intent's action extra. The static create and view methods build those
 * intents, and view also adds the expense id.
 */
package com.velralin.modules.expense.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velralin.R;

public class ExpenseDetailsActivity extends AppCompatActivity {

    /**
     * Action values stored in the intent. A missing action extra is read as ACTION_CREATE.
     */
    private static final int ACTION_CREATE = 0;
    private static final int ACTION_VIEW = 1;

    private static final String EXTRA_KEY_ACTION = "action";
    private static final String EXTRA_KEY_ID = "id";

    public static Intent create(Context context) {
        return createIntent(context, ACTION_CREATE);
    }

    public static Intent view(Context context, int id) {
        Intent intent = createIntent(context, ACTION_VIEW);
        intent.putExtra(EXTRA_KEY_ID, id);

        return intent;
    }

    private static Intent createIntent(Context context, int action) {
        Intent intent = new Intent(context, ExpenseDetailsActivity.class);
        intent.putExtra(EXTRA_KEY_ACTION, action);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so no second copy is added.
        if (savedInstanceState == null) {
            EditableExpenseFragment fragment;
            switch (getIntent().getIntExtra(EXTRA_KEY_ACTION, ACTION_CREATE)) {
                case ACTION_CREATE: {
                    fragment = CreateExpenseFragment.newInstance();
                    break;
                }
                case ACTION_VIEW: {
                    // -1 marks a missing id, so a view intent without an id fails at once with an
                    // exception.
                    int id = getIntent().getIntExtra(EXTRA_KEY_ID, -1);
                    if (id == -1) {
                        throw new IllegalArgumentException("Expense id missing");
                    }
                    fragment = DetailsViewEditExpenseFragment.newInstance(id);
                    break;
                }
                default: {
                    // Any other action value is rejected.
                    throw new IllegalArgumentException();
                }
            }

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }
}
