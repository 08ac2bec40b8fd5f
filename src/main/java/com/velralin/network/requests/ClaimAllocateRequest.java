/*
 * Request body carrying two Integer lists, drives and expenses, plus the isNegativeLists flag.
 */
package com.velralin.network.requests;

import java.util.List;

public class ClaimAllocateRequest {
    @SuppressWarnings("UnusedDeclaration")
    public boolean isNegativeLists;

    @SuppressWarnings("UnusedDeclaration")
    public List<Integer> drives;

    @SuppressWarnings("UnusedDeclaration")
    public List<Integer> expenses;

    /**
     * The lists are stored as given, not copied, so later changes by the caller show in the
     * request.
     */
    public ClaimAllocateRequest(boolean isNegativeLists, List<Integer> drives, List<Integer> expenses) {
        this.isNegativeLists = isNegativeLists;
        this.drives = drives;
        this.expenses = expenses;
    }
}
