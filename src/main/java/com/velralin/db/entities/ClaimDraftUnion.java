/*
 * Flat row shape for one list that mixes three kinds of entries, told apart by _type (TYPE_BUTTON,
 * TYPE_CLAIM or TYPE_DRAFT). Boxed fields such as draftKilometers can be null, while primitive
 * fields default to zero or false.
 */
package com.velralin.db.entities;

import java.util.Date;

public class ClaimDraftUnion {

    public static final int TYPE_BUTTON = 0;
    public static final int TYPE_CLAIM = 1;
    public static final int TYPE_DRAFT = 2;

    public int _id;
    public int _type;
    public String _employmentId;
    public Date _date;
    public String _header;
    public double _amount;
    public String _currency;

    public String claimType;
    public Date claimEndDate;
    public String claimStatus;
    public long travelTypeOptions;

    public String draftType;
    public Boolean draftHasAttachment;
    public Integer draftKilometers;
    public Double draftCurrencyAmount;
    public String draftSubtitle;
    public Integer draftItemId;
    public String salaryCurrency;

}
