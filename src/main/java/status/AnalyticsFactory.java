/*
 * Supplies a new StatusStore on every get(), while create() always returns one shared factory held
 * by a lazily initialized holder class.
 */
package status;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory<StatusStore> {
  @Override
  public StatusStore get() {
    return newInstance();
  }

  public static AnalyticsFactory create() {
    // The holder class is initialized on first access, so the shared factory is created once.
    return InstanceHolder.INSTANCE;
  }

  public static StatusStore newInstance() {
    return new StatusStore();
  }

  private static final class InstanceHolder {
    static final AnalyticsFactory INSTANCE = new AnalyticsFactory();
  }
}
