package com.zendelio.sport;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.zendelio.sport";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 430;
  public static final String VERSION_NAME = "0.0.430";
}
