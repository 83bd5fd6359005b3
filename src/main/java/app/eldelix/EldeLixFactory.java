/*
 * Builds an EldeLixNode for the dependency graph. get() constructs the node from the interactor
 * its provider supplies, then sets the presenter, analytics tracker and remote config on it,
 * pulling each from its own provider at that moment. create() and the constructor only store the
 * four providers, so nothing is resolved until get() runs, and each get() call yields a fresh
 * node.
 */
package app.eldelix;

import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.dalrivik.EldeLixView2;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.home.go_online_card.EldeLixInteractor;

/**
 * Creates {@link EldeLixNode} instances and injects their presenter, analytics and remote config.
 */
public final class EldeLixFactory implements Factory<EldeLixNode> {
  private final Provider<EldeLixInteractor> interactorProvider;

  private final Provider<EldeLixView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public EldeLixFactory(Provider<EldeLixInteractor> interactorProvider, Provider<EldeLixView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static EldeLixFactory create(Provider<EldeLixInteractor> interactorProvider, Provider<EldeLixView2> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new EldeLixFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Takes only the interactor, so a node built here directly has no presenter, analytics or remote
   * config set, and a caller outside get() must inject those itself.
   */
  public static EldeLixNode newInstance(EldeLixInteractor interactor) {
    return new EldeLixNode(interactor);
  }

  @Override
  public EldeLixNode get() {
    EldeLixNode instance = newInstance(interactorProvider.get());
    // Member injection runs after construction and before return, so get() never hands out a node
    // with these members unset.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
