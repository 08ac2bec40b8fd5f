/*
 * Serializable project entity for the projects table, keyed by a composite of its id and name;
 * fromResponse builds one from a posting response.
 */
package com.velralin.db.entities;

import android.text.TextUtils;

import com.velralin.network.responses.ProjectsInPostingResponse;

import java.io.Serializable;

public class Project implements Serializable {

    public static final String TABLE_NAME = "projects";

    /** Composite ID: id_name */
    public String compositeId;

    public String id;
    public String name;

    /**
     * For id "12" and name "Site" the composite id is "12_Site"; later changes to the public id or
     * name fields do not update it.
     */
    public Project(String id, String name) {
        compositeId = TextUtils.concat(id, "_", name).toString();
        this.id = id;
        this.name = name;
    }

    public static Project fromResponse(ProjectsInPostingResponse response) {
        return new Project(response.id, response.name);
    }
}
