/*
 * Defines the received person record. It covers personal data, up to six children stored as
 * numbered name and birth-date pairs, contacts, bank accounts, the company, and a list of
 * employments. Top-level lookup fields such as department or title use
 * FieldDefinition.LookupValues, while each Employment uses the nested LookupValue instead. Manager
 * appears both at top level and inside each employment.
 */
package com.velralin.network.responses;

import androidx.annotation.Nullable;

import com.velralin.modules.time.event.data.reason.FieldDefinition;

import java.util.Date;
import java.util.List;

public abstract class BasePersonResponse {
    /**
     * birthDate and the child birth dates are strings, unlike employmentDate and terminationDate,
     * which are Date.
     */
    public String birthDate;

    /**
     * Children occupy six fixed slots, so a seventh child has no field. An empty slot leaves both
     * its name and birth date null.
     */
    public @Nullable String child1BirthDate;

    public @Nullable String child1Name;

    public @Nullable String child2BirthDate;

    public @Nullable String child2Name;

    public @Nullable String child3BirthDate;

    public @Nullable String child3Name;

    public @Nullable String child4BirthDate;

    public @Nullable String child4Name;

    public @Nullable String child5BirthDate;

    public @Nullable String child5Name;

    public @Nullable String child6BirthDate;

    public @Nullable String child6Name;

    public @Nullable String city;

    public @Nullable String company;

    public @Nullable String companyId;

    public @Nullable String companyNo;

    public @Nullable FieldDefinition.LookupValues costCentre;

    public @Nullable FieldDefinition.LookupValues country;

    public @Nullable String creditCardNumber;

    public @Nullable FieldDefinition.LookupValues department;

    public @Nullable String email;

    public @Nullable String emergencyContact2Name;

    public @Nullable String emergencyContact2Phone;

    public @Nullable FieldDefinition.LookupValues emergencyContact2Relation;

    public @Nullable String emergencyContactName;

    public @Nullable String emergencyContactPhone;

    public @Nullable FieldDefinition.LookupValues emergencyContactRelation;

    public @Nullable String employeeNo;

    public Date employmentDate;

    public String employmentId;

    public @Nullable String employmentNo;

    /**
     * Each Employment carries its own company, department, location, manager, title, dates and
     * salary currency. isMainEmployment flags the main entry.
     */
    public @Nullable List<Employment> employments;

    public @Nullable String firstName;

    public boolean hasProfilePicture;

    public @Nullable String homeAddress1;

    public @Nullable String homeAddress2;

    public @Nullable String homeEmail;

    public String id;

    public @Nullable String imageUrl;

    public @Nullable String lastName;

    public @Nullable FieldDefinition.LookupValues location;

    public @Nullable Manager manager;

    public @Nullable String mobilePhone;

    public @Nullable String mobilePrivate;

    public @Nullable String organizationCountryCode;

    public @Nullable String payrollBankAccount;

    public @Nullable String postalCode;

    public @Nullable String salaryCurrency;

    public @Nullable String taxExtraDeduction;

    public @Nullable Date terminationDate;

    public @Nullable FieldDefinition.LookupValues title;

    public @Nullable String travelBankAccount;

    public String userName;

    public @Nullable String workEmail;

    public @Nullable String workPhone;

    public static class Employment {
        public @Nullable String company;

        public @Nullable LookupValue department;

        public @Nullable Date employmentDate;

        public @Nullable String employmentNo;

        public @Nullable String id;

        public boolean isMainEmployment;

        public @Nullable LookupValue location;

        public @Nullable Manager manager;

        public @Nullable String salaryCurrency;

        public @Nullable Date terminationDate;

        public @Nullable LookupValue title;
    }

    /**
     * Value with an optional display text. displayValue is nullable while value is not.
     */
    public static class LookupValue {
        public @Nullable String displayValue;

        public String value;
    }

    /**
     * Manager reference: an id plus optional first and last names, shared by the top level and
     * each Employment.
     */
    public static class Manager {
        public @Nullable String firstName;

        public String id;

        public @Nullable String lastName;
    }
}
