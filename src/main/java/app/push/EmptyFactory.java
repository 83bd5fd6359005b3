/*
 * Supplies DeeplinkStreamImpl with no inputs: create() returns one lazily held factory instance,
 * while get() and newInstance() construct a new stream on every call.
 */
package app.push;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<DeeplinkStreamImpl> {
  @Override
  public DeeplinkStreamImpl get() {
    return newInstance();
  }

  public static EmptyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkStreamImpl newInstance() {
    return new DeeplinkStreamImpl();
  }

  private static final class InstanceHolder {
    static final EmptyFactory INSTANCE = new EmptyFactory();
  }
}
