package com.velralin.modules.todos;

import com.velralin.db.AppDatabase;
import com.velralin.utils.ThreadingUtils;

public class DailyTodosRepository extends TodosRepository {


    public DailyTodosRepository(final AppDatabase database) {
        super(database);
    }

    void handleTimesheetSubmitAction(final String timesheetId) {
        // Only the row matching both this id and type "time:timesheet.submit" is deleted.
        ThreadingUtils.executeOnDatabase(() -> getDatabase().todoModel().deleteById(timesheetId, "time:timesheet.submit"));
    }
}
