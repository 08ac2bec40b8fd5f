/*
 * Holds two lists of reason models, registrations and requests, exactly as the caller passed them.
 * The getters return the same list instances, so a change made through one holder is seen by every
 * other holder.
 */
package com.velralin.modules.time.event.reason.data;

import com.velralin.modules.time.event.data.reason.ReasonModel;

import java.util.List;

public class ReasonsModel {
    private final List<ReasonModel> mRegistrations;
    private final List<ReasonModel> mRequests;

    public ReasonsModel(List<ReasonModel> registrations, List<ReasonModel> requests) {
        this.mRegistrations = registrations;
        this.mRequests = requests;
    }

    public List<ReasonModel> getRegistrations() {
        return mRegistrations;
    }

    public List<ReasonModel> getRequests() {
        return mRequests;
    }
}
