/*
 * Dagger Factory that, despite its name, builds a CountrySelectionRouter. get() constructs one
 * from the interactor and then sets its presenter, analytics and remote config through member
 * injection. Nothing is cached here, so every get() returns a new router;
 * DaggerCountrySelectionComponent memoizes it with DoubleCheck.
 */
package app.countryselection;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.countryselection2.CountrySelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor;

public final class InteractorFactory implements Factory<CountrySelectionRouter> {
  private final Provider<CountrySelectionInteractor> interactorProvider;

  private final Provider<CountrySelectionViewModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public InteractorFactory(
      Provider<CountrySelectionInteractor> interactorProvider,
      Provider<CountrySelectionViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static InteractorFactory create(
      Provider<CountrySelectionInteractor> interactorProvider,
      Provider<CountrySelectionViewModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Runs only the constructor; a router made here has no presenter, analytics or remote config
   * until the injectors are applied, as get() does.
   */
  public static CountrySelectionRouter newInstance(CountrySelectionInteractor interactor) {
    return new CountrySelectionRouter(interactor);
  }

  @Override
  public CountrySelectionRouter get() {
    CountrySelectionRouter instance = newInstance(interactorProvider.get());
    // Injection follows construction, so the router's constructor sees only the interactor and
    // cannot rely on these three values.
    rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
