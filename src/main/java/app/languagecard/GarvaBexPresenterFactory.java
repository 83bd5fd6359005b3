/*
 * Builds the GarvaBexInteractorImpl that wraps the interactor and is later handed to the router.
 * The interactor goes in through the constructor. Presenter, analytics and remote config are set
 * afterwards through PresenterInjector and RibMembersInjector, the same injectors
 * DaggerGarvaBexComponent uses in inject().
 */
package app.languagecard;

import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.profile.app_language_card.GarvaBexInteractor;

import app.language.card.GarvaBexPresenter;

import analytics14.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

/**
 * Builds an GarvaBexInteractorImpl around the interactor, then fills its presenter,
 * analytics and remote-config members. Every get() yields a new instance; sharing one requires the
 * caller to memoize this factory.
 */
public final class GarvaBexPresenterFactory implements Factory<GarvaBexInteractorImpl> {
  private final Provider<GarvaBexInteractor> interactorProvider;

  private final Provider<GarvaBexPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GarvaBexPresenterFactory(Provider<GarvaBexInteractor> interactorProvider,
      Provider<GarvaBexPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static GarvaBexPresenterFactory create(
      Provider<GarvaBexInteractor> interactorProvider,
      Provider<GarvaBexPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GarvaBexPresenterFactory(interactorProvider, presenterProvider, analyticsProvider,remoteConfigRepoProvider);
  }

  /**
   * Constructs only. Presenter, analytics and remote config stay unset until get() or another
   * injector fills them.
   */
  public static GarvaBexInteractorImpl newInstance(GarvaBexInteractor interactor) {
    return new GarvaBexInteractorImpl(interactor);
  }

  @Override
  public GarvaBexInteractorImpl get() {
    // The interactor is resolved first because construction needs it. With the component's
    // memoized interactor provider, repeated gets wrap the same interactor.
    GarvaBexInteractorImpl instance = newInstance(interactorProvider.get());
    // If any later provider throws, the half-filled instance is dropped and never returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
