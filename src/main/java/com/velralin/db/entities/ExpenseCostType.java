/*
 * Room entity for an expense cost type keyed by a non-null string id. It holds account, tax,
 * limit, cost unit and travel type references as plain columns.
 */
package com.velralin.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = ExpenseCostType.TABLE_NAME)
public class ExpenseCostType {

    public static final String TABLE_NAME = "expense_cost_type";

    /**
     * Primary key, so a cost type with an id already stored clashes with the existing row.
     */
    @PrimaryKey
    @NonNull
    public String id;
    public String name;
    public String accountId;
    public String accountIdForTaxable;
    public double taxPercent;
    public String taxRateId;
    public double limit;
    public int option;
    public String costUnitId;
    public String costUnitName;
    public boolean hasTaxRate;
    public String description;
    public String travelTypeId;
    public long timestamp;

    /**
     * Room can build rows through this constructor because each parameter name matches a field.
     * Each argument is stored as given, with no defaulting or validation.
     */
    public ExpenseCostType(@NonNull String id, String name, String accountId,
                           String accountIdForTaxable, double taxPercent,
                           String taxRateId, double limit, int option,
                           String costUnitId, String costUnitName,
                           boolean hasTaxRate, String description, String travelTypeId, long timestamp) {
        this.id = id;
        this.name = name;
        this.accountId = accountId;
        this.accountIdForTaxable = accountIdForTaxable;
        this.taxPercent = taxPercent;
        this.taxRateId = taxRateId;
        this.limit = limit;
        this.option = option;
        this.costUnitId = costUnitId;
        this.costUnitName = costUnitName;
        this.hasTaxRate = hasTaxRate;
        this.description = description;
        this.travelTypeId = travelTypeId;
        this.timestamp = timestamp;
    }
}
