/*
 * Models a serializable cost center scoped to a department, with value equality over id,
 * departmentId and name.
 */
package com.velralin.db.entities;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velralin.network.responses.CostCenterResponse;

import java.io.Serializable;
import java.util.Objects;

public class CostCenter implements Serializable {

    public static final String TABLE_NAME = "cost_centers";

    @NonNull
    public String id;
    public String name;
    @NonNull
    public String departmentId;

    public CostCenter(@NonNull String id, String name, String departmentId) {
        this.id = id;
        this.name = name;
        // A null departmentId is stored as an empty string, so equals and getCompositeId can call
        // into it without null checks.
        this.departmentId = departmentId == null ? "" : departmentId;
    }

    public static CostCenter fromResponse(CostCenterResponse response) {
        return new CostCenter(response.id, response.name, response.departmentId);
    }

    public String getCompositeId() {
        // Joins with an underscore: id "C1" with department "D2" gives "C1_D2", and with no
        // department gives "C1_".
        return TextUtils.concat(id, "_", departmentId).toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CostCenter that = (CostCenter) o;
        // Only name may be null, so only name goes through Objects.equals; hashCode hashes the
        // same three fields to stay consistent.
        return id.equals(that.id)
                && departmentId.equals(that.departmentId)
                && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, departmentId, name);
    }
}
