/*
 * Loads expense configuration asynchronously through a callback, returning a handle that cancels
 * the load.
 */
package com.velralin.configuration.expense;

import com.velralin.common.loader.Cancellable;
import com.velralin.common.loader.RequestCallback;

public interface ExpenseConfigRepository {
    Cancellable loadConfig(RequestCallback<ExpenseConfig> callback);
}
