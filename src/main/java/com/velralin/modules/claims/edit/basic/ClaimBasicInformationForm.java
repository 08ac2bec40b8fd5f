/*
 * Reads a claim form's start and end dates and sets its end date in milliseconds.
 */
package com.velralin.modules.claims.edit.basic;

import java.util.Date;

public interface ClaimBasicInformationForm {
    void setEndDate(long timeInMillis);
    Date getEndDate();
    Date getStartDate();
}
