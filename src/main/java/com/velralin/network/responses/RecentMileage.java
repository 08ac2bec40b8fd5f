/*
 * One recently used route with its distance in whole kilometres and an id.
 */
package com.velralin.network.responses;

public class RecentMileage {
    public String route;
    public int kilometers;
    public int id;
}
