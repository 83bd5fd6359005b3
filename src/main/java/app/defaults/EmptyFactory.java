/*
 * Dagger factory for DeepLinkStream, which takes no dependencies. create() returns one shared
 * factory, while get() builds a new DeepLinkStream on every call.
 */
package app.defaults;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DeepLinkStream> {
  @Override
  public DeepLinkStream get() {
    return newInstance();
  }

  public static EmptyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkStream newInstance() {
    return new DeepLinkStream();
  }

  /**
   * The holder class is initialized on the first create(), and the JVM runs that initialization
   * once.
   */
  private static final class InstanceHolder {
    private static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
