package com.velralin.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * The operation results.
 */
public class OperationResultResponse {

    /**
     * Read from the JSON key "succeeded"; if the key is missing this stays false.
     */
    @SerializedName("succeeded")
    public boolean isSuccess;
    public String message; // Success or Error description
}
