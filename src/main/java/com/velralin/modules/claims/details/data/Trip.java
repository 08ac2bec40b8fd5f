/*
 * Immutable, serializable summary of a trip linked to a claim. fromResponse copies the id and
 * country unchanged, capitalizes the header and merges the from and to values into a single
 * formatted dates string.
 */
package com.velralin.modules.claims.details.data;

import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.DateFormatter;

import java.io.Serializable;

@SuppressWarnings("all")
public class Trip implements Serializable {
    public final int id;
    public final String header;
    public final String country;
    public final String dates;

    public Trip(int id, String header, String country, String dates) {
        this.id = id;
        this.header = header;
        this.country = country;
        this.dates = dates;
    }

    /**
     * The header goes through AppTextUtils.capitalize, and the range goes through
     * DateFormatter.formatRangeDateShortMonthShortTime. The stored dates field therefore holds
     * display text rather than dates.
     */
    static Trip fromResponse(BaseClaimResponse.BasicInfo.Trip response) {
        return new Trip(response.id,
                AppTextUtils.capitalize(response.header),
                response.country,
                DateFormatter.formatRangeDateShortMonthShortTime(response.from, response.to)
        );
    }
}
