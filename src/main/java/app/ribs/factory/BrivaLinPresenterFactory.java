/*
 * Creates a BrivaLinNode in two phases. It constructs the node with its interactor, then fills
 * three members through helper injectors: the view as presenter, an analytics tracker and a remote
 * config repository. Everything is pulled from providers at the moment get() runs.
 */
package app.ribs.factory;

import analytics14.AnalyticsTracker;
import app.earnings.BrivaLinView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor;

/**
 * Builds a BrivaLinNode and then sets its members. There is no caching here, so every get()
 * returns a new node.
 */
public final class BrivaLinPresenterFactory implements Factory<BrivaLinNode> {
  private final Provider<BrivaLinInteractor> interactorProvider;

  private final Provider<BrivaLinView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public BrivaLinPresenterFactory(Provider<BrivaLinInteractor> interactorProvider,
      Provider<BrivaLinView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BrivaLinNode get() {
    // Only the interactor goes through the constructor. The view, analytics and remote config are
    // set after construction, so the node's constructor cannot rely on them.
    BrivaLinNode instance = newInstance(interactorProvider.get());
    // Member injection happens after construction and before the node is returned, so callers of
    // get() receive a fully populated node.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static BrivaLinPresenterFactory create(
      Provider<BrivaLinInteractor> interactorProvider,
      Provider<BrivaLinView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new BrivaLinPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * This only calls the constructor. Code that uses it directly instead of get() must do the
   * member injection itself.
   */
  public static BrivaLinNode newInstance(BrivaLinInteractor interactor) {
    return new BrivaLinNode(interactor);
  }
}
