package app.navigation;

import analytics3.RemoteConfigRepo;
import android.app.Activity;
import android.content.Context;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new NavigationLauncher on every get().
 */
public final class InteractorDependenciesBuilder implements Factory<NavigationLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorDependenciesBuilder(Provider<Context> contextProvider,
      Provider<MainApplication> applicationProvider, Provider<Activity> activityProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public NavigationLauncher get() {
    return new NavigationLauncher(contextProvider.get(), applicationProvider.get(),
        activityProvider.get(), remoteConfigRepoProvider.get());
  }

  public static InteractorDependenciesBuilder create(Provider<Context> contextProvider,
      Provider<MainApplication> applicationProvider, Provider<Activity> activityProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorDependenciesBuilder(contextProvider, applicationProvider, activityProvider,
        remoteConfigRepoProvider);
  }
}
