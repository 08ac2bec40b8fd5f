/*
 * Holds an accommodation option's name and value, plus comment and night allowance flags.
 */
package com.velralin.network.responses;

public class AccommodationResponse {
    public boolean isCommentRequired;

    public boolean isNightAllowance;

    public boolean isNightAllowanceDisabled;

    public String name;

    public String value;
}
