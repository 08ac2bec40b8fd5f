/*
 * Integer codes for a field's value type, stored in ProfileField.type.
 */
package com.velralin.modules.profile.edit;

public @interface ProfileFieldType {
    int STRING = 0;
    int DECIMAL = 1;
    int INTEGER = 2;
    int PERCENT = 3;
    int DATE = 4;
    int TIME = 5;
    int BOOLEAN = 6;
    int GUID = 7;
    int MULTIVALUE = 8;
}
