/*
 * Builds an IncentiveRibInteractor around the interactor, then sets its presenter view, analytics
 * tracker and remote config through the injector helpers. The constructor takes only the
 * interactor; the other three arrive by member injection. DaggerIncentiveComponent.inject repeats
 * that injection for instances created elsewhere.
 */
package app.incentives;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.incentives.IncentiveInteractor;
import incentives3.IncentivesView;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

public final class IncentivePresenterFactory implements Factory<IncentiveRibInteractor> {
  private final Provider<IncentiveInteractor> interactorProvider;

  private final Provider<IncentivesView> presenterDependencyProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public IncentivePresenterFactory(Provider<IncentiveInteractor> interactorProvider,
      Provider<IncentivesView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterDependencyProvider = presenterDependencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static IncentivePresenterFactory create(
      Provider<IncentiveInteractor> interactorProvider,
      Provider<IncentivesView> presenterDependencyProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new IncentivePresenterFactory(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns an instance with none of the three members set; get() adds them afterward.
   */
  public static IncentiveRibInteractor newInstance(IncentiveInteractor interactor) {
    return new IncentiveRibInteractor(interactor);
  }

  @Override
  public IncentiveRibInteractor get() {
    // The instance must exist before members can be injected into it, so construction comes first.
    IncentiveRibInteractor instance = newInstance(interactorProvider.get());
    IncentivesView dependency = presenterDependencyProvider.get();
    // Each member is read from its provider at this point. In the component, analytics and remote
    // config come from adapters that ask the parent each time, so separate get() calls inject
    // whatever the parent returns then.
    PresenterInjector.injectPresenter(instance, dependency);
    AnalyticsTracker analytics = analyticsProvider.get();
    RibMembersInjector.injectAnalytics(instance, analytics);
    RemoteConfigRepo remoteConfigRepo = remoteConfigRepoProvider.get();
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepo);
    return instance;
  }
}
