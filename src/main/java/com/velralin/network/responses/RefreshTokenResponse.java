/*
 * Tokens from a token refresh; the snake_case names match the JSON keys directly since no
 * annotation renames them.
 */
package com.velralin.network.responses;

public class RefreshTokenResponse {
    public String access_token;
    public String id_token;
    public String refresh_token;
}
