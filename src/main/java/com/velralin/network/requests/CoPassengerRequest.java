/*
 * Plain payload for one co-passenger, holding an id, a name and kilometers.
 */
package com.velralin.network.requests;

public class CoPassengerRequest {
    public long id;
    public String name;
    public int kilometers;
}
