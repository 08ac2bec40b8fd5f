/*
 * Hotel payload. The constructor takes areaId first, which differs from the field order, so check
 * the argument order at call sites.
 */
package com.velralin.network.requests;

public class HotelRequest {
    public String name;
    public String areaId;
    public String address;
    public String city;

    public HotelRequest(String areaId, String name, String address, String city) {
        this.areaId = areaId;
        this.name = name;
        this.address = address;
        this.city = city;
    }
}
