/*
 * Same fields as ClaimResponse, under a separate type name.
 */
package com.velralin.network.responses;

public class ClaimForAddToClaimsResponse extends ClaimResponse {
}
