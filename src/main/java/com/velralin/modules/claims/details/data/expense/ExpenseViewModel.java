/*
 * Immutable display data for one expense row. Its header, subtitle, amounts, currencies and icon
 * are passed in fully formatted by ExpenseModelBuilder.
 */
package com.velralin.modules.claims.details.data.expense;

public class ExpenseViewModel {
    public final String header;
    public final String subtitle;
    public final String amount;
    public final String currency;
    public final String secondAmount;
    public final String secondCurrency;
    public final int icon;

    /**
     * Package-private, so only code in this package can create instances. The builder's title
     * arrives here as subtitle.
     */
    ExpenseViewModel(String header, String subtitle, String amount, String currency,
                     String secondAmount, String secondCurrency, int icon) {
        this.header = header;
        this.subtitle = subtitle;
        this.amount = amount;
        this.currency = currency;
        this.secondAmount = secondAmount;
        this.secondCurrency = secondCurrency;
        this.icon = icon;
    }

}
