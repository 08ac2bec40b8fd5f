/*
 * Extended person record with contact, organisation and manager details, stored in its own table
 * persons_full. It inherits id, names and title, including the primary key, from Person. Its two
 * factories mirror those of Person for the newer and old response formats, and also record whether
 * the record came from a search.
 */
package com.velralin.db.entities;

import androidx.room.Entity;

import com.velralin.network.responses.OldFormatPersonResponse;
import com.velralin.network.responses.PersonResponse;

@Entity(tableName = PersonFull.TABLE_NAME)
public class PersonFull extends Person {

    public static final String TABLE_NAME = "persons_full";

    public String department;
    public String mobilePhone;
    public String workPhone;
    public String email;
    public String costCentre;
    public String location;
    public String employeeNo;
    public String company;
    public String managerFirstName;
    public String managerLastName;
    public String managerId;
    public boolean isFromSearch;
    public boolean hasProfilePicture;

    /**
     * isFromSearch is taken from the caller, not from the response.
     */
    public static PersonFull fromResponse(PersonResponse response, boolean isFromSearch) {
        PersonFull personFull = new PersonFull();
        personFull.id = response.id;
        personFull.firstName = response.firstName;
        personFull.lastName = response.lastName;
        // In this format title, department, costCentre and location arrive as wrapped values. Each
        // is unwrapped through displayValue and becomes null when absent.
        personFull.title = response.title != null ? response.title.displayValue : null;
        personFull.department = response.department != null ? response.department.displayValue : null;
        personFull.mobilePhone = response.mobilePhone;
        personFull.workPhone = response.workPhone;
        personFull.email = response.email;
        personFull.costCentre = response.costCentre != null ? response.costCentre.displayValue : null;
        personFull.location = response.location != null ? response.location.displayValue : null;
        personFull.employeeNo = response.employeeNo;
        personFull.company = response.company;
        personFull.isFromSearch = isFromSearch;
        personFull.hasProfilePicture = response.hasProfilePicture;
        // Without a manager, the three manager fields stay null.
        if (response.manager != null) {
            personFull.managerFirstName = response.manager.firstName;
            personFull.managerLastName = response.manager.lastName;
            personFull.managerId = response.manager.id;
        }
        return personFull;
    }

    /**
     * The old format carries these fields as plain strings, so they are copied directly with no
     * unwrapping.
     */
    public static PersonFull fromResponse(OldFormatPersonResponse response, boolean isFromSearch) {
        PersonFull personFull = new PersonFull();
        personFull.id = response.id;
        personFull.firstName = response.firstName;
        personFull.lastName = response.lastName;
        personFull.title = response.title;
        personFull.department = response.department;
        personFull.mobilePhone = response.mobilePhone;
        personFull.workPhone = response.workPhone;
        personFull.email = response.email;
        personFull.costCentre = response.costCentre;
        personFull.location = response.location;
        personFull.employeeNo = response.employeeNo;
        personFull.company = response.company;
        personFull.isFromSearch = isFromSearch;
        personFull.hasProfilePicture = response.hasProfilePicture;
        // Same manager handling as the newer format: the manager fields stay null when no manager
        // is given.
        if (response.manager != null) {
            personFull.managerFirstName = response.manager.firstName;
            personFull.managerLastName = response.manager.lastName;
            personFull.managerId = response.manager.id;
        }
        return personFull;
    }
}
