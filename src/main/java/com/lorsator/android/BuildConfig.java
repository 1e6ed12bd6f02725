package com.lorsator.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorsator.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 393;
  public static final String VERSION_NAME = "0.14.0392";
}
