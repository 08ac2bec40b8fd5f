/*
 * Holds currency details keyed by a non-null id, built from CurrencyInfoResponse items one at a
 * time or as a list.
 */
package com.velralin.db.entities;

import androidx.annotation.NonNull;

import com.velralin.network.CurrencyInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class CurrencyInfo {

    @NonNull
    public String id;
    public Integer providerType;
    public String message;

    public CurrencyInfo(@NonNull String id, Integer providerType, String message) {
        this.id = id;
        this.providerType = providerType;
        this.message = message;
    }

    /**
     * Returns a new list in input order, one entry per response. An empty input gives an empty
     * list, and a null input throws NullPointerException.
     */
    public static List<CurrencyInfo> fromResponse(List<CurrencyInfoResponse> responses) {
        List<CurrencyInfo> currencyInfo = new ArrayList<>();
        for (CurrencyInfoResponse response : responses) {
            currencyInfo.add(fromResponse(response));
        }
        return currencyInfo;
    }

    public static CurrencyInfo fromResponse(CurrencyInfoResponse response) {
        return new CurrencyInfo(response.id, response.providerType, response.message);
    }

}
