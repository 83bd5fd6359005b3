/*
 * Dagger factory for PlaceResponseMapper, which has no dependencies. create() hands back one
 * shared factory instance, and get() builds a new mapper on every call.
 */
package app.places;

import dagger.internal.Factory;

public final class ConfigHolderFactory implements Factory<PlaceResponseMapper> {
  @Override
  public PlaceResponseMapper get() {
    return newInstance();
  }

  public static ConfigHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlaceResponseMapper newInstance() {
    return new PlaceResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();
  }
}
