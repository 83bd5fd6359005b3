/*
 * Dagger factory held as one shared INSTANCE, which create returns, and which builds a new
 * S3ImageMapper on each get call.
 */
package com.zenrevan.android.driverapp.mvp.document.view;

import dagger.internal.Factory;

public final class S3ImageMapper_Factory implements Factory<S3ImageMapper> {
  public static final S3ImageMapper_Factory INSTANCE = new S3ImageMapper_Factory();

  public static Factory<S3ImageMapper> create() {
    return INSTANCE;
  }

  @Override
  public S3ImageMapper get() {
    return new S3ImageMapper();
  }
}
