/*
 * One holiday: id, date, name and an int day type.
 */
package com.velralin.network.responses;

import java.util.Date;

public class HolidayResponse {
    public Date date;

    public int dayType;

    public int id;

    public String name;
}
