package com.zenrevan.android.driverapp;

/**
 * The app's build constants, which the Android build generates and this build does not: a release build of the
 * production flavor, as {@code analytics5.BuildVariant} reports it ("prod" and "staging" are the flavors that
 * {@code util.BuildConfigUtilImpl} tells apart).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "prod";
}
