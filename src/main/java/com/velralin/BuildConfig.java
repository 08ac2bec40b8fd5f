package com.velralin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.velralin.aditrodaily";
  public static final String FLAVOR = "daily";
  public static final int VERSION_CODE = 458;
  public static final String VERSION_NAME = "1.5.1";
  // Fields from the variant
  public static final String APP_TYPE = "android-daily";
  public static final String API_URL = "https://graph.example";
  public static final String AUTH_URL = "https://login.example";
  public static final String REDIRECT_URL = "com.velralin.aditrodaily:/oauth2callback";
  public static final String REDIRECT_LOGOUT_URL = "com.velralin.aditrodaily.logout:/oauth2callback";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String AZURE_NOTIFICATION_CONNECTION = "Endpoint=sb://notification-hub.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY";
  public static final String AZURE_NOTIFICATION_HUB_NAME = "YOUR_NOTIFICATION_HUB_NAME";
}
