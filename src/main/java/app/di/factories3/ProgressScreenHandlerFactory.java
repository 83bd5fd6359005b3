/*
 * Supplies a ProgressBarController by passing an AnalyticsTracker to
 * AppModule.provideProgressScreenHandler. Each get() takes a tracker from handlerProvider and
 * delegates to the static method, which turns a null module result into a NullPointerException.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;
import analytics5.ProgressBarController;

public final class ProgressScreenHandlerFactory implements Factory<ProgressBarController> {
  private final AppModule module;

  /**
   * Despite its name, this supplies the AnalyticsTracker rather than a handler.
   */
  private final Provider<AnalyticsTracker> handlerProvider;

  public ProgressScreenHandlerFactory(AppModule module,
      Provider<AnalyticsTracker> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  public static ProgressScreenHandlerFactory create(AppModule module,
      Provider<AnalyticsTracker> handlerProvider) {
    return new ProgressScreenHandlerFactory(module, handlerProvider);
  }

  public static ProgressBarController provideProgressScreenHandler(AppModule module,
      AnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNullFromProvides(module.provideProgressScreenHandler(analyticsTracker));
  }

  @Override
  public ProgressBarController get() {
    // The tracker is fetched from its provider on every call; the factory does not hold one.
    return provideProgressScreenHandler(module, handlerProvider.get());
  }
}
