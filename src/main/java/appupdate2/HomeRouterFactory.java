/*
 * Builds a LaunchInAppUpdate from an AppUpdateManager, a state tracker, app state, an
 * activity-level coroutine scope, a force-go-offline action and a country repository. Five of
 * these are resolved eagerly on each get(). The country repository is wrapped in a Lazy, so it is
 * created only when LaunchInAppUpdate first asks for it, and never if it does not. Each get()
 * makes a new object with its own Lazy.
 */
package appupdate2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.driver.tracker.StateTracker;
import app.prefs4.AppState;
import app.usecases.ForceGoOfflineAction;
import coroutinescope.ActivityLevelCoroutineScope;
import country.CountryRepo;

public final class HomeRouterFactory implements Factory<LaunchInAppUpdate> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<AppState> appStateProvider;

  private final Provider<ActivityLevelCoroutineScope> activityLevelCoroutineScopeProvider;

  private final Provider<ForceGoOfflineAction> forceGoOfflineProvider;

  /**
   * This stays a plain Provider. get() turns it into a Lazy on each call instead of resolving it.
   */
  private final Provider<CountryRepo> countryRepoProvider;

  public HomeRouterFactory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<StateTracker> stateTrackerProvider, Provider<AppState> appStateProvider,
      Provider<ActivityLevelCoroutineScope> activityLevelCoroutineScopeProvider,
      Provider<ForceGoOfflineAction> forceGoOfflineProvider,
      Provider<CountryRepo> countryRepoProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.stateTrackerProvider = stateTrackerProvider;
    this.appStateProvider = appStateProvider;
    this.activityLevelCoroutineScopeProvider = activityLevelCoroutineScopeProvider;
    this.forceGoOfflineProvider = forceGoOfflineProvider;
    this.countryRepoProvider = countryRepoProvider;
  }

  public static HomeRouterFactory create(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<StateTracker> stateTrackerProvider, Provider<AppState> appStateProvider,
      Provider<ActivityLevelCoroutineScope> activityLevelCoroutineScopeProvider,
      Provider<ForceGoOfflineAction> forceGoOfflineProvider,
      Provider<CountryRepo> countryRepoProvider) {
    return new HomeRouterFactory(appUpdateManagerProvider, stateTrackerProvider, appStateProvider, activityLevelCoroutineScopeProvider, forceGoOfflineProvider, countryRepoProvider);
  }

  /**
   * The country repository is accepted only as a Lazy. Callers outside get() must wrap a provider
   * themselves, for example with DoubleCheck.lazy.
   */
  public static LaunchInAppUpdate newInstance(AppUpdateManager appUpdateManager,
      StateTracker stateTracker, AppState appState,
      ActivityLevelCoroutineScope activityLevelCoroutineScope, ForceGoOfflineAction forceGoOffline,
      Lazy<CountryRepo> countryRepo) {
    return new LaunchInAppUpdate(appUpdateManager, stateTracker, appState, activityLevelCoroutineScope, forceGoOffline, countryRepo);
  }

  @Override
  public LaunchInAppUpdate get() {
    // DoubleCheck.lazy remembers the first value: the first get() on the Lazy calls
    // countryRepoProvider, and later calls return that same repo. Two LaunchInAppUpdate objects
    // from two get() calls hold separate Lazy wrappers, so each asks the provider once on its own.
    return newInstance(appUpdateManagerProvider.get(), stateTrackerProvider.get(), appStateProvider.get(), activityLevelCoroutineScopeProvider.get(), forceGoOfflineProvider.get(), DoubleCheck.lazy(countryRepoProvider));
  }
}
