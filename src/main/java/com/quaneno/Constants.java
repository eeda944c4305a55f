/*
 * Shared string constants plus one mutable static int flag, PUSH_ON_OFF, starting at zero.
 */
package com.quaneno;

public class Constants {
    public static final String PACKAGE_NAME = "org.telegram.messenger";
    public static final String NOTIFY = "notify";
    public static final String MY_PREFS_NAME = "Quaneno";
    public static int PUSH_ON_OFF = 0;
}
