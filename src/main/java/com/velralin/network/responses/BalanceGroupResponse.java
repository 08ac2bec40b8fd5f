/*
 * Holds a named group of balances. Each balance is a field name, a value string, a display order
 * and a field type, and the nested enum maps numeric type codes onto those types.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import java.util.List;

public class BalanceGroupResponse {
    public List<Balance> balances;

    public @Nullable String balancesGroupName;

    public static class Balance {
        public String fieldName;

        public FieldType fieldType;

        public int order;

        /**
         * The value always arrives as text, and fieldType tells how to read it.
         */
        public String value;

        public enum FieldType {
            String,
            Decimal,
            Integer,
            Percent,
            Date,
            Time,
            Boolean,
            Guid,
            Multivalue;

            /**
             * Maps codes in declaration order, so 3 gives Percent and 8 gives Multivalue. Any
             * other code, such as -1 or 9, throws IllegalArgumentException with no message.
             */
            public static FieldType fromInt(int code) {
                switch (code) {
                    case 0:
                        return String;
                    case 1:
                        return Decimal;
                    case 2:
                        return Integer;
                    case 3:
                        return Percent;
                    case 4:
                        return Date;
                    case 5:
                        return Time;
                    case 6:
                        return Boolean;
                    case 7:
                        return Guid;
                    case 8:
                        return Multivalue;
                    default:
                        throw new IllegalArgumentException();
                }
            }
        }
    }
}
