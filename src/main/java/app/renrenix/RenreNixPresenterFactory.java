/*
 * Builds a RenreNixInteractorBridge around the interactor, then fills its presenter, analytics and
 * remote config members. Every get() makes a new bridge. RenreNixComponent does not cache this
 * factory, so it relies on the cached router to request only one bridge.
 */
package app.renrenix;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.prime.bottomsheet2.RenreNixActions;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.prime.renrenix.RenreNixInteractor;
import rib.PresenterInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenreNixPresenterFactory implements Factory<RenreNixInteractorBridge> {
  private final Provider<RenreNixInteractor> interactorProvider;

  private final Provider<RenreNixActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RenreNixPresenterFactory(Provider<RenreNixInteractor> interactorProvider,
      Provider<RenreNixActions> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public RenreNixInteractorBridge get() {
    // Construction comes first because the interactor is a constructor argument.
    RenreNixInteractorBridge instance = newInstance(interactorProvider.get());
    // In RenreNixComponent this is the same presenter provider given to the interactor factory, so
    // both share the compose bridge object.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // No null check here; RenreNixComponent's providers check the parent's return values
    // themselves.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static RenreNixPresenterFactory create(
      Provider<RenreNixInteractor> interactorProvider,
      Provider<RenreNixActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RenreNixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Calls the constructor only; member injection is left to get() or to
  // RenreNixComponent.inject().
  public static RenreNixInteractorBridge newInstance(RenreNixInteractor interactor) {
    return new RenreNixInteractorBridge(interactor);
  }
}
