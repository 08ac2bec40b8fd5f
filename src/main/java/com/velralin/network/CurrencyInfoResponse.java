/*
 * Plain response holder for an id, a nullable provider type code and a message.
 */
package com.velralin.network;

public class CurrencyInfoResponse {
    public String id;
    public Integer providerType;
    public String message;
}
