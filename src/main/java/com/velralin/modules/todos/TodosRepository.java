package com.velralin.modules.todos;

import androidx.lifecycle.LiveData;

import com.velralin.common.functional.Callback;
import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Todo;
import com.velralin.utils.ThreadingUtils;

public class TodosRepository {

    static final String EXPENSE_APPROVAL_CLAIM_EXPENSE = "expense:approval.claim.expense";
    static final String EXPENSE_APPROVAL_CLAIM_TRAVEL = "expense:approval.claim.travel";
    static final String EXPENSE_APPROVAL_CLAIM_TRAVEL_DOMESTIC = "expense:approval.claim.domestic";
    static final String EXPENSE_APPROVAL_CLAIM_TRAVEL_FOREIGN = "expense:approval.claim.foreign";
    /**
     * Shared start of the four claim types above, so a prefix check on it matches any of them.
     */
    public static final String EXPENSE_CLAIM_PREFIX = "expense:approval.claim";
    public static final String TIME_TIMESHEET_SUBMIT = "time:timesheet.submit";
    public static final String TIME_PREFIX = "time:approve";
    public static final String PEOPLE_SIGN_OFF = "people:accept.signOff";

    private final AppDatabase mDatabase;

    public TodosRepository(AppDatabase database) {
        mDatabase = database;
    }

    public AppDatabase getDatabase() {
        return mDatabase;
    }

    public LiveData<Integer> getTodoCount() {
        return mDatabase.todoModel().count();
    }

    public void findTodoByEvent(String eventId, Callback<Todo> callback) {
        ThreadingUtils.executeOnDatabase(() -> {
            final Todo todo = mDatabase.todoModel().findById(eventId, TIME_PREFIX);
            if (todo != null) {
                ThreadingUtils.executeOnMain(() -> callback.call(todo));
            }
        });
    }
}
