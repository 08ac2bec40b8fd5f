package com.velralin.modules.todos;

import com.velralin.db.entities.Todo;

public interface NavigationTodo {

    void openEvent(Todo item);

    void openExpenseClaim(Todo item);

    void openTravelClaim(Todo item);
}
