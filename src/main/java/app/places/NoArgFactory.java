/*
 * Dagger factory for PlaceRequestMapper, which takes no dependencies. create() returns a single
 * shared factory, and get() builds a fresh mapper on each call.
 */
package app.places;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<PlaceRequestMapper> {
  @Override
  public PlaceRequestMapper get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceRequestMapper newInstance() {
    return new PlaceRequestMapper();
  }

  private static final class InstanceHolder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
