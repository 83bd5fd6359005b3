/*
 * Produces the ReferAndEarnRouterBuilder for the refer-and-earn component. get() pulls the
 * interactor, wraps it, then fills its members through the injector helpers before returning it.
 * In the component, the interactor provider given here is memoized, so every builder made here
 * wraps the same ReferAndEarnInteractor, and the component memoizes this factory's result as well.
 */
package app.referearn;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;

import app.referandearn.ReferAndEarnPresenter;

import rib.PresenterInjector;

/**
 * Wraps the ReferAndEarnInteractor in a ReferAndEarnRouterBuilder and injects the presenter, the
 * analytics and the remote config. Each get() makes a new instance.
 */
public final class InteractorFactory implements Factory<ReferAndEarnRouterBuilder> {
  /**
   * Source of the interactor to wrap; it is read once per get().
   */
  private final Provider<ReferAndEarnInteractor> interactorProvider;

  private final Provider<ReferAndEarnPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * In the component this is a method reference to its getRemoteConfigRepo, which asks the parent
   * on each call.
   */
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorFactory(Provider<ReferAndEarnInteractor> interactorProvider,
      Provider<ReferAndEarnPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ReferAndEarnRouterBuilder get() {
    // The interactor is fixed at construction, and the three injections that follow set members
    // afterwards, so the instance is fully set up only once get() returns.
    ReferAndEarnRouterBuilder instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorFactory create(Provider<ReferAndEarnInteractor> interactorProvider,
      Provider<ReferAndEarnPresenter> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only constructs; a builder made through this method alone has no presenter, analytics or
   * remote config set.
   */
  public static ReferAndEarnRouterBuilder newInstance(ReferAndEarnInteractor interactor) {
    return new ReferAndEarnRouterBuilder(interactor);
  }
}
