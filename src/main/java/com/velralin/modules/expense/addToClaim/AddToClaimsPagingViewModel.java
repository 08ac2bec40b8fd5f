/*
 * Base view model for the list of claims an expense can be added to: it pages claims 20 at a time
 * and holds the manager that subclasses use. It also exposes a LiveData of action errors that the
 * fragment shows.
 */
package com.velralin.modules.expense.addToClaim;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velralin.common.functional.Callback;
import com.velralin.common.paging.PagingListViewModel;
import com.velralin.db.entities.Claim;

import java.util.List;

public abstract class AddToClaimsPagingViewModel extends PagingListViewModel<Claim> {

    private static final int PAGE_SIZE = 20;

    final MutableLiveData<String> mErrorAction = new MutableLiveData<>();
    final AddToClaimsManager mAddToClaimsManager;

    public AddToClaimsPagingViewModel(Application application,
                                      AddToClaimsManager addToClaimsManager) {
        super(application, PAGE_SIZE);
        mAddToClaimsManager = addToClaimsManager;
    }

    LiveData<String> getActionError() {
        return mErrorAction;
    }

    /**
     * Subclasses decide how the expense ids are attached to the claim and pass the Intent to open
     * through the success callback; the fragment feeds it to ClaimDetailsActivity.open.
     */
    abstract void allocate(Claim claim, List<Integer> expenseIds, Callback<Intent> success);

}
