/*
 * Builds an EvbeNiaPresenter in two steps: construct it around the interactor, then inject the map
 * view, analytics tracker and remote config through the two injector helpers. Each get() makes a
 * new presenter and resolves all four providers, so the component wraps this factory in
 * DoubleCheck to keep a single presenter.
 */
package app.di.evbenia;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import app.orderflow.waypointmap.OrderMapView;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor;

public final class EvbeNiaPresenterFactory implements Factory<EvbeNiaPresenter> {
  private final Provider<EvbeNiaInteractor> interactorProvider;

  private final Provider<OrderMapView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public EvbeNiaPresenterFactory(Provider<EvbeNiaInteractor> interactorProvider,
                                       Provider<OrderMapView> presenterProvider,
                                       Provider<AnalyticsTracker> analyticsProvider,
                                       Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  /**
   * The interactor is resolved first, inside newInstance. The other three providers are asked only
   * after construction, and if one of them throws, the partly set presenter is never returned.
   */
  @Override
  public EvbeNiaPresenter get() {
    EvbeNiaPresenter instance =
        newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static EvbeNiaPresenterFactory create(
      Provider<EvbeNiaInteractor> interactorProvider,
      Provider<OrderMapView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new EvbeNiaPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor. A presenter made here has none of the three members set until they
   * are injected separately, as the component's inject() does.
   */
  public static EvbeNiaPresenter newInstance(EvbeNiaInteractor interactor) {
    return new EvbeNiaPresenter(interactor);
  }
}
