/*
 * Holds one expense as entered on the expense form, immutable once built, and converts it between
 * server responses, claim vouchers, save requests and recalculation requests. Every factory goes
 * through ExpenseModelBuilder, whose changeableExchangeRate default of true applies to each model
 * built here. The attached CostType drives the is* option checks, so a model without it (as built
 * by fromResponse or fromExpenseVoucher) reports false for all of them. getAmountField and
 * getSafeCurrencyAmount pick between amount and currencyAmount by the same currency-cost check.
 */
package com.velralin.modules.expense.edit.data;

import android.text.TextUtils;

import com.velralin.modules.claims.details.data.ExpenseVoucher;
import com.velralin.modules.cost.CostTypeOption;
import com.velralin.modules.expense.attachment.AttachmentModel;
import com.velralin.modules.expense.cost.data.CostType;
import com.velralin.network.requests.ExpenseCalculateRequest;
import com.velralin.network.requests.ExpenseRequest;
import com.velralin.network.responses.ExpenseResponse;
import com.velralin.utils.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 *
 * Модель расходов для формы создания расходов
 *
 */

public class ExpenseModel implements Serializable {
    /**
     * Zero for a new expense made by createExpenseFromCostType; equals and hashCode ignore it.
     */
    public final int id;
    public final Date date;
    public final String description;
    public final String extraDescription;
    public final String currencyId;
    /**
     * Used by getAmountField for cost types that are not currency costs; currencyAmount is used
     * for those that are.
     */
    public final Double amount;
    public final Double currencyAmount;
    public final Double exchangeRate;
    public final String costTypeId;
    public final String costTypeName;
    public final Double vatCost;
    public final Double vatPercent;
    public final String vatPercentId;
    /**
     * Source of every option flag checked below; costTypeId and costTypeName are kept separately
     * and are not derived from it.
     */
    public final CostType costType;
    // максимальный курс
    public final Double exchangeRateMaximum;
    // минимальный курс
    public final Double exchangeRateMinimum;
    // замена курсов
    public final boolean changeableExchangeRate;
    public final String employmentId;
    /**
     * Together with employmentId, costTypeId and costTypeName, left out of equals and hashCode, so
     * two models that differ only here compare equal.
     */
    public final AttachmentModel attachment;

    /**
     * Stores each argument as given with no checks, so any object field may be null;
     * ExpenseModelBuilder is the usual way in.
     */
    public ExpenseModel(int id, Date date, String description, String extraDescription, String currencyId, Double amount, Double currencyAmount, Double exchangeRate, String costTypeId, String costTypeName, Double vatCost, Double vatPercent, String vatPercentId, CostType costType, Double exchangeRateMaximum, Double exchangeRateMinimum, boolean changeableExchangeRate, String employmentId, AttachmentModel attachment) {
        this.id = id;
        this.date = date;
        this.description = description;
        this.extraDescription = extraDescription;
        this.currencyId = currencyId;
        this.amount = amount;
        this.currencyAmount = currencyAmount;
        this.exchangeRate = exchangeRate;
        this.costTypeId = costTypeId;
        this.costTypeName = costTypeName;
        this.vatCost = vatCost;
        this.vatPercent = vatPercent;
        this.vatPercentId = vatPercentId;
        this.costType = costType;
        this.exchangeRateMaximum = exchangeRateMaximum;
        this.exchangeRateMinimum = exchangeRateMinimum;
        this.changeableExchangeRate = changeableExchangeRate;
        this.employmentId = employmentId;
        this.attachment = attachment;
    }

    /**
     * A missing currency falls back to the employment currency, and a missing cost type becomes
     * empty id and name strings; the CostType object itself is not set here.
     */
    public static ExpenseModel fromResponse(ExpenseResponse response, String employmentCurrencyId) {
        AttachmentModel attachmentModel = null;
        if (response.attachment != null) {
            // The expense id is passed along with the attachment so the attachment model is tied
            // to this expense.
            attachmentModel = AttachmentModel.createFromResponse(response.attachment, response.id);
        }
        return ExpenseModelBuilder.create()
                .withId(response.id)
                .withDate(response.date)
                .withDescription(response.description)
                .withExtraDescription(response.extraDescription)
                .withCurrencyId(response.currency != null ? response.currency.id : employmentCurrencyId)
                .withAmount(response.amount)
                .withCurrencyAmount(response.currencyAmount)
                .withExchangeRate(response.exchangeRate)
                .withCostTypeId(response.costType != null ? response.costType.id : "")
                .withCostTypeName(response.costType != null ? response.costType.name : "")
                .withVatCost(response.vatCost)
                .withVatPercent(response.vatPercent)
                .withVatPercentId(response.vatPercentId)
                .withEmploymentId(response.employmentId)
                .withAttachment(attachmentModel)
                .build();
    }

