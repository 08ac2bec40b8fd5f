/*
 * Wraps the currency list, given as plain strings under the key value.
 */
package com.velralin.network.responses;

import java.util.List;

public class CurrenciesResponse {
    public List<String> value;
}
