/*
 * Builds the user details rib interactor. It constructs UserDetailsRibInteractor around an
 * interactor, then injects the presenter, the analytics tracker and remote config through static
 * injectors. Because the constructor takes only the interactor and the other three arrive
 * afterward, constructor code cannot see them. Each get() makes a new instance; the component
 * caches the result with DoubleCheck.
 */
package app.profile.userdetails;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.profile.userdetails2.UserDetailsViewModel;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.user_details.UserDetailsInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDetailsPresenterFactory implements Factory<UserDetailsRibInteractor> {
  private final Provider<UserDetailsInteractor> interactorProvider;

  private final Provider<UserDetailsViewModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public UserDetailsPresenterFactory(Provider<UserDetailsInteractor> interactorProvider,
      Provider<UserDetailsViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static UserDetailsPresenterFactory create(
      Provider<UserDetailsInteractor> interactorProvider,
      Provider<UserDetailsViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new UserDetailsPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Construction only. The result has no presenter, analytics or remote config until they are
  // injected, as the component's inject() path does.
  public static UserDetailsRibInteractor newInstance(UserDetailsInteractor interactor) {
    return new UserDetailsRibInteractor(interactor);
  }

  @Override
  public UserDetailsRibInteractor get() {
    // The interactor is obtained first, so a failure while creating it stops before anything is
    // injected.
    UserDetailsRibInteractor instance = newInstance(interactorProvider.get());
    // Injection runs presenter, then analytics, then remote config, and each provider is read once
    // per get().
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
