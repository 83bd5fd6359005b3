/*
 * Builds the rib-side interactor that wraps a shared SelroZaInteractor, then fills in its
 * presenter, analytics tracker and remote config repo by member injection. Construction and
 * injection are kept apart. newInstance only calls the constructor, while get() does both, so the
 * injected fields are set only on instances obtained through get().
 */
package app.cytania;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ixderix.CytaNiaUi;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

public final class InteractorPresenterFactory implements Factory<SelroZaRibInteractor> {
  private final Provider<SelroZaInteractor> interactorProvider;

  private final Provider<CytaNiaUi> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorPresenterFactory(Provider<SelroZaInteractor> interactorProvider,
      Provider<CytaNiaUi> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public SelroZaRibInteractor get() {
    // The constructor must run before any injector, because each injector writes into an existing
    // instance. Each get() pulls fresh values from all four providers, so any caching is up to
    // those providers.
    SelroZaRibInteractor instance = newInstance(interactorProvider.get());
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorPresenterFactory create(
      Provider<SelroZaInteractor> interactorProvider,
      Provider<CytaNiaUi> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Calls only the constructor, so the presenter, analytics and remote config fields stay unset
   * until a caller injects them.
   */
  public static SelroZaRibInteractor newInstance(
      SelroZaInteractor interactor) {
    return new SelroZaRibInteractor(interactor);
  }
}
