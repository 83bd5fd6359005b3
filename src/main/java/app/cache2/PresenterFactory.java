/*
 * Builds a JalroNoInteractorNode around an interactor, then injects its presenter, analytics
 * tracker and remote config repo. Each get() makes a new node. In JalroNoComponent the factory
 * sits behind DoubleCheck, so one node is made per component.
 */
package app.cache2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoInteractor;

import rib.PresenterInjector;

import app.restriction.RestrictionUi;

import analytics14.AnalyticsTracker;

/** 
 * @see JalroNoBuilder
 */
public final class PresenterFactory implements Factory<JalroNoInteractorNode> {
  private final Provider<JalroNoInteractor> interactorProvider;

  private final Provider<RestrictionUi> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<JalroNoInteractor> interactorProvider,
      Provider<RestrictionUi> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(
      Provider<JalroNoInteractor> interactorProvider,
      Provider<RestrictionUi> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the node with its interactor only; the three injected members stay unset until
   * get() or the component's inject() supplies them.
   */
  public static JalroNoInteractorNode newInstance(
      JalroNoInteractor interactor) {
    return new JalroNoInteractorNode(interactor);
  }

  @Override
  public JalroNoInteractorNode get() {
    // The interactor is read first because the node cannot be built without it. The presenter,
    // analytics and remote config are injected afterwards in that order, each from its own
    // provider call.
    JalroNoInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
