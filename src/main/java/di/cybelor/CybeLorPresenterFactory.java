/*
 * Produces the CybeLorRibInteractor by constructing it around a CybeLorInteractor and then
 * injecting presenter, analytics and remote config into it. Nothing is cached here, so repeat
 * get() calls build new instances unless the surrounding component wraps this factory, as
 * DaggerCybeLorComponent does with DoubleCheck.
 */
package di.cybelor;

import rib.PresenterInjector;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.CybeLorInteractor;

import cyterio.CybeLorView2;

public final class CybeLorPresenterFactory implements Factory<CybeLorRibInteractor> {
  private final Provider<CybeLorInteractor> interactorProvider;

  private final Provider<CybeLorView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CybeLorPresenterFactory(
      Provider<CybeLorInteractor> interactorProvider,
      Provider<CybeLorView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CybeLorPresenterFactory create(
      Provider<CybeLorInteractor> interactorProvider,
      Provider<CybeLorView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CybeLorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor injection only; the three member fields stay unset until get() or the component's
   * inject step fills them.
   */
  public static CybeLorRibInteractor newInstance(
      CybeLorInteractor interactor) {
    return new CybeLorRibInteractor(interactor);
  }

  @Override
  public CybeLorRibInteractor get() {
    // In DaggerCybeLorComponent the interactor and presenter providers are DoubleCheck-wrapped, so
    // this reuses the component's single interactor and view, while analytics and remote config
    // are fetched from the parent on each call.
    CybeLorRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
