/*
 * Cost center id and name, with the ids of its department and ledger unit.
 */
package com.velralin.network.responses;

public class CostCenterResponse {
    public String departmentId;

    public String id;

    public String ledgerUnitId;

    public String name;
}
