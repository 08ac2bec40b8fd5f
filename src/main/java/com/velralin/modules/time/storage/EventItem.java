/*
 * Holds one day's entry of a time event for storage, carrying the day it is filed under through
 * StorageItem plus the event's times, account dates, status, reason, hours, percent, open-end type
 * and cost centre data. Every field is fixed at construction except the status, which setStatus
 * may replace later. Equality compares the event id, the filing day and most event values, so two
 * items built from the same event for different days are unequal. The nested DaysType constants
 * are bit flags that place a day within a multi-day or open-ended event, and OptionsHelper tests a
 * value against the grouped masks.
 */
package com.velralin.modules.time.storage;

import com.velralin.modules.time.data.CostCentreChange;
import com.velralin.modules.time.event.data.ReasonTimeSettings;

import java.util.Date;
import java.util.Objects;

public class EventItem extends StorageItem {
    private final Date mStart;
    private final Date mEnd;
    private final Date mAccountStartDate;
    private final Date mAccountEndDate;
    private final String mEventId;
    /**
     * The only non-final field; setStatus replaces it after construction, and equals reads its
     * current value.
     */
    private String mStatus;
    private final String mReasonText;
    private final Double mHours;
    private final Double mPercent;
    private final boolean mIsRegistration;
    private final ReasonTimeSettings mReasonTimeSettings;
    /**
     * Holds one of the DaysType flag values, chosen by the code that builds the item.
     */
    private final int mDaysType;
    private final int mOpenEndDate;
    private final boolean mIsCostCentreChange;
    private final CostCentreChange mCostCentre;

    /**
     * Package-private, so items are built inside this package; date goes to StorageItem as the day
     * this item is filed under, while start and end are the event's own times.
     */
    EventItem(Date date,
              Date start,
              Date end,
              Date accountStartDate,
              Date accountEndDate,
              String eventId,
              String status,
              String reasonText,
              Double hours,
              Double percent,
              boolean isRegistration,
              ReasonTimeSettings reasonTimeSettings,
              int daysType,
              int OpenEndDate,
              boolean isCostCentreChange,
              CostCentreChange costCentre) {
        super(date);
        mStart = start;
        mEnd = end;
        mAccountStartDate = accountStartDate;
        mAccountEndDate = accountEndDate;
        mEventId = eventId;
        mStatus = status;
        mReasonText = reasonText;
        mHours = hours;
        mPercent = percent;
        mIsRegistration = isRegistration;
        mReasonTimeSettings = reasonTimeSettings;
        mDaysType = daysType;
        mOpenEndDate = OpenEndDate;
        mIsCostCentreChange = isCostCentreChange;
        mCostCentre = costCentre;
    }

    public Date getStart() {
        return mStart;
    }

    public Date getEnd() {
        return mEnd;
    }

    public String getEventId() {
        return mEventId;
    }

    public String getStatus() {
        return mStatus;
    }

    public Double getHours() {
        return mHours;
    }

    public Double getPercent() {
        return mPercent;
    }

    public boolean isRegistration() {
        return mIsRegistration;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getReasonText() {
        return mReasonText;
    }

    public ReasonTimeSettings getReasonTimeSettings() {
        return mReasonTimeSettings;
    }

    public int getDaysType() {
        return mDaysType;
    }

    public int getOpenEndDate() {
        return mOpenEndDate;
    }

    public Date getAccountStartDate() {
        return mAccountStartDate;
    }

    public Date getAccountEndDate() {
        return mAccountEndDate;
    }

    public boolean isCostCentreChange() {
        return mIsCostCentreChange;
    }

    public CostCentreChange getCostCentre() {
        return mCostCentre;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        if (!(object instanceof EventItem)) {
            return false;
        }

        EventItem item = (EventItem) object;

        // The other item's event id and both items' dates are dereferenced directly, so they must
        // be non-null; the account dates, the registration flag and the reason time settings take
        // no part in the comparison.
        return (item.getEventId().equals(mEventId))
                && Objects.equals(item.getStart(), mStart)
                && Objects.equals(item.getEnd(), getEnd())
                && Objects.equals(item.getReasonText(), mReasonText)
                && item.getDate().getTime() == getDate().getTime()
                && Objects.equals(item.getStatus(), mStatus)
                && Objects.equals(item.getPercent(), mPercent)
                && Objects.equals(item.getHours(), mHours)
                && item.getDaysType() == mDaysType
                && item.getOpenEndDate() == mOpenEndDate
                && item.isCostCentreChange() == mIsCostCentreChange
                && Objects.equals(item.mCostCentre, mCostCentre);
    }

    /**
     * Annotation used as an int type marker whose constants are single bits or unions of them:
     * SINGLE is 2, the four open-end flags are 4, 8, 16 and 32, and MULTIPLE_START,
     * MULTIPLE_ALL_DAY and MULTIPLE_END are 64, 128 and 256.
     */
    public @interface DaysType {
        int SINGLE = 1 << 1;
        int MULTIPLE_START_OPEN_END_DATE_TO_CURRENT = 1 << 2;
        int MULTIPLE_ALL_DAY_OPEN_END_DATE_TO_CURRENT = 1 << 3;
        int MULTIPLE_OPEN_END_DATE_TO_CURRENT = MULTIPLE_START_OPEN_END_DATE_TO_CURRENT | MULTIPLE_ALL_DAY_OPEN_END_DATE_TO_CURRENT;
        int MULTIPLE_START_OPEN_END_DATE_IN_FUTURE = 1 << 4;
        int MULTIPLE_ALL_DAY_OPEN_END_DATE_IN_FUTURE = 1 << 5;
        int MULTIPLE_OPEN_END_DATE_IN_FUTURE = MULTIPLE_START_OPEN_END_DATE_IN_FUTURE | MULTIPLE_ALL_DAY_OPEN_END_DATE_IN_FUTURE;
        /**
         * Union of the four open-end bits, 4 | 8 | 16 | 32 = 60.
         */
        int OPEN_END_DATE = MULTIPLE_OPEN_END_DATE_TO_CURRENT | MULTIPLE_OPEN_END_DATE_IN_FUTURE;
        int MULTIPLE_START = 1 << 6;
        int MULTIPLE_ALL_DAY = 1 << 7;
        int MULTIPLE_END = 1 << 8;
        /**
         * 64 | 128 | 256 = 448.
         */
        int MULTIPLE_DAYS = MULTIPLE_START | MULTIPLE_ALL_DAY | MULTIPLE_END;

        class OptionsHelper {
            /**
             * A value passes when it sets no bit outside the mask: MULTIPLE_END gives 256 & 448 =
             * 256, so true, while SINGLE gives 2 & 448 = 0, so false; zero and combinations of the
             * three bits also pass.
             */
            public static boolean isMultipleDays(@DaysType int value) {
                return (value & DaysType.MULTIPLE_DAYS) == value;
            }

            public static boolean isOpenEndDate(@DaysType int value) {
                return (value & DaysType.OPEN_END_DATE) == value;
            }

            /**
             * Only the two to-current bits (4 and 8, mask 12) pass, so an in-future value such as
             * 16 gives 16 & 12 = 0 and returns false.
             */
            public static boolean isOpenEndDateToCurrent(@DaysType int value) {
                return (value & DaysType.MULTIPLE_OPEN_END_DATE_TO_CURRENT) == value;
            }
        }
    }
}
