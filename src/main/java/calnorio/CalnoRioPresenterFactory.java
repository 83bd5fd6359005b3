/*
 * Creates the CalnoRioRibInteractor by passing the CalnoRioInteractor to its constructor, then
 * sets its presenter, analytics tracker and remote config repository through member injectors. In
 * DaggerCalnoRioComponent the presenter provider returns the view itself. That component also
 * wraps this factory in DoubleCheck, so get() runs once per component.
 */
package calnorio;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import ralbetor.CalnoRioView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.calnorio.CalnoRioInteractor;

import rib.PresenterInjector;

/**
 * Produces the CalnoRioRibInteractor, not a view. It is built from the interactor, then filled
 * by member injection.
 */
public final class CalnoRioPresenterFactory implements Factory<CalnoRioRibInteractor> {
  private final Provider<CalnoRioInteractor> interactor;

  private final Provider<CalnoRioView2> presenter;

  private final Provider<AnalyticsTracker> analytics;

  private final Provider<RemoteConfigRepo> remoteConfigRepo;

  public CalnoRioPresenterFactory(
      Provider<CalnoRioInteractor> interactor,
      Provider<CalnoRioView2> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.analytics = analytics;
    this.remoteConfigRepo = remoteConfigRepo;
  }

  public static CalnoRioPresenterFactory create(
      Provider<CalnoRioInteractor> interactor,
      Provider<CalnoRioView2> presenter,
      Provider<AnalyticsTracker> analytics,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    return new CalnoRioPresenterFactory(interactor, presenter, analytics, remoteConfigRepo);
  }

  /**
   * Calls only the constructor; an instance made here has no presenter, analytics or remote config
   * until the injectors run, as they do in get().
   */
  public static CalnoRioRibInteractor newInstance(CalnoRioInteractor interactor) {
    return new CalnoRioRibInteractor(interactor);
  }

  @Override
  public CalnoRioRibInteractor get() {
    // Construction must come first because the injectors need an instance, so the injected members
    // are not yet set while the constructor runs.
    CalnoRioRibInteractor instance = newInstance(interactor.get());
    PresenterInjector.injectPresenter(instance, presenter.get());
    RibMembersInjector.injectAnalytics(instance, analytics.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo.get());
    return instance;
  }
}
