/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.belnotia.totersmerchant;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.belnotia.totersmerchant";
  public static final String BUILD_TYPE = "debug";
  // The backend both Retrofit builders use. The system property merchant.baseUrl points it
  // elsewhere (e.g. a local backend) without code changes; it is read once, when this class loads.
  public static final String BASE_URL =
      System.getProperty("merchant.baseUrl", "https://api.merchant-backend.example/api/");
}
