/*
 * Activity-scoped holder for one ExpensesManager, so fragments of the same activity share it. The
 * AttachmentsManager is passed in through a Lazy wrapper around a lambda instead of being built
 * here.
 */
package com.velralin.modules.expense.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.velralin.common.Lazy;
import com.velralin.modules.expense.attachment.AttachmentsManager;

public class ExpenseSharedViewModel extends AndroidViewModel {

    private final ExpensesManager mExpensesManager;

    public ExpenseSharedViewModel(@NonNull Application application) {
        super(application);

        mExpensesManager = new ExpensesManager(application,
        new Lazy<>(() -> new AttachmentsManager(application)));
    }

    ExpensesManager getExpensesManager() {
        return mExpensesManager;
    }
}
