/*
 * Dagger factory for GetFileSizeImpl, which takes no dependencies. create returns one shared
 * factory from the lazily loaded holder class, while get and newInstance each construct a new
 * GetFileSizeImpl.
 */
package app.application2;

import dagger.internal.Factory;

public final class ServiceHolderFactory implements Factory<GetFileSizeImpl> {
  @Override
  public GetFileSizeImpl get() {
    return newInstance();
  }

  public static ServiceHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetFileSizeImpl newInstance() {
    return new GetFileSizeImpl();
  }

  // Holds the shared factory instance, created on first access.
  private static final class InstanceHolder {
    static final ServiceHolderFactory INSTANCE = new ServiceHolderFactory();
  }
}
