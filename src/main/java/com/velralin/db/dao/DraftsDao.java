/*
 * Declares storage operations for Draft rows and adds two update overloads that flatten an
 * ExpenseModel or a MileageModel into the single abstract field-by-field update. Expense drafts
 * carry an amount, a currency, an attachment flag and quantity 0. Mileage drafts carry a route
 * header, the vehicle name, the kilometers as quantity, no attachment, and zero sums with no
 * currency.
 */
package com.velralin.db.dao;

import com.velralin.db.entities.Draft;
import com.velralin.modules.expense.edit.data.ExpenseModel;
import com.velralin.modules.milages.edit.MileageModel;

import java.util.Date;
import java.util.List;

public abstract class DraftsDao {

    public abstract void insert(List<Draft> drafts);

    public abstract void insert(Draft draft);

    public abstract void deleteAll();

    public abstract void update(int itemId,
                                String type,
                                String header,
                                String subHeader,
                                Date date,
                                boolean hasAttachment,
                                double sum,
                                String currencyIso,
                                int quantity,
                                double safeCurrencySum,
                                String employmentId);

    /**
     * The subheader is the cost type's name, or null when there is no cost type. The amount must
     * be non-null because doubleValue is called on it, and hasAttachment is true whenever any
     * attachment object is present.
     */
    public void update(ExpenseModel expense) {
        update(
                expense.id,
                "Expense",
                expense.description,
                expense.costType != null ? expense.costType.name : null,
                expense.date,
                expense.attachment != null,
                expense.amount.doubleValue(),
                expense.currencyId,
                0,
                expense.getSafeCurrencyAmount(),
                expense.employmentId
        );
    }

    /**
     * Both mileage.vehicle and the from and to values used for the header must be usable here,
     * since vehicle.name is read directly. The int cast drops any fraction of kilometers, so 12.7
     * is stored as quantity 12.
     */
    public void update(MileageModel mileage) {
        update(
                mileage.id,
                "Mileage",
                Draft.createMileageHeader(mileage.from, mileage.to),
                mileage.vehicle.name,
                mileage.date,
                false,
                0,
                null,
                (int) mileage.kilometers,
                0,
                mileage.employmentId
        );
    }

    /**
     * These two select drafts by item id together with a numeric type, whereas update takes the
     * type as a text label such as "Expense" or "Mileage".
     */
    public abstract void setAllocated(String itemId, int type, boolean allocated);

    public abstract void deleteByItemId(String itemId, int type);

    public abstract int count();
}
