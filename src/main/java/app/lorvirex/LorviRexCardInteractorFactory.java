/*
 * Creates the card's interactor node. Each get() pulls the interactor, wraps it in a new
 * LorviRexCardInteractorNode, then sets the presenter, analytics tracker and remote config on it.
 * Nothing is cached here; LorviRexCardComponent wraps this factory so that one node exists per
 * component.
 */
package app.lorvirex;

import analytics14.AnalyticsTracker;
import rib.PresenterInjector;
import lanmerio.LorviRexModel;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import in.porter.driverapp.shared.root.loggedin.home.missed_orders_card.LorviRexCardInteractor;

import javax.inject.Provider;

public final class LorviRexCardInteractorFactory implements Factory<LorviRexCardInteractorNode> {
  private final Provider<LorviRexCardInteractor> interactorProvider;

  private final Provider<LorviRexModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LorviRexCardInteractorFactory(Provider<LorviRexCardInteractor> interactorProvider,
      Provider<LorviRexModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public LorviRexCardInteractorNode get() {
    // Construction comes first because the three injections write into the new instance; each
    // provider is resolved once per call.
    LorviRexCardInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static LorviRexCardInteractorFactory create(
      Provider<LorviRexCardInteractor> interactorProvider,
      Provider<LorviRexModel> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LorviRexCardInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only the interactor goes through the constructor, so a node made by this method alone has no
   * presenter, analytics or remote config until they are injected.
   */
  public static LorviRexCardInteractorNode newInstance(
      LorviRexCardInteractor interactor) {
    return new LorviRexCardInteractorNode(interactor);
  }
}