    /**
     * Voucher header becomes the description and vat becomes vatCost; vatPercentId is set to an
     * empty string and employmentId and costType stay null.
     */
    public static ExpenseModel fromExpenseVoucher(ExpenseVoucher expenseVoucher) {
        AttachmentModel attachment = null;
        if (expenseVoucher.attachment != null) {
            attachment = new AttachmentModel(expenseVoucher.attachment.id,
                    expenseVoucher.attachment.url,
                    expenseVoucher.attachment.attachmentId,
                    expenseVoucher.attachment.isImage,
                    expenseVoucher.attachment.name,
                    expenseVoucher.attachment.description,
                    expenseVoucher.attachment.extension,
                    expenseVoucher.attachment.uploadTimestamp);
        }
        return ExpenseModelBuilder.create()
                .withId(expenseVoucher.id)
                .withDate(expenseVoucher.date)
                .withDescription(expenseVoucher.header)
                .withExtraDescription(expenseVoucher.extraDescription)
                .withCurrencyId(expenseVoucher.currencyId)
                .withAmount(expenseVoucher.amount)
                .withCurrencyAmount(expenseVoucher.currencyAmount)
                .withExchangeRate(expenseVoucher.exchangeRate)
                .withCostTypeId(expenseVoucher.costTypeId)
                .withCostTypeName(expenseVoucher.costTypeName)
                .withVatCost(expenseVoucher.vat)
                .withVatPercent(expenseVoucher.vatPercent)
                .withVatPercentId("")
                .withAttachment(attachment)
                .build();
    }

    /**
     * Заполнить запрос данными из основной модели расхода
     *
     * @param model - модель расхода
     * @return билдер для реквеста
     */
    public static ExpenseRequest.Builder toRequestBuilder(ExpenseModel model) {
        // Empty strings become null so the request does not send a blank description; for example
        // "" is sent as null, while "Taxi" is sent unchanged.
        String description = TextUtils.isEmpty(model.description) ? null : model.description;
        String extraDescription = TextUtils.isEmpty(model.extraDescription) ? null : model.extraDescription;

        // Returned unbuilt so the caller can add more request fields before building.
        return new ExpenseRequest.Builder()
                .withDate(DateUtils.formatDateForRequest(model.date))
                .withDescription(description)
                .withExtraDescription(extraDescription)
                .withCurrencyId(model.currencyId)
                .withAmount(model.amount)
                .withCurrencyAmount(model.currencyAmount)
                .withExchangeRate(model.exchangeRate)
                .withCostTypeId(model.costTypeId)
                .withVatCost(model.vatCost)
                .withVatPercent(model.vatPercent)
                .withVatPercentId(model.vatPercentId);
    }

    /**
     * Передать данные для пересчета НДС и курса
     */
    public static ExpenseCalculateRequest toExpenseCalculateRequest(ExpenseModel model) {

        // Fields are assigned only when their condition holds; any field skipped below is left as
        // the request object initialises it.
        ExpenseCalculateRequest request = new ExpenseCalculateRequest();
        request.date = DateUtils.formatDateForRequest(model.date);
        request.currencyAmount = model.currencyAmount;

        // amount не может быть null
        request.amount = model.amount == null ? 0 : model.amount;

        // A rate is sent only when the rate may be changed, so a fixed rate is left for the server
        // to fill in.
        if (model.exchangeRate != null && model.changeableExchangeRate) {
            request.exchangeRate = model.exchangeRate;
        }
        // The cost type id comes from the CostType object, not from costTypeId, so a model without
        // the object sends no cost type id here.
        if (model.costType != null) {
            request.costTypeId = model.costType.id;
        }
        // VAT cost is sent only for cost types with the changeable-VAT option; VAT percent below
        // is sent whenever present.
        if (model.isVatChangeable() && model.vatCost != null) {
            request.vatCost = model.vatCost;
        }
        if (model.vatPercent != null) {
            request.vatPercent = model.vatPercent;
        }
        request.currencyId = model.currencyId;
        return request;
    }

