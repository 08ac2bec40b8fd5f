/*
 * Declares the single way to load balances as section-adapter items, reported through a request
 * callback.
 */
package com.velralin.modules.profile.balances;

import com.velralin.common.loader.RequestCallback;
import com.velralin.view.recycler.SectionAdapter;

import java.util.List;

public interface BalanceRepository {

    void obtainBalance(RequestCallback<List<SectionAdapter.Item>> balancesCallback);

}
