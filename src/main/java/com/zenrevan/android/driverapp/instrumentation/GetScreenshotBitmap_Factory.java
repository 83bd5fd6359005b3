/*
 * Dagger factory for GetScreenshotBitmap: create() returns the single shared INSTANCE, and every
 * get() call constructs a new GetScreenshotBitmap with no arguments.
 */
package com.zenrevan.android.driverapp.instrumentation;

import dagger.internal.Factory;

/**
 * Factory to create instances of the class.
 */
public final class GetScreenshotBitmap_Factory implements Factory<GetScreenshotBitmap> {

  @Override
  public GetScreenshotBitmap get() {
    return new GetScreenshotBitmap();
  }

  public static Factory<GetScreenshotBitmap> create() {
    return INSTANCE;
  }

  public static final GetScreenshotBitmap_Factory INSTANCE = new GetScreenshotBitmap_Factory();
}
