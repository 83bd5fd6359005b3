/*
 * Wraps the provider's ScheduleOrderCart in a new ScheduleOrderIdSetter on each get(), and
 * newInstance does the same from a cart in hand; sharing one cart across these objects depends on
 * the provider's binding.
 */
package app.scheduleorder2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewFactory implements Factory<ScheduleOrderIdSetter> {
  private final Provider<ScheduleOrderCart> sourceProvider;

  public ViewFactory(Provider<ScheduleOrderCart> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ViewFactory create(Provider<ScheduleOrderCart> sourceProvider) {
    return new ViewFactory(sourceProvider);
  }

  public static ScheduleOrderIdSetter newInstance(ScheduleOrderCart source) {
    return new ScheduleOrderIdSetter(source);
  }

  @Override
  public ScheduleOrderIdSetter get() {
    return newInstance(sourceProvider.get());
  }
}
