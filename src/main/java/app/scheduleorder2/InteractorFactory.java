/*
 * Builds a ClearScheduleOrderCart around the ScheduleOrderCart taken from the provider; nothing is
 * cached here, so each get() makes a new object, and carts are shared only if the provider itself
 * returns the same one.
 */
package app.scheduleorder2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InteractorFactory implements Factory<ClearScheduleOrderCart> {
  private final Provider<ScheduleOrderCart> sourceProvider;

  public InteractorFactory(Provider<ScheduleOrderCart> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static InteractorFactory create(Provider<ScheduleOrderCart> sourceProvider) {
    return new InteractorFactory(sourceProvider);
  }

  public static ClearScheduleOrderCart newInstance(ScheduleOrderCart source) {
    return new ClearScheduleOrderCart(source);
  }

  @Override
  public ClearScheduleOrderCart get() {
    return newInstance(sourceProvider.get());
  }
}
