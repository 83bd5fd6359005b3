/*
 * Produces a CalnoRioInteractorImpl around a CalnoRioInteractor, then fills its presenter,
 * analytics tracker and remote config repo from providers, in that order. get() builds a new
 * instance on each call, so any sharing depends on the caller.
 */
package app.calnorio;

import analytics14.AnalyticsTracker;
import app.pritarel.CalnoRioView2;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.collectotpv2.CalnoRioInteractor;

/**
 * Creates CalnoRioInteractorImpl and then sets its injected members. Fields are filled only
 * after the constructor returns, so the constructor must not read the presenter, analytics or
 * remote config.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalnoRioPresenterFactory implements Factory<CalnoRioInteractorImpl> {
  // In CalnoRioComponentImpl this is the memoized interactor, so every instance built there wraps
  // the same interactor object.
  private final Provider<CalnoRioInteractor> interactorProvider;

  private final Provider<CalnoRioView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CalnoRioPresenterFactory(Provider<CalnoRioInteractor> interactorProvider,
      Provider<CalnoRioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public CalnoRioInteractorImpl get() {
    CalnoRioInteractorImpl instance = newInstance(interactorProvider.get());
    // The presenter is the CalnoRioView2 provider. In this component that provider hands back
    // the view itself.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Each provider is read once per get(); in the component, the analytics and remote config
    // providers ask the parent each time.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static CalnoRioPresenterFactory create(
      Provider<CalnoRioInteractor> interactorProvider,
      Provider<CalnoRioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CalnoRioPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Skips injection, so the returned instance has none of its members set; a direct caller must
  // inject them, for example through CalnoRioComponentImpl.inject.
  public static CalnoRioInteractorImpl newInstance(CalnoRioInteractor interactor) {
    return new CalnoRioInteractorImpl(interactor);
  }
}
