/*
 * Holds constants for this app variant: the employee role string and the string resources for the
 * about screen.
 */
package com.velralin;

import com.velralin.utils.JwtHelper;

public class FlavourConfig {

  public static final String ROLE = JwtHelper.Roles.EMPLOYEE.getRole();

  public static final int ABOUT_TITLE_RES_ID = R.string.profile_support_list_label_about_velralin_daily;
  public static final int ABOUT_TEXT_RES_ID = R.string.about_app_daily;

}
