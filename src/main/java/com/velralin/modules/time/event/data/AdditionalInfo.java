/*
 * Holds up to three optional, preformatted text parts of an event (hours, amount, percent) and
 * joins the present ones into one comma-separated line. A null part means absent.
 */
package com.velralin.modules.time.event.data;

public class AdditionalInfo {
    public final String hours;
    public final String amount;
    public final String percent;

    public AdditionalInfo(String hours, String amount, String percent) {
        this.hours = hours;
        this.amount = amount;
        this.percent = percent;
    }

    public boolean isEmpty() {
        // Empty strings count as present, so only three nulls make the info empty.
        return hours == null && amount == null && percent == null;
    }

    public String concat() {
        StringBuilder stringBuilder = new StringBuilder();

        if (hours != null) {
            stringBuilder.append(hours);
        }

        if (amount != null) {
            // A separator is added only after earlier text: hours null, amount "A" and percent "P"
            // give "A, P", and all three null give "".
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(amount);
        }

        if (percent != null) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(percent);
        }

        return stringBuilder.toString();
    }
}
