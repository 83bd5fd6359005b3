/*
 * Builds a RootUseCases by constructing a ConfigSnapshot from an Activity and an
 * EnvironmentChecker, so ConfigSnapshot must be assignable to RootUseCases. get reads both
 * providers and calls newInstance, which uses new, so each call yields a separate object.
 * RootChecksFactory takes this RootUseCases.
 */
package app.factories.root;

import android.app.Activity;

import app.device2.EnvironmentChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RootRouterFactory implements Factory<RootUseCases> {
  private final Provider<Activity> activityProvider;

  private final Provider<EnvironmentChecker> routerDependencyProvider;

  public RootRouterFactory(Provider<Activity> activityProvider,
      Provider<EnvironmentChecker> routerDependencyProvider) {
    this.activityProvider = activityProvider;
    this.routerDependencyProvider = routerDependencyProvider;
  }

  @Override
  public RootUseCases get() {
    return newInstance(activityProvider.get(), routerDependencyProvider.get());
  }

  public static RootRouterFactory create(Provider<Activity> activityProvider,
      Provider<EnvironmentChecker> routerDependencyProvider) {
    return new RootRouterFactory(activityProvider, routerDependencyProvider);
  }

  /**
   * The declared return type is RootUseCases, so callers see only that type and not
   * ConfigSnapshot.
   */
  public static RootUseCases newInstance(Activity activity, EnvironmentChecker routerDependency) {
    return new ConfigSnapshot(activity, routerDependency);
  }
}
