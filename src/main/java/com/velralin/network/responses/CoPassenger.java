/*
 * One co-passenger on a mileage entry: id, name and kilometers as a whole int.
 */
package com.velralin.network.responses;

public class CoPassenger {
    public long id;
    public int kilometers;
    public String name;
}
