/*
 * Request body carrying the ids of the expenses or drives to attach to a claim.
 */
package com.velralin.modules.expense.addToClaim;

import java.util.List;

public class AddToClaimRequest {

    public List<Integer> list;

    public AddToClaimRequest(List<Integer> list) {
        this.list = list;
    }
}
