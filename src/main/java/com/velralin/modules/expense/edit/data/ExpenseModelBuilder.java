/*
 * Collects ExpenseModel values in public mutable fields through chained with* setters and creates
 * the model with build(). create() starts empty, while create(ExpenseModel) copies every field of
 * an existing model so a caller can change a few values and build a new immutable copy. Object
 * fields start null and id starts at zero, except changeableExchangeRate, which starts true. A
 * builder can be reused: each build() call makes a new model from the current field values.
 */
package com.velralin.modules.expense.edit.data;

import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.data.CostType;

import java.util.Date;

public final class ExpenseModelBuilder {
    public int id;
    public Date date;
    public String description;
    public String extraDescription;
    public String currencyId;
    public Double amount;
    public Double currencyAmount;
    public Double exchangeRate;
    public String costTypeId;
    public String costTypeName;
    public Double vatCost;
    public Double vatPercent;
    public String vatPercentId;
    public CostType costType;
    public Double exchangeRateMaximum;
    public Double exchangeRateMinimum;
    /**
     * Defaults to true, so any model built without withChangeableExchangeRate lets
     * toExpenseCalculateRequest send its exchange rate.
     */
    public boolean changeableExchangeRate = true;
    public String employmentId;
    public AttachmentModel attachment;

    /**
     * Private so that instances come only from the create methods.
     */
    private ExpenseModelBuilder() {
    }

    public static ExpenseModelBuilder create() {
        return new ExpenseModelBuilder();
    }

    /**
     * Copies references rather than contents, so the Date, CostType and attachment objects are
     * shared between the old model and the new one.
     */
    public static ExpenseModelBuilder create(ExpenseModel expenseModel) {
        return create()
                .withId(expenseModel.id)
                .withDate(expenseModel.date)
                .withDescription(expenseModel.description)
                .withExtraDescription(expenseModel.extraDescription)
                .withCurrencyId(expenseModel.currencyId)
                .withAmount(expenseModel.amount)
                .withVatPercentId(expenseModel.vatPercentId)
                .withVatPercent(expenseModel.vatPercent)
                .withCostTypeName(expenseModel.costTypeName)
                .withCostTypeId(expenseModel.costTypeId)
                .withCostType(expenseModel.costType)
                .withAttachment(expenseModel.attachment)
                .withChangeableExchangeRate(expenseModel.changeableExchangeRate)
                .withCurrencyAmount(expenseModel.currencyAmount)
                .withExchangeRate(expenseModel.exchangeRate)
                .withExchangeRateMaximum(expenseModel.exchangeRateMaximum)
                .withExchangeRateMinimum(expenseModel.exchangeRateMinimum)
                .withEmploymentId(expenseModel.employmentId)
                .withVatCost(expenseModel.vatCost);
    }

    /**
     * Each with* method overwrites its field and returns the same builder, so chained calls apply
     * in order and the last value set for a field wins.
     */
    public ExpenseModelBuilder withId(int id) {
        this.id = id;
        return this;
    }

    public ExpenseModelBuilder withDate(Date date) {
        this.date = date;
        return this;
    }

    public ExpenseModelBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public ExpenseModelBuilder withExtraDescription(String extraDescription) {
        this.extraDescription = extraDescription;
        return this;
    }

    public ExpenseModelBuilder withCurrencyId(String currencyId) {
        this.currencyId = currencyId;
        return this;
    }

    public ExpenseModelBuilder withAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    public ExpenseModelBuilder withCurrencyAmount(Double currencyAmount) {
        this.currencyAmount = currencyAmount;
        return this;
    }

    public ExpenseModelBuilder withExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
        return this;
    }

    public ExpenseModelBuilder withCostTypeId(String costTypeId) {
        this.costTypeId = costTypeId;
        return this;
    }

    public ExpenseModelBuilder withCostTypeName(String costTypeName) {
        this.costTypeName = costTypeName;
        return this;
    }

    public ExpenseModelBuilder withVatCost(Double vatCost) {
        this.vatCost = vatCost;
        return this;
    }

    public ExpenseModelBuilder withVatPercent(Double vatPercent) {
        this.vatPercent = vatPercent;
        return this;
    }

    public ExpenseModelBuilder withVatPercentId(String vatPercentId) {
        this.vatPercentId = vatPercentId;
        return this;
    }

    public ExpenseModelBuilder withCostType(CostType costType) {
        this.costType = costType;
        return this;
    }

    public ExpenseModelBuilder withExchangeRateMaximum(Double exchangeRateMaximum) {
        this.exchangeRateMaximum = exchangeRateMaximum;
        return this;
    }

    public ExpenseModelBuilder withExchangeRateMinimum(Double exchangeRateMinimum) {
        this.exchangeRateMinimum = exchangeRateMinimum;
        return this;
    }

    /**
     * The only way to turn off the default of true for the changeable rate flag.
     */
    public ExpenseModelBuilder withChangeableExchangeRate(boolean changeableExchangeRate) {
        this.changeableExchangeRate = changeableExchangeRate;
        return this;
    }

    public ExpenseModelBuilder withAttachment(AttachmentModel attachment) {
        this.attachment = attachment;
        return this;
    }

    public ExpenseModelBuilder withEmploymentId(String employmentId) {
        this.employmentId = employmentId;
        return this;
    }

    /**
     * Arguments must follow the ExpenseModel constructor order; several neighbouring parameters
     * share the Double or String type, so a swapped pair would still compile but put values in the
     * wrong fields.
     */
    public ExpenseModel build() {
        return new ExpenseModel(id,
                date,
                description,
                extraDescription,
                currencyId,
                amount,
                currencyAmount,
                exchangeRate,
                costTypeId,
                costTypeName,
                vatCost,
                vatPercent,
                vatPercentId,
                costType,
                exchangeRateMaximum,
                exchangeRateMinimum,
                changeableExchangeRate,
                employmentId,
                attachment);
    }
}
