/*
 * Produces an EarningsEventLogger by handing the parent component to
 * GarvoLorContainerModule.provideGarvoLorAnalytics. A null result throws NullPointerException
 * instead of being returned. get() resolves the parent provider and calls the module on each call;
 * DaggerGarvoLorComponent wraps the factory in DoubleCheck, so each component holds one logger.
 */
package app.alrarex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.earnings.analytics.EarningsEventLogger;

public final class GarvoLorAnalyticsFactory implements Factory<EarningsEventLogger> {
  private final Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider;

  public GarvoLorAnalyticsFactory(
      Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static GarvoLorAnalyticsFactory create(Provider<GarvoLorContainerBuilder.ParentComponent> parentComponentProvider) {
    return new GarvoLorAnalyticsFactory(parentComponentProvider);
  }

  public static EarningsEventLogger provideGarvoLorAnalytics(
      GarvoLorContainerBuilder.ParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(GarvoLorContainerModule.provideGarvoLorAnalytics(parentComponent));
  }

  @Override
  public EarningsEventLogger get() {
    // In the component the parent provider wraps a fixed instance, so each get() passes the same
    // parent.
    return provideGarvoLorAnalytics(parentComponentProvider.get());
  }
}
