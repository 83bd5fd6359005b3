package navigation;

import analytics3.RemoteConfigRepo;

import android.app.Activity;
import android.content.Context;

import app.navigation.NavigationLauncher;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Unscoped: each get() builds a new NavigationLauncher from the four providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationLauncher_Factory implements Factory<NavigationLauncher> {
  private final Provider<Context> contextProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public NavigationLauncher_Factory(Provider<Context> contextProvider,
      Provider<MainApplication> applicationProvider, Provider<Activity> activityProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.activityProvider = activityProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public NavigationLauncher get() {
    return newInstance(contextProvider.get(), applicationProvider.get(), activityProvider.get(), remoteConfigRepoProvider.get());
  }

  public static NavigationLauncher_Factory create(Provider<Context> contextProvider,
      Provider<MainApplication> applicationProvider, Provider<Activity> activityProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new NavigationLauncher_Factory(contextProvider, applicationProvider, activityProvider, remoteConfigRepoProvider);
  }

  public static NavigationLauncher newInstance(Context context, MainApplication application,
      Activity activity, RemoteConfigRepo remoteConfigRepo) {
    return new NavigationLauncher(context, application, activity, remoteConfigRepo);
  }
}
