/*
 * A cost-type model that adds accounting, limit and tax settings to the id, name and description
 * held by CostTypeItem. Static factories build it from database entities, from network responses,
 * or as a "none" option. taxRates starts as an empty list in every instance and is filled in place
 * by whoever loads the rates. equals and hashCode cover the superclass and the scalar fields but
 * not taxRates, so two instances that differ only in their loaded rates are equal.
 */
package com.velralin.modules.expense.cost.data;

import com.velralin.db.entities.ExpenseCostType;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.network.responses.CostTypeResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class CostType extends CostTypeItem implements Serializable, Cloneable {

    public final String accountId;
    public final String accountIdForTaxable;
    public final double taxPercent;
    public final String taxRateId;
    public final double limit;
    public final int option;
    public final String costUnitId;
    public final String costUnitName;
    public final boolean hasTaxRate;
    public final List<TaxRate> taxRates;

    /**
     * The placeholder has empty strings for every text field except id and name, zero tax and
     * limit, no tax rate, and the option value of CostTypeOption.NONE.
     */
    public static CostType createOptionNone(String id, String name) {

        return new CostType(
                id,
                name,
                "",
                "",
                0,
                "",
                0,
                CostTypeOption.NONE.getValue(),
                "",
                "",
                false,
                ""
        );
    }

    public static CostType createOptionNone() {
        return createOptionNone("", "");
    }

    public static CostType transformFromEntity(ExpenseCostType entity) {
        return new CostType(
                entity.id,
                entity.name,
                entity.accountId,
                entity.accountIdForTaxable,
                entity.taxPercent,
                entity.taxRateId,
                entity.limit,
                entity.option,
                entity.costUnitId,
                entity.costUnitName,
                entity.hasTaxRate,
                entity.description
        );
    }

    /**
     * Keeps the input order. An empty list gives an empty list, and a null list throws in the for
     * loop.
     */
    public static List<CostType> transformFromEntity(List<ExpenseCostType> entities) {
        List<CostType> result = new ArrayList<>();

        for (ExpenseCostType entity : entities) {
            result.add(transformFromEntity(entity));
        }

        return result;
    }

    /**
     * The response's costOptions field becomes option. The other fields map by name.
     */
    public static CostType transformFromResponse(CostTypeResponse response) {
        return new CostType(
                response.id,
                response.name,
                response.accountId,
                response.accountIdForTaxable,
                response.taxPercent,
                response.taxRateId,
                response.limit,
                response.costOptions,
                response.costUnitId,
                response.costUnitName,
                response.hasTaxRate,
                response.description
        );
    }

    /**
     * Keeps the input order. An empty list gives an empty list, and a null list throws.
     */
    public static List<CostType> transformFromResponse(List<CostTypeResponse> responses) {
        List<CostType> result = new ArrayList<>();

        for (CostTypeResponse response : responses) {
            result.add(transformFromResponse(response));
        }

        return result;
    }

    public CostType(String id,
                    String name,
                    String accountId,
                    String accountIdForTaxable,
                    double taxPercent,
                    String taxRateId,
                    double limit,
                    int option,
                    String costUnitId,
                    String costUnitName,
                    boolean hasTaxRate,
                    String description) {
        super(id, name, description);

        this.accountId = accountId;
        this.accountIdForTaxable = accountIdForTaxable;
        this.taxPercent = taxPercent;
        this.taxRateId = taxRateId;
        this.limit = limit;
        this.option = option;
        this.costUnitId = costUnitId;
        this.costUnitName = costUnitName;
        this.hasTaxRate = hasTaxRate;
        // The reference is final, so rates are changed only by clearing and adding in place. The
        // view model relies on this.
        this.taxRates = new ArrayList<>();
    }

    @Override
    public CostType clone() {
        try {
            return (CostType) super.clone();
        } catch (CloneNotSupportedException e) {
            Timber.e("clone is not support");
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        CostType costType = (CostType) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        return Double.compare(costType.taxPercent, taxPercent) == 0 &&
                Double.compare(costType.limit, limit) == 0 &&
                option == costType.option &&
                hasTaxRate == costType.hasTaxRate &&
                Objects.equals(accountId, costType.accountId) &&
                Objects.equals(accountIdForTaxable, costType.accountIdForTaxable) &&
                Objects.equals(taxRateId, costType.taxRateId) &&
                Objects.equals(costUnitId, costType.costUnitId) &&
                Objects.equals(costUnitName, costType.costUnitName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal instances have equal hashes.
        return Objects.hash(super.hashCode(), accountId, accountIdForTaxable, taxPercent,
                taxRateId, limit, option, costUnitId, costUnitName, hasTaxRate);
    }
}
