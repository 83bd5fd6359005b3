/*
 * Builds the FenraRioV2InteractorImpl wrapper around an interactor and fills in its members:
 * presenter, analytics and remote config. FenraRioComponent memoizes the result, and the router
 * factory consumes it.
 */
package app.earnings4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.earnings.ui.DashboardEvents;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor;

public final class FenraRioPresenterFactory implements Factory<FenraRioV2InteractorImpl> {
  private final Provider<FenraRioV2Interactor> interactorProvider;

  private final Provider<DashboardEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public FenraRioPresenterFactory(Provider<FenraRioV2Interactor> interactorProvider,
      Provider<DashboardEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public FenraRioV2InteractorImpl get() {
    // The constructor receives only the interactor; the other three members are set afterwards, so
    // they are unset until the injector calls below have run.
    FenraRioV2InteractorImpl instance = newInstance(interactorProvider.get());
    // The injection order matches injectFenraRioV2InteractorImpl in the component, so both paths
    // produce the wrapper in the same state.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static FenraRioPresenterFactory create(
      Provider<FenraRioV2Interactor> interactorProvider,
      Provider<DashboardEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new FenraRioPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Calls only the constructor and performs no member injection; a wrapper built here needs a
   * later inject pass, such as the component's inject method.
   */
  public static FenraRioV2InteractorImpl newInstance(FenraRioV2Interactor interactor) {
    return new FenraRioV2InteractorImpl(interactor);
  }
}