    /**
     * Builds a fresh expense dated now with id 0; the currency is preset to the user's currency
     * only for currency-cost types, otherwise null.
     */
    public static ExpenseModel createExpenseFromCostType(CostType costType, String userCurrencyId) {
        // The first tax rate is preselected: with rates [20, 10] the percent is 20.0 and its id is
        // taken; with no rates the percent is null and the id is an empty string.
        return ExpenseModelBuilder.create()
                .withId(0)
                .withDate(new Date())
                .withCurrencyId(costType == null || !CostTypeOption.CURRENCY_COST.isOption(costType.option) ? null : userCurrencyId)
                .withCostTypeId(costType == null ? "" : costType.id)
                .withCostTypeName(costType == null ? "" : costType.name)
                .withVatPercent(costType == null || costType.taxRates.size() <= 0 ? null : Double.valueOf(costType.taxRates.get(0).taxPercent))
                .withVatPercentId(costType == null || costType.taxRates.size() <= 0 ? "" : costType.taxRates.get(0).id)
                .withCostType(costType)
                .build();
    }

    /**
     * Returns the value the amount input edits: currencyAmount for currency-cost types, amount
     * otherwise, and may be null.
     */
    public Double getAmountField() {
        return isCurrencyCost() ? currencyAmount : amount;
    }

    /**
     * Never null: for example a currency-cost expense with currencyAmount 12.5 gives 12.5, a null
     * currencyAmount gives 0.0, and any non-currency cost type gives 0.0 even if currencyAmount is
     * set.
     */
    public double getSafeCurrencyAmount() {
        return (!isCurrencyCost() || currencyAmount == null) ? 0.0d : currencyAmount;
    }

    public boolean isCurrencyCost() {
        return costType != null && CostTypeOption.CURRENCY_COST.isOption(costType.option);
    }

    /**
     * True only when there is more than one tax rate to choose from; one or zero rates leave the
     * percent fixed.
     */
    public boolean isVatPercentChangeable() {
        return costType != null && costType.taxRates.size() > 1;
    }

    public boolean isVatChangeable() {
        return costType != null && CostTypeOption.CHANGEABLE_VAT.isOption(costType.option);
    }

    public boolean isObligatoryDescription() {
        return costType != null && CostTypeOption.OBLIGATORY_DESCRIPTION.isOption(costType.option);
    }

    public boolean isObligatoryExtraDescription() {
        return costType != null && CostTypeOption.OBLIGATORY_EXTRA_DESCRIPTION.isOption(costType.option);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ExpenseModel that = (ExpenseModel) o;
        // Compares the form-visible values plus the rate limits and changeable flag, skipping the
        // fields noted on attachment and id.
        return changeableExchangeRate == that.changeableExchangeRate &&
                Objects.equals(date, that.date) &&
                Objects.equals(description, that.description) &&
                Objects.equals(extraDescription, that.extraDescription) &&
                Objects.equals(currencyId, that.currencyId) &&
                Objects.equals(amount, that.amount) &&
                Objects.equals(currencyAmount, that.currencyAmount) &&
                Objects.equals(exchangeRate, that.exchangeRate) &&
                Objects.equals(costType, that.costType) &&
                Objects.equals(vatCost, that.vatCost) &&
                Objects.equals(vatPercent, that.vatPercent) &&
                Objects.equals(vatPercentId, that.vatPercentId) &&
                Objects.equals(exchangeRateMaximum, that.exchangeRateMaximum) &&
                Objects.equals(exchangeRateMinimum, that.exchangeRateMinimum);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, keeping the two consistent for use in hashed
        // collections.
        return Objects.hash(date, description, extraDescription, currencyId, amount, currencyAmount, exchangeRate, costType, vatCost, vatPercent, vatPercentId, exchangeRateMaximum, exchangeRateMinimum, changeableExchangeRate);
    }
}
