/*
 * Creates the DalviZaInteractorLink from the interactor provider, then injects three members in a
 * fixed order. The static newInstance gives the bare link for callers that inject members
 * themselves.
 */
package app.dalviza;

import rib.PresenterInjector;

import valvitec.DalviZaContract;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.dalviza.DalviZaInteractor;

/**
 * Builds an DalviZaInteractorLink and fills in its presenter, analytics and remote config
 * members. Every get() creates a new link, so the component wraps this factory in DoubleCheck to
 * keep a single link.
 */
public final class DalviZaPresenterFactory implements Factory<DalviZaInteractorLink> {
  private final Provider<DalviZaInteractor> interactorProvider;

  private final Provider<DalviZaContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public DalviZaPresenterFactory(Provider<DalviZaInteractor> interactorProvider,
      Provider<DalviZaContract> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static DalviZaPresenterFactory create(Provider<DalviZaInteractor> interactorProvider,
      Provider<DalviZaContract> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new DalviZaPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the link. The presenter, analytics and remote config stay unset until
   * PresenterInjector and RibMembersInjector run, as get() or the component's inject() does.
   */
  public static DalviZaInteractorLink newInstance(DalviZaInteractor interactor) {
    return new DalviZaInteractorLink(interactor);
  }

  @Override
  public DalviZaInteractorLink get() {
    // The interactor is pulled before anything is injected. In the DalviZa component that provider
    // is memoized, so the link wraps the shared interactor.
    DalviZaInteractorLink instance = newInstance(interactorProvider.get());
    // In the DalviZa component this presenter is the view object itself, so the link and the
    // interactor see the same presenter.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // After this line the link has every injected member set. Callers that use newInstance() alone
    // must repeat these three steps.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
