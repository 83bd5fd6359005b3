/*
 * Makes a GaltaVanInteractorHolder around a GaltaVanInteractor and sets its presenter, analytics
 * and remote config before returning it. Inside DaggerGaltaVanComponent this factory sits behind a
 * DoubleCheck, so its get() runs only once per component there.
 */
package app.galtavan;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import melverex.card.GaltaVanView2;

/**
 * Creates the GaltaVanInteractorHolder and injects presenter, analytics and remote config,
 * in the same order as the component's inject().
 */
public final class GaltaVanFactory implements Factory<GaltaVanInteractorHolder> {
  private final Provider<GaltaVanInteractor> interactorProvider;

  private final Provider<GaltaVanView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GaltaVanFactory(Provider<GaltaVanInteractor> interactorProvider,
      Provider<GaltaVanView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static GaltaVanFactory create(
      Provider<GaltaVanInteractor> interactorProvider,
      Provider<GaltaVanView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GaltaVanFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only runs the constructor; a holder made here has no presenter, analytics or remote config
   * until it is injected.
   */
  public static GaltaVanInteractorHolder newInstance(
      GaltaVanInteractor galtavan) {
    return new GaltaVanInteractorHolder(galtavan);
  }

  @Override
  public GaltaVanInteractorHolder get() {
    // The interactor is resolved before any injection because the constructor needs it; with a
    // caching interactor provider, every holder built here wraps the same interactor.
    GaltaVanInteractorHolder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Analytics and remote config are read from their providers at this point, so inside the
    // component they come straight from the parent and a null there throws.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
