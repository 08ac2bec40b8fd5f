/*
 * Integer ids for the personal information sections, numbered 0 to 5 in this order.
 */
package com.velralin.modules.profile.edit;

public final class PersonalInformationSection {
    static final int ADDRESS = 0;
    static final int CONTACT = 1;
    static final int BANKINFORMATION = 2;
    static final int EMERGENCY_CONTACT = 3;
    static final int CHILDREN = 4;
    static final int EXPENSE = 5;
}
