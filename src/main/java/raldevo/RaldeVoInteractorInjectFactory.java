package raldevo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import app.raldevo.RaldeVoPresenter;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.payment_demo.RaldeVoInteractor;

/**
 * Creates a RaldeVoRibInteractor around the interactor, then sets its presenter, analytics and
 * remote config in that order.
 */
public final class RaldeVoInteractorInjectFactory implements Injection.Factory<RaldeVoRibInteractor> {
  private final Injection.Provider<RaldeVoInteractor> interactorProvider;

  private final Injection.Provider<RaldeVoPresenter> presenterProvider;

  private final Injection.Provider<AnalyticsTracker> analyticsProvider;

  private final Injection.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public RaldeVoInteractorInjectFactory(
      Injection.Provider<RaldeVoInteractor> interactorProvider,
      Injection.Provider<RaldeVoPresenter> presenterProvider,
      Injection.Provider<AnalyticsTracker> analyticsProvider,
      Injection.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static RaldeVoInteractorInjectFactory create(
      Injection.Provider<RaldeVoInteractor> interactorProvider,
      Injection.Provider<RaldeVoPresenter> presenterProvider,
      Injection.Provider<AnalyticsTracker> analyticsProvider,
      Injection.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new RaldeVoInteractorInjectFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the object. No presenter, analytics or remote config is set on it.
   */
  public static RaldeVoRibInteractor newInstance(RaldeVoInteractor arguments) {
    return new RaldeVoRibInteractor(arguments);
  }

  @Override
  public RaldeVoRibInteractor get() {
    // Members are assigned after construction, so the constructor cannot use them.
    RaldeVoRibInteractor instance = newInstance(interactorProvider.get());
    // The presenter provider hands out the payment demo view, which also serves as the presenter.
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
