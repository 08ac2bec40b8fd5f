/*
 * Adds no members, so it carries exactly the fields of BasePersonResponse under its own type name.
 */
package com.velralin.network.responses;

public class PersonResponse extends BasePersonResponse {
}
