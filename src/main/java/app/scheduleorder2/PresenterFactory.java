/*
 * Produces a ScheduleOrderAccessor over a ScheduleOrderCart resolved through the provider at each
 * get(); this class keeps no instance, and newInstance accepts a cart directly when no provider is
 * involved.
 */
package app.scheduleorder2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<ScheduleOrderAccessor> {
  private final Provider<ScheduleOrderCart> sourceProvider;

  public PresenterFactory(Provider<ScheduleOrderCart> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PresenterFactory create(Provider<ScheduleOrderCart> sourceProvider) {
    return new PresenterFactory(sourceProvider);
  }

  public static ScheduleOrderAccessor newInstance(ScheduleOrderCart source) {
    return new ScheduleOrderAccessor(source);
  }

  @Override
  public ScheduleOrderAccessor get() {
    return newInstance(sourceProvider.get());
  }
}
