/*
 * An immutable, serializable pair of start and end dates taken from a response validity period;
 * the same Date references are passed on, not new instances.
 */
package com.velralin.modules.time.event.data.reason;

import com.velralin.network.responses.ReasonResponse;

import java.io.Serializable;
import java.util.Date;

public class ValidityPeriod implements Serializable {
    public final Date validFrom;
    public final Date validUntil;

    ValidityPeriod(Date validFrom, Date validUntil) {
        this.validFrom = validFrom;
        this.validUntil = validUntil;
    }

    static ValidityPeriod fromResponse(ReasonResponse.ValidityPeriod validityPeriod) {
        return new ValidityPeriod(validityPeriod.validFrom, validityPeriod.validUntil);
    }
}
