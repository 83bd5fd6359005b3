/*
 * Supplies TrainingVideoStorage by passing the Application and an analytics tracker to
 * FileDownloadModule.provideOnboardingVideoFileProvider. It asks for android.app.Application
 * rather than MainApplication, as its sibling factories do, so it binds to whichever Application
 * the graph provides.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import android.app.Application;

import app.training5.TrainingVideoStorage;

public final class OnboardingVideoFileProviderFactory implements Factory<TrainingVideoStorage> {
  private final FileDownloadModule component;

  private final Provider<Application> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public OnboardingVideoFileProviderFactory(FileDownloadModule component,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OnboardingVideoFileProviderFactory create(FileDownloadModule component,
      Provider<Application> applicationProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new OnboardingVideoFileProviderFactory(component, applicationProvider, analyticsProvider);
  }

  public static TrainingVideoStorage provideOnboardingVideoFileProvider(FileDownloadModule instance,
      Application application, AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingVideoFileProvider(application, analyticsTracker));
  }

  @Override
  public TrainingVideoStorage get() {
    // Both providers are resolved on every call, application first, and nothing is cached between
    // calls.
    return provideOnboardingVideoFileProvider(component, applicationProvider.get(), analyticsProvider.get());
  }
}
