/*
 * Concrete, non-abstract form of BaseEventRequest that adds no fields.
 */
package com.velralin.network.requests;

public class CreateEventRequest extends BaseEventRequest {}
