/*
 * Concrete claim type that takes every field from the abstract BaseClaimResponse.
 */
package com.velralin.network.responses;

public class ExpenseClaimResponse extends BaseClaimResponse {
}
