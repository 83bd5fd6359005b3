package com.garvatro.components.core;

public final class BuildConfig {
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME = "com.garvatro.components.core";
   public static final String BUILD_TYPE = "release";
   public static final String PRODUCT_VERSION = "1.0.2";
   public static final String API_URL_PRODUCTION = "https://api.garvatro.com/";
   public static final String API_URL_SANDBOX = "https://api.sandbox.garvatro.com/";
}
