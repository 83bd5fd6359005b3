/*
 * Builds a BrivoDexRibInteractor on demand. get takes the shared BrivoDexInteractor from its
 * provider, wraps it through newInstance, and then fills in the presenter, analytics tracker and
 * remote config repo by member injection before returning it. create only stores the four
 * providers, so nothing is resolved until get runs. Each get asks every provider exactly once.
 */
package app.bellelor;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor;

import app.brivodex.BrivoDexEvents;
import rib.PresenterInjector;
import analytics14.AnalyticsTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrivoDexInteractorFactory implements Factory<BrivoDexRibInteractor> {
  private final Provider<BrivoDexInteractor> interactorProvider;

  private final Provider<BrivoDexEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public BrivoDexInteractorFactory(
      Provider<BrivoDexInteractor> interactorProvider,
      Provider<BrivoDexEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public BrivoDexRibInteractor get() {
    // The instance is constructed first because the injectors write into an existing object.
    // Presenter, analytics and remote config are then set in that fixed order.
    BrivoDexRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static BrivoDexInteractorFactory create(
      Provider<BrivoDexInteractor> interactorProvider,
      Provider<BrivoDexEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new BrivoDexInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // This only runs the constructor, so an instance made here has no presenter, analytics or remote
  // config until something injects them, for example the component's inject method.
  public static BrivoDexRibInteractor newInstance(BrivoDexInteractor interactor) {
    return new BrivoDexRibInteractor(interactor);
  }
}
