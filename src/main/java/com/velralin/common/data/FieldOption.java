package com.velralin.common.data;

/**
 * Bit flags; an int option value may combine several, e.g. 9 is CHANGEABLE plus OBLIGATORY.
 */
public enum FieldOption {

    /** Не меняется и Не просматривается */
    NONE(0),
    /** Можно изменить */
    CHANGEABLE(1),
    /** Можно просмотреть*/
    BROWSE_ABLE(2),
    /** Задействовано в учете */
    USING(4),
    /** Обязательное для заполнения */
    OBLIGATORY(8),
    /**Должен существовать*/
    SHOULD_EXIST(16);

    private final int option;

    FieldOption(int option) {
        this.option = option;
    }

    public int getOption() {
        return option;
    }

    /**
     * True when every bit of this flag is set in option; NONE has no bits, so it matches any
     * value.
     */
    public boolean isOption(int option) {
        return (option & this.option) == this.option;
    }
}
