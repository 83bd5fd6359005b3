/*
 * Dagger factory that builds a new IsCameraImageFresh on each get call; create always returns the
 * shared INSTANCE.
 */
package com.zenrevan.android.driverapp.instrumentation.camera.platform;

import dagger.internal.Factory;

public final class IsCameraImageFresh_Factory implements Factory<IsCameraImageFresh> {
  public static final IsCameraImageFresh_Factory INSTANCE = new IsCameraImageFresh_Factory();

  @Override
  public IsCameraImageFresh get() {
    return new IsCameraImageFresh();
  }

  public static Factory<IsCameraImageFresh> create() {
    return INSTANCE;
  }
}
