package com.jalrinor.agrivita;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.alainwater";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "4.1";
  public static final String BALANCE_BASE_URL = "https://shop.example:4005/";
  public static final String BASE_URL = "https://shop.example/";
  public static final String IMAGE_URL = "https://shop.example/";
}
