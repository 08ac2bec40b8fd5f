/*
 * An id-name pair for a project as used in postings.
 */
package com.velralin.network.responses;

public class ProjectsInPostingResponse {
    public String id;
    public String name;
}
