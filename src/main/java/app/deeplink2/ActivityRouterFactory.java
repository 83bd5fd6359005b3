/*
 * Dagger Factory producing a ResolvedDeepLinkNavigator2 from the main activity, a GpsIssueSetter
 * and a launcher for LaunchIntentDeepLink targets. get() reads each provider once and calls the
 * constructor directly, so every call yields a new navigator and nothing is null-checked here.
 */
package app.deeplink2;

import app.location4.GpsIssueSetter;
import com.zenrevan.android.driverapp.ui.base.TargetLauncher;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityRouterFactory implements Factory<ResolvedDeepLinkNavigator2> {
  private final Provider<MainActivity> activityProvider;

  /**
   * Supplies the GpsIssueSetter, passed as the navigator's second constructor argument despite the
   * field name.
   */
  private final Provider<GpsIssueSetter> interactorProvider;

  /**
   * Supplies the TargetLauncher passed as the third constructor argument.
   */
  private final Provider<TargetLauncher<LaunchIntentDeepLink>> viewBuilderProvider;

  public ActivityRouterFactory(Provider<MainActivity> activityProvider,
      Provider<GpsIssueSetter> interactorProvider,
      Provider<TargetLauncher<LaunchIntentDeepLink>> viewBuilderProvider) {
    this.activityProvider = activityProvider;
    this.interactorProvider = interactorProvider;
    this.viewBuilderProvider = viewBuilderProvider;
  }

  public static ActivityRouterFactory create(Provider<MainActivity> activityProvider,
      Provider<GpsIssueSetter> interactorProvider,
      Provider<TargetLauncher<LaunchIntentDeepLink>> viewBuilderProvider) {
    return new ActivityRouterFactory(activityProvider, interactorProvider, viewBuilderProvider);
  }

  public static ResolvedDeepLinkNavigator2 newInstance(MainActivity activity,
      GpsIssueSetter gpsIssueSetter, TargetLauncher<LaunchIntentDeepLink> explicitIntentLauncher) {
    return new ResolvedDeepLinkNavigator2(activity, gpsIssueSetter, explicitIntentLauncher);
  }

  @Override
  public ResolvedDeepLinkNavigator2 get() {
    return newInstance(activityProvider.get(), interactorProvider.get(), viewBuilderProvider.get());
  }
}
