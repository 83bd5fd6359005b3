/*
 * Builds an EarningsCardInteractorNode around the interactor, then injects its presenter,
 * analytics tracker and remote config into members. Despite the class name, the product is the
 * node, not a presenter. newInstance only runs the constructor, so a node from it has none of the
 * three injected members. Use get(), or inject them afterwards, before the node is used.
 */
package earnings.card;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.earningscard.EarningsCardInteractor;

import earnings.EarningCardPresenter;

import rib.PresenterInjector;

public final class PresenterFactory implements Factory<EarningsCardInteractorNode> {
  private final Provider<EarningsCardInteractor> interactorProvider;

  private final Provider<EarningCardPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PresenterFactory(Provider<EarningsCardInteractor> interactorProvider,
      Provider<EarningCardPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static PresenterFactory create(Provider<EarningsCardInteractor> interactorProvider,
      Provider<EarningCardPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * Leaves the presenter, analytics and remote config unset; only get() fills them in.
   */
  public static EarningsCardInteractorNode newInstance(EarningsCardInteractor interactor) {
    return new EarningsCardInteractorNode(interactor);
  }

  @Override
  public EarningsCardInteractorNode get() {
    // The interactor is resolved first because the node cannot be constructed without it.
    EarningsCardInteractorNode instance = newInstance(interactorProvider.get());
    // Members are injected after construction, so nothing in the constructor may rely on them.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The node is returned only after all three injections, so callers see it fully set.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }
}
