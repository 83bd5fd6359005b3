/*
 * Creates a CyleLiaInteractor around the bottom-sheet interactor, then sets its presenter,
 * analytics and remote config through the shared injector helpers. Construction and member
 * injection are separate steps, and get() runs them in that order.
 */
package app.symeza.di;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.cylelia.CyleLiaBottomSheetInteractor;

import rib.PresenterInjector;

import jaldadex.CyleLiaSheetActions;

/**
 * Produces the CyleLiaInteractor, which wraps the bottom-sheet interactor. Every
 * get() builds a new one.
 */
public final class CyleLiaPresenter_Factory implements Factory<CyleLiaInteractor> {
  private final Provider<CyleLiaBottomSheetInteractor> interactorProvider;

  /**
   * Supplies the sheet actions object; in the component this is the compose bridge.
   */
  private final Provider<CyleLiaSheetActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public CyleLiaPresenter_Factory(
      Provider<CyleLiaBottomSheetInteractor> interactorProvider,
      Provider<CyleLiaSheetActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CyleLiaPresenter_Factory create(
      Provider<CyleLiaBottomSheetInteractor> interactorProvider,
      Provider<CyleLiaSheetActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CyleLiaPresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor injection only; the members stay unset until get() or the component's inject()
   * supplies them.
   */
  public static CyleLiaInteractor newInstance(
      CyleLiaBottomSheetInteractor interactor) {
    return new CyleLiaInteractor(interactor);
  }

  @Override
  public CyleLiaInteractor get() {
    // The bottom-sheet interactor comes from a memoized provider in the component, so repeated
    // builds share it.
    CyleLiaInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    // Within one component this runs once, because the component wraps the factory in DoubleCheck;
    // the scope's router receives this same instance.
    return instance;
  }
}
