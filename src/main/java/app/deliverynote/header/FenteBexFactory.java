/*
 * Dagger factory whose get() builds a fresh S3UrlMapper each time, while create() hands back a
 * single shared factory instance held by a nested holder class.
 */
package app.deliverynote.header;

import dagger.internal.Factory;

public final class FenteBexFactory implements Factory<S3UrlMapper> {
  private static final class FenteBexFactoryHolder {
    static final FenteBexFactory INSTANCE = new FenteBexFactory();
  }

  @Override
  public S3UrlMapper get() {
    return newInstance();
  }

  public static FenteBexFactory create() {
    return FenteBexFactoryHolder.INSTANCE;
  }

  public static S3UrlMapper newInstance() {
    return new S3UrlMapper();
  }
}
