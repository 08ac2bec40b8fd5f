package com.velralin.stubserver;

/**
 * Stand-in server part: one class per app module adds its routes (and reads its seed data) here.
 * Every class is listed once in {@link StubServer#MODULES}.
 */
public interface Routes {
    void register(Router router, Store store);
}
