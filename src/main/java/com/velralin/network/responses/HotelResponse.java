/*
 * Hotel with an id, name, address, city and the id of its area. All text fields are nullable.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

public class HotelResponse {

    public @Nullable String address;

    public @Nullable String areaId;

    public @Nullable String city;

    public int id;

    public @Nullable String name;
}
