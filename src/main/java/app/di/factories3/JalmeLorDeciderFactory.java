/*
 * Supplies an OrderEligibilityCheck by passing a ScheduleOrderEnabledCheck to
 * AppModule.provideJalmeLorDecider. get() fetches the check from flowProvider on every call, so
 * the module receives whatever that provider yields at that moment.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.scheduleorder2.ScheduleOrderEnabledCheck;

import scheduleorder.gateway.OrderEligibilityCheck;

public final class JalmeLorDeciderFactory implements Factory<OrderEligibilityCheck> {
  private final AppModule module;

  /**
   * Despite its name, this holds the source of the ScheduleOrderEnabledCheck, not a flow.
   */
  private final Provider<ScheduleOrderEnabledCheck> flowProvider;

  public JalmeLorDeciderFactory(AppModule module,
      Provider<ScheduleOrderEnabledCheck> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  public static JalmeLorDeciderFactory create(AppModule module,
      Provider<ScheduleOrderEnabledCheck> flowProvider) {
    return new JalmeLorDeciderFactory(module, flowProvider);
  }

  public static OrderEligibilityCheck provideJalmeLorDecider(AppModule module,
      ScheduleOrderEnabledCheck scheduleOrderEnabledCheck) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideJalmeLorDecider(scheduleOrderEnabledCheck));
  }

  @Override
  public OrderEligibilityCheck get() {
    return provideJalmeLorDecider(module, flowProvider.get());
  }
}
