/*
 * A mileage voucher with vehicle, route, distance and co-passengers, built from a mileage
 * response; its header is the route and its second amount is the formatted distance.
 */
package com.velralin.modules.claims.details.data;

import android.text.TextUtils;

import com.velralin.modules.common.data.Passenger;
import com.velralin.modules.common.data.Vehicle;
import com.velralin.network.responses.BaseClaimResponse;
import com.velralin.utils.AppTextUtils;
import com.velralin.utils.NumberFormatter;

import java.util.Date;
import java.util.List;

public class MileageVoucher extends BaseVoucher {

    public final Vehicle vehicle;

    public final String description;

    public final int kilometers;

    public final List<Passenger> coPassengerList;

    public final String from;

    public final String to;

    MileageVoucher(int id, String header, Date date, double amount, String secondAmount, int tripID,
                   Vehicle vehicle, String description, int kilometers, String from, String to, List<Passenger> coPassengerList, String employmentId) {
        super(id, header, date, amount, secondAmount, tripID, employmentId);
        this.vehicle = vehicle;
        this.description = description;
        this.kilometers = kilometers;
        this.coPassengerList = coPassengerList;
        this.from = from;
        this.to = to;
    }

    static MileageVoucher fromResponse(BaseClaimResponse.VoucherMileage data) {
        // Header "A - B" for a route from A to B; when the destination is empty, only the origin
        // is shown, and null parts become empty strings.
        String header = AppTextUtils.concat(AppTextUtils.emptyIfNullString(data.from), TextUtils.isEmpty(data.to) ? "" : " - ", AppTextUtils.emptyIfNullString(data.to));
        return new MileageVoucher(data.id, header, data.date, data.amount,
                (data.kilometers != null) && (data.kilometers > 0)
                        ? NumberFormatter.formatTwoDigitDecimalOrWhole(data.kilometers)
                        : null,
                data.tripId, Vehicle.fromVehicleResponse(data.vehicle), data.description,
                (data.kilometers == null) ? 0 : data.kilometers.intValue(), data.from, data.to, Passenger.fromResponse(data.coPassengers), data.employmentId);
    }

}
