/*
 * Dagger factory that returns a new S3ImageMapper on every get() call, while create() always
 * returns one shared factory, built lazily by a nested holder class.
 */
package app.deliverynote.header;

import dagger.internal.Factory;

public final class DetailsStateFactory implements Factory<S3ImageMapper> {
  private static final class DetailsStateFactoryHolder {
    static final DetailsStateFactory INSTANCE = new DetailsStateFactory();
  }

  @Override
  public S3ImageMapper get() {
    return newInstance();
  }

  public static DetailsStateFactory create() {
    return DetailsStateFactoryHolder.INSTANCE;
  }

  public static S3ImageMapper newInstance() {
    return new S3ImageMapper();
  }
}
