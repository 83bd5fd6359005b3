/*
 * Dagger factory for S3ImageMapper: create returns one shared factory instance, and each get call
 * on it makes a new mapper.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.data.mappers;

import dagger.internal.Factory;

public final class S3ImageMapper_Factory implements Factory<S3ImageMapper> {
  public static final S3ImageMapper_Factory INSTANCE = new S3ImageMapper_Factory();

  @Override
  public S3ImageMapper get() {
    return new S3ImageMapper();
  }

  public static Factory<S3ImageMapper> create() {
    return INSTANCE;
  }
}
