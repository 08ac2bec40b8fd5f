/*
 * Immutable, serializable approver record built from ApproverResponse objects, either one at a
 * time or by mapping a whole list. Each response field is copied one-to-one; the private
 * constructor leaves fromResponse as the only way to create one.
 */
package com.velralin.modules.common.data;

import com.velralin.network.responses.ApproverResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Approver implements Serializable {

    public final String personId;
    public final String employmentId;
    public final String name;
    public final boolean isDefault;

    private Approver(String personId, String employmentId, String name, boolean isDefault) {
        this.personId = personId;
        this.employmentId = employmentId;
        this.name = name;
        this.isDefault = isDefault;
    }

    public static Approver fromResponse(ApproverResponse approverResponse) {
        return new Approver(approverResponse.personId, approverResponse.employmentId, approverResponse.name, approverResponse.isDefault);
    }

    /**
     * Keeps the input order and presizes the result. A null list throws NullPointerException at
     * size().
     */
    public static List<Approver> fromResponse(List<ApproverResponse> approverResponseList) {
        List<Approver> result = new ArrayList<>(approverResponseList.size());
        for(ApproverResponse response : approverResponseList) {
            result.add(fromResponse(response));
        }
        return result;
    }
}
