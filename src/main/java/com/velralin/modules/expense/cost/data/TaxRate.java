/*
 * An immutable tax rate holding a percent, an id and a name, built from a TaxRateResponse one at a
 * time or as a list. Equality compares all three fields, using Double.compare for the percent, so
 * NaN equals NaN and 0.0 differs from -0.0. hashCode hashes the same three fields. Lists keep
 * their order.
 */
package com.velralin.modules.expense.cost.data;

import com.velralin.network.responses.TaxRateResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TaxRate implements Serializable {

    public final double taxPercent;
    public final String id;
    public final String name;

    public TaxRate(double taxPercent, String id, String name) {
        this.taxPercent = taxPercent;
        this.id = id;
        this.name = name;
    }

    public static TaxRate transformFromResponse(TaxRateResponse response) {
        return new TaxRate(
                response.taxPercent,
                response.id,
                response.name
        );
    }

    /**
     * An empty list gives an empty list, and a null list throws in the for loop.
     */
    public static List<TaxRate> transformFromResponse(List<TaxRateResponse> responses) {
        List<TaxRate> result = new ArrayList<>();

        for (TaxRateResponse response : responses) {
            result.add(transformFromResponse(response));
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TaxRate taxRate = (TaxRate) o;
        return Double.compare(taxRate.taxPercent, taxPercent) == 0 &&
                Objects.equals(id, taxRate.id) &&
                Objects.equals(name, taxRate.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(taxPercent, id, name);
    }
}
