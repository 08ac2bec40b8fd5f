/*
 * One supplement's meal and night flags with its text. Each field takes a JSON key different from
 * its Java name, for example supplementId to id and lunch to isLunch, so renaming a Java field
 * does not change the wire key.
 */
package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

public class SupplementResponse {
    @SerializedName("supplementId")
    public String id;

    @SerializedName("lunch")
    public boolean isLunch;
    @SerializedName("dinner")
    public boolean isDinner;
    @SerializedName("breakfast")
    public boolean isBreakfast;
    @SerializedName("nightAllowance")
    public boolean isNightAllowance;

    @SerializedName("supplementDescription")
    public String description;
    @SerializedName("supplementOption")
    public String option;
}
