/*
 * Creates an EvveTroRibInteractor and then fills in its presenter, analytics tracker and remote
 * config repository from four providers. create() and the constructor only store the providers.
 * get() resolves them and builds a new instance on every call, leaving any caching to the caller.
 */
package app.ribs.evvetro;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import My.EvveTroInteractions;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor;

public final class EarningsInteractorFactory implements Factory<EvveTroRibInteractor> {
  private final Provider<EvveTroInteractor> interactorProvider;

  private final Provider<EvveTroInteractions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public EarningsInteractorFactory(Provider<EvveTroInteractor> interactorProvider,
      Provider<EvveTroInteractions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static EarningsInteractorFactory create(
      Provider<EvveTroInteractor> interactorProvider,
      Provider<EvveTroInteractions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new EarningsInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Calls only the constructor. An instance made this way has no presenter, analytics or remote
   * config injected.
   */
  public static EvveTroRibInteractor newInstance(EvveTroInteractor interactor) {
    return new EvveTroRibInteractor(interactor);
  }

  @Override
  public EvveTroRibInteractor get() {
    // The constructor takes only the interactor. The other three values are set afterwards,
    // through injector calls in presenter, analytics, remote config order.
    EvveTroRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
