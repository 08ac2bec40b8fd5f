/*
 * Extends the operation result with lists of drive ids and expense ids.
 */
package com.velralin.network.responses;

import java.util.List;

public class AllocateOperationResultResponse extends OperationResultResponse {
    public List<Integer> driveIds;

    public List<Integer> expenseIds;
}
