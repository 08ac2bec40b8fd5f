package com.velralin.network.responses;

/**
 * Used to model access rights to a field in a user profile.
 */
public class ProfileFieldPermission {

    public String fieldName;
    public String path;
    public int fieldType;
    public boolean isEditable;

    /**
     * Stores the arguments as given, with no checks. All fields stay public and mutable.
     */
    public ProfileFieldPermission(String fieldName, String path, int fieldType, boolean isEditable) {
        this.fieldName = fieldName;
        this.path = path;
        this.fieldType = fieldType;
        this.isEditable = isEditable;
    }
}
