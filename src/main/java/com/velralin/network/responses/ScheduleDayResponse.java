/*
 * Scheduled work time for one date, held as a double so fractional values fit.
 */
package com.velralin.network.responses;

import java.util.Date;

public class ScheduleDayResponse {
    public Date date;
    public double workTime;
}
