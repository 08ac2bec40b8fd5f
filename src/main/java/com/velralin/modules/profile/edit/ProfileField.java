/*
 * Describes one profile field as the server reports it: its key, its value type and whether the
 * person may edit it. Instances come from ProfileFieldPermission responses and travel between
 * components as Parcelables. When a save is sent, each is paired with a new value and turned into
 * an UpdateProfileField request entry.
 */
package com.velralin.modules.profile.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.velralin.network.requests.UpdateProfileField;
import com.velralin.network.responses.ProfileFieldPermission;

public class ProfileField implements Parcelable {

    /**
     * Server keys for known fields, of the form Entity.Property. name holds one of these keys or
     * any other key the server sends.
     */
    public static final String PROFILE_FIELD_EMPLOYEE_NO = "PersonCompany.EmploymentNo";

    public static final String PROFILE_FIELD_USER_NAME = "Person.UserName";

    public static final String PROFILE_FIELD_WORK_TITLE = "Employment.WorkTitle";

    public static final String PROFILE_FIELD_TELEPHONE_WORK = "Employment.TelephoneWork";
    public static final String PROFILE_FIELD_TELEPHONE_MOBILE = "Employment.TelephoneMobile";
    public static final String PROFILE_FIELD_TELEPHONE_MOBILE_PRIVATE = "Person.HomeTelephoneMobile";

    public static final String PROFILE_FIELD_EMAIL_WORK = "Person.Email";
    public static final String PROFILE_FIELD_EMAIL_HOME = "Person.HomeEmail";

    public static final String PROFILE_FIELD_HOME_ADDRESS_1 = "Person.HomeAddress1";
    public static final String PROFILE_FIELD_HOME_ADDRESS_2 = "Person.HomeAddress2";
    public static final String PROFILE_FIELD_HOME_TOWN = "Person.HomeTown";
    public static final String PROFILE_FIELD_HOME_POSTAL_CODE = "Person.HomePostalCode";
    public static final String PROFILE_FIELD_HOME_COUNTRY = "Person.HomeCountry";

    public static final String PROFILE_FIELD_BANK_PAYROLL_SE = "Employment.BankAccount";
    public static final String PROFILE_FIELD_BANK_TRAVEL_SE = "Employment.BankAccount2";
    public static final String PROFILE_FIELD_BANK_PAYROLL = "PersonCompany.BankAccount";
    public static final String PROFILE_FIELD_BANK_TRAVEL = "PersonCompany.BankAccount2";
    public static final String PROFILE_FIELD_BANK_TAX_DEDUCTION = "PersonCompany.NO_TaxExtraDed";
    public static final String PROFILE_FIELD_CREDIT_CARD_NO = "Person.CreditCardNo";

    public static final String PROFILE_FIELD_EMERGENCY_CONTACT_NAME = "Person.EmergencyContactName";
    public static final String PROFILE_FIELD_EMERGENCY_CONTACT_PHONE = "Person.EmergencyContactPhone";
    public static final String PROFILE_FIELD_EMERGENCY_CONTACT_RELATION = "Person.EmergencyContactRelation";
    public static final String PROFILE_FIELD_EMERGENCY_CONTACT2_NAME = "Person.EmergencyContact2Name";
    public static final String PROFILE_FIELD_EMERGENCY_CONTACT2_PHONE = "Person.EmergencyContact2Phone";
    public static final String PROFILE_FIELD_EMERGENCY_CONTACT2_RELATION = "Person.EmergencyContactRelation2";

    /**
     * Child entries come in name and birthdate pairs, numbered 1 to 6.
     */
    public static final String PROFILE_FIELD_CHILD1_NAME = "Person.Child1Name";
    public static final String PROFILE_FIELD_CHILD1_BIRTHDATE = "Person.Child1Birthdate";
    public static final String PROFILE_FIELD_CHILD2_NAME = "Person.Child2Name";
    public static final String PROFILE_FIELD_CHILD2_BIRTHDATE = "Person.Child2Birthdate";
    public static final String PROFILE_FIELD_CHILD3_NAME = "Person.Child3Name";
    public static final String PROFILE_FIELD_CHILD3_BIRTHDATE = "Person.Child3Birthdate";
    public static final String PROFILE_FIELD_CHILD4_NAME = "Person.Child4Name";
    public static final String PROFILE_FIELD_CHILD4_BIRTHDATE = "Person.Child4Birthdate";
    public static final String PROFILE_FIELD_CHILD5_NAME = "Person.Child5Name";
    public static final String PROFILE_FIELD_CHILD5_BIRTHDATE = "Person.Child5Birthdate";
    public static final String PROFILE_FIELD_CHILD6_NAME = "Person.Child6Name";
    public static final String PROFILE_FIELD_CHILD6_BIRTHDATE = "Person.Child6Birthdate";

    /**
     * Fields are final and set once. ProfileField does not override equals or hashCode, so when
     * used as a map key, as in the edit ViewModel's update, two instances with the same name are
     * separate entries.
     */
    public final boolean isEditable;
    public final String name;
    /**
     * One of the ProfileFieldType codes, taken as the server sends it without checking.
     */
    @ProfileFieldType
    public final int type;

    ProfileField(boolean isEditable, String name, int type) {
        this.isEditable = isEditable;
        this.name = name;
        this.type = type;
    }

    public static ProfileField fromResponse(ProfileFieldPermission response) {
        return new ProfileField(response.isEditable, response.fieldName, response.fieldType);
    }

    /**
     * Pairs the field's key and type with the entered value; the value string is passed as given,
     * whatever the type.
     */
    static UpdateProfileField toRequest(ProfileField field, String value) {
        return new UpdateProfileField(field.name, field.type, value);
    }

    /**
     * Reads in the exact order writeToParcel writes: the editable flag as an int, then the name,
     * then the type. Changing one order without the other corrupts every field read back.
     */
    ProfileField(Parcel in) {
        // Any nonzero int reads as editable, matching the 1 or 0 that is written.
        isEditable = in.readInt() != 0;
        name = in.readString();
        type = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEditable ? 1 : 0);
        dest.writeString(name);
        dest.writeInt(type);
    }


    /**
     * Required by Parcelable; the system uses it to rebuild ProfileField objects and arrays from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public ProfileField createFromParcel(Parcel in) {
            return new ProfileField(in);
        }

        @Override
        public ProfileField[] newArray(int size) {
            return new ProfileField[size];
        }
    };
}
