/*
 * Builds a DriverDetailsComponent from a CreateDriverInteractor and then fills in three members
 * after construction: a DriverDetailsBridge through PresenterInjector, and analytics and remote
 * config through RibMembersInjector. Each get() makes a new component and resolves all four
 * providers once.
 */
package app.driverdetails.di;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import createdriver2.DriverDetailsBridge;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<DriverDetailsComponent> {
  private final Provider<CreateDriverInteractor> interactorProvider;

  private final Provider<DriverDetailsBridge> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterFactory(Provider<CreateDriverInteractor> interactorProvider,
      Provider<DriverDetailsBridge> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PresenterFactory create(Provider<CreateDriverInteractor> interactorProvider,
      Provider<DriverDetailsBridge> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Only constructor injection happens here. An instance made with newInstance alone has none of
   * the three members set, so callers that skip get() must inject them themselves.
   */
  public static DriverDetailsComponent newInstance(CreateDriverInteractor interactor) {
    return new DriverDetailsComponent(interactor);
  }

  @Override
  public DriverDetailsComponent get() {
    // The component must exist before members can be injected, so construction comes first. The
    // three injections follow, and the instance is returned only after all of them have run.
    DriverDetailsComponent instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
