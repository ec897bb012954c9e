/*
 * Holds the cloud-messaging permission name as a string constant.
 */
package com.belnotia.totersmerchant;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.belnotia.totersmerchant.permission.C2D_MESSAGE";
  }
}
