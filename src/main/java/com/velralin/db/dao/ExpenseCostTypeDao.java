/*
 * Declares data access for ExpenseCostType rows: a name-filtered observable list, an observable
 * count by travel type and timestamp, and delete-all.
 */
package com.velralin.db.dao;

import androidx.lifecycle.LiveData;

import com.velralin.db.entities.ExpenseCostType;

import java.util.List;

public interface ExpenseCostTypeDao extends BaseDao<ExpenseCostType> {

    LiveData<List<ExpenseCostType>> findCostTypesByName(String nameFilter, String travelTypeId);

    LiveData<Integer> getCountItems(String travelTypeId, long searchTs);

    void deleteAll();

}
