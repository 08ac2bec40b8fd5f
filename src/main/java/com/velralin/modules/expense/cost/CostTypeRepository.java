/*
 * Keeps the local cache of expense cost types. save replaces the cached rows with a downloaded
 * list, and fetch and itemsCount expose LiveData queries over that cache. Writes run on the
 * supplied executor inside one database transaction. Both save and itemsCount cut dates to the
 * start of their day, so a count asked for at any time of a day matches rows saved for that day.
 */
package com.velralin.modules.expense.cost;

import androidx.lifecycle.LiveData;

import com.velralin.db.DailyDatabase;
import com.velralin.db.entities.ExpenseCostType;
import com.velralin.db.entities.TravelType;
import com.velralin.network.responses.CostTypeResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import org.joda.time.DateTime;

public class CostTypeRepository  {

    private final DailyDatabase mDailyDatabase;
    private final CostTypeMapper mCostTypeMapper;
    private final Executor mExecutor;

    public CostTypeRepository(DailyDatabase dailyDatabase, Executor executor) {
        mDailyDatabase = dailyDatabase;
        mCostTypeMapper = new CostTypeMapper();
        mExecutor = executor;
    }

    public void save(List<CostTypeResponse> items, TravelType travelType, Date date) {
        // The travel type insert, the deleteAll and the new insert share one transaction, so
        // readers never see the table emptied but not yet refilled.
        mExecutor.execute(() -> mDailyDatabase.runInTransaction(() -> {
            mDailyDatabase.travelTypeModel().insert(travelType);
            mDailyDatabase.expenseCostTypeModel().deleteAll();

            mDailyDatabase.expenseCostTypeModel().insert(
                    mCostTypeMapper.transform(
                            items,
                            travelType.id,
                            new DateTime(date.getTime()).withTimeAtStartOfDay().getMillis()
                    )
            );
        }));
    }

    LiveData<List<ExpenseCostType>> fetch(String starts, String travelTypeId) {
        return mDailyDatabase.expenseCostTypeModel().findCostTypesByName(starts, travelTypeId);
    }

    LiveData<Integer> itemsCount(String travelTypeId, Date date) {
        return mDailyDatabase.expenseCostTypeModel().getCountItems(travelTypeId, new DateTime(date.getTime()).withTimeAtStartOfDay().getMillis());
    }


    private static class CostTypeMapper {

        /**
         * Maps each response in order; an empty list yields an empty list, and save then leaves
         * the cost type table empty.
         */
        List<ExpenseCostType> transform(List<CostTypeResponse> items, String travelId, long date) {
            List<ExpenseCostType> result = new ArrayList<>();
            for (CostTypeResponse item: items) {
                result.add(transform(item, travelId, date));
            }
            return result;
        }

        /**
         * Copies the response fields unchanged and stamps the row with the travel type id and the
         * day in milliseconds.
         */
        ExpenseCostType transform(CostTypeResponse item, String travelId, long date) {
            return new ExpenseCostType(
                    item.id,
                    item.name,
                    item.accountId,
                    item.accountIdForTaxable,
                    item.taxPercent,
                    item.taxRateId,
                    item.limit,
                    item.costOptions,
                    item.costUnitId,
                    item.costUnitName,
                    item.hasTaxRate,
                    item.description,
                    travelId,
                    date
            );
        }
    }


}
