/*
 * Formats expense values for display. Null or zero values become an empty string or a dash,
 * depending on the cost type option or the changeable flag.
 */
package com.velralin.modules.expense.edit;

import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.utils.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class ExpenseViewUtils {

    /**
     * Currency-cost types show the currency amount and all other types show the plain amount. A
     * null or 0 value gives an empty string.
     */
    public static String getAmountString(CostType costType, Double currencyAmount, Double amount) {
        final Double actualAmount;
        if (costType != null && CostTypeOption.CURRENCY_COST.isOption(costType.option)) {
            actualAmount = currencyAmount;
        } else {
            actualAmount = amount;
        }
        return actualAmount != null && actualAmount != 0 ? NumberFormatter.formatDigitDecimal(actualAmount) : "";
    }

    public static String getExchangeRateString(Double exchangeRate, boolean isChangeable) {
        return exchangeRate != null && exchangeRate != 0
                ? NumberFormatter.formatDigitDecimal(exchangeRate)
                : (isChangeable ? "" : "-");

    }

    public static String getVatCostString(Double vatCost, CostType costType) {
        if (vatCost != null && vatCost != 0) {
            // The value is rounded half up to two places and printed with Locale.ENGLISH, so the
            // separator is a dot. For example, 2.345 becomes "2.35".
            final BigDecimal roundedVatCost = BigDecimal.valueOf(vatCost).setScale(2, RoundingMode.HALF_UP);
            return String.format(Locale.ENGLISH, "%.2f", roundedVatCost.doubleValue());
        } else {
            return costType != null && CostTypeOption.CHANGEABLE_VAT.isOption(costType.option) ? "" : "-";
        }
    }

    public static String getVatPercentString(Double vatPercent) {
        // Null or negative percentages show a dash, while zero is still formatted with a percent
        // sign.
        return vatPercent == null || vatPercent < 0
                ? "-" : (NumberFormatter.formatTwoDigitDecimalOrWhole(vatPercent) + " %");
    }
}
