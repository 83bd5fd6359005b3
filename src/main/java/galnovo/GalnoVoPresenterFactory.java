/*
 * Creates the SplashScreenInteractor that the router uses. The constructor receives the wrapped
 * GalnoVoScreenInteractor, and the presenter, analytics and remote config are set as members
 * afterwards. get() calls the four stored providers in a fixed order.
 */
package galnovo;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.galnovo.GalnoVoScreenPresenter;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor;

/**
 * Builds a SplashScreenInteractor around the GalnoVoScreenInteractor, then sets its
 * injected members. Each get() makes a new instance and calls every provider once.
 */
public final class GalnoVoPresenterFactory implements Factory<SplashScreenInteractor> {
  private final Provider<GalnoVoScreenInteractor> interactorProvider;

  private final Provider<GalnoVoScreenPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GalnoVoPresenterFactory(
      Provider<GalnoVoScreenInteractor> interactorProvider,
      Provider<GalnoVoScreenPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public SplashScreenInteractor get() {
    // Members are injected after construction, so the constructor sees only the interactor; the
    // presenter, analytics and remote config are in place only once get() returns.
    SplashScreenInteractor instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // In the component, this provider and the next one delegate to the parent on each call. The
    // component caches this factory's result, though, so they are read only once there.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static GalnoVoPresenterFactory create(
      Provider<GalnoVoScreenInteractor> interactorProvider,
      Provider<GalnoVoScreenPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GalnoVoPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs the object. A caller using this directly must set the presenter, analytics and
   * remote config itself, as injectSplashScreenInteractor does.
   */
  public static SplashScreenInteractor newInstance(
      GalnoVoScreenInteractor interactor) {
    return new SplashScreenInteractor(interactor);
  }
}
