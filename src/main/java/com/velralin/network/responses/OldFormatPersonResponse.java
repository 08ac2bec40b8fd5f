/*
 * Plain data holder for one person's profile, contact and employment details, read straight from
 * its public fields with no logic. The nested Manager carries only the manager's id and name.
 */
package com.velralin.network.responses;

import java.util.Date;

public class OldFormatPersonResponse {

    public String id;
    public String firstName;
    public String lastName;
    public String imageUrl;
    public String title;
    public String costCentre;
    public String department;
    public String location;
    public String address;
    public String city;
    public String postalCode;
    public String company;
    public String companyId;
    public String employmentId;
    public Manager manager;

    public Date employmentDate;
    /**
     * A primitive int, so if never set it stays 0 rather than null, unlike the String salary
     * beside it.
     */
    public int salaryType;
    public String salary;
    public String salaryCurrency;
    public Date terminationDate;
    public String email;
    public String mobilePhone;
    public String companyNo;

    public String employeeNo;
    public String employmentNo;
    public String organizationCountryCode;
    public String workPhone;
    public String emergencyContactName;
    public String emergencyContactPhone;

    public boolean hasProfilePicture;

    /**
     * Only the identifying id and name of the manager, not a full person record.
     */
    public static class Manager
    {
        public String id;
        public String firstName;
        public String lastName;
    }
}
