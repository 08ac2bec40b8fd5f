package com.velralin.modules.todos;

import android.content.Context;

import com.velralin.common.paging.CommonBoundaryCallback;
import com.velralin.db.AppDatabase;
import com.velralin.db.entities.Todo;
import com.velralin.network.AppApiService;
import com.velralin.network.AppApiServiceHolder;
import com.velralin.network.responses.TodoResponse;

import java.util.List;

import retrofit2.Call;

class TodosBoundaryCallback extends CommonBoundaryCallback<Todo, TodoResponse, AppApiService, AppDatabase> {
    private final String mRole;

    TodosBoundaryCallback(final Context context, final int pageSize, final String role) {
        super(context,
                AppDatabase.getPersistenceInstance(context),
                AppDatabase::todoModel,
                AppApiServiceHolder.getApiService(),
                TodosBoundaryCallback.class.getSimpleName(),
                pageSize);
        // Set after super returns, so it is available when the create methods build requests.
        mRole = role;
    }

    @Override
    protected Call<List<TodoResponse>> createInitialCall() {
        return apiService().getTodosList(mRole, 0, pageSize());
    }

    @Override
    protected Call<List<TodoResponse>> createAfterCall() {
        // Continues from the current offset instead of 0, so rows already stored are not requested
        // again.
        return apiService().getTodosList(mRole, alreadyLoaded(), pageSize());
    }

    @Override
    protected Todo convert(TodoResponse query) {
        return Todo.fromResponse(query);
    }
}
