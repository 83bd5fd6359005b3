/*
 * Creates a ScheduleOrderEnabledCheck for the ScheduleOrderCart the provider supplies,
 * constructing a fresh check on every get() with no caching here; newInstance is the same
 * construction for callers already holding a cart.
 */
package app.scheduleorder2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<ScheduleOrderEnabledCheck> {
  private final Provider<ScheduleOrderCart> sourceProvider;

  public RouterFactory(Provider<ScheduleOrderCart> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static RouterFactory create(Provider<ScheduleOrderCart> sourceProvider) {
    return new RouterFactory(sourceProvider);
  }

  public static ScheduleOrderEnabledCheck newInstance(ScheduleOrderCart source) {
    return new ScheduleOrderEnabledCheck(source);
  }

  @Override
  public ScheduleOrderEnabledCheck get() {
    return newInstance(sourceProvider.get());
  }
}
