/*
 * Supplies AdjustConfigProvider instances: create() always returns one shared factory, held in a
 * lazily loaded holder class, while get() builds a new provider on every call.
 */
package analytics11;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AdjustConfigProvider> {
  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdjustConfigProvider newInstance() {
    return new AdjustConfigProvider();
  }

  @Override
  public AdjustConfigProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
