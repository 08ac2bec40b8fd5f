package com.velralin.modules.cost;

/**
 * Each constant is one bit of a combined options int. All values except NONE are distinct powers
 * of two, so several options can be OR-ed into one number and tested separately.
 */
public enum CostTypeOption {
    /**
     * None option
     */
    NONE(0),
    /**
     * Account selection changable
     */
    CHANGEABLE_ACCOUNT(1),
    /**
     * Gross cost extra field disabled
     */
    GROSS_FIELD_DISABLED(2),
    /**
     * Fuel expense
     */
    FUEL(4),
    /**
     * Defines whether expense is visible
     */
    INVISIBLE(8),
    /**
     * Defines whether cost is taxed
     */
    TAXABLE_COST(16),
    /**
     * Defines whether to include cost to incomes register
     */
    INCLUDE_FOR_INCOMES_REGISTER(32),
    /**
     * Defines whether expense is hotel cost
     */
    HOTEL_COST(64),
    /**
     * Defines whether mileage allowance is taxed
     */
    TAXED_MILEAGE_ALLOWANCE(128),
    /**
     * Defines whether daily allowance is taxed
     */
    TAXED_DAILY_ALLOWANCE(256),
    /**
     * Defines whether extra persons are used
     */
    EXTRA_PERSON(512),
    /**
     * Defines whether VAT can be changed
     */
    CHANGEABLE_VAT(1024),
    /**
     * Defines whether cost type is a number cost
     */
    NUMBER_COST(2048),
    /**
     * Defines whether the cost type is a representation cost
     */
    REPRESENTATION_COST(4096),
    /**
     * Benefit
     */
    BENEFIT(8192),
    /**
     * Defines whether cost type is a VAT cost
     */
    VAT_COST(16384),
    /**
     * Defines whether cost type is a currency cost
     */
    CURRENCY_COST(32768),
    /**
     * Defines whether description is required field
     */
    OBLIGATORY_DESCRIPTION(65536),
    /**
     * Defines whether extra description is required field
     */
    OBLIGATORY_EXTRA_DESCRIPTION(131072),
    /**
     * Defines whether extra person names is required field
     */
    OBLIGATORY_EXTRA_PERSON_NAMES(262144),
    /**
     * Defines whether VAT on receipt is disabled
     */
    DISABLE_VAT_ON_RECEIPT(524288),
    /**
     * Defines whether cost type uses standard deduction
     */
    STANDARD_DEDUCTION(1048576),
    /**
     * Defines whether attach file is required field
     */
    OBLIGATORY_ATTACHMENT(2097152);

    private final int value;

    CostTypeOption(int value) {
        this.value = value;
    }

    /**
     * Returns the raw bit, for building or comparing an options mask.
     */
    public int getValue() {
        return value;
    }

    /**
     * True when this option's bit is set. For options 6 (2 | 4), GROSS_FIELD_DISABLED and FUEL
     * return true and CHANGEABLE_ACCOUNT returns false. NONE has value 0, so it always returns
     * false.
     */
    public boolean isOption(int options) {
        return (options & value) != 0;
    }
}
