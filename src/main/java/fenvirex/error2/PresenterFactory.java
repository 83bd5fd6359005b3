/*
 * Builds an error-screen interactor node and fills its members. get() first constructs the node
 * around the interactor and then sets its presenter, analytics and remote config. Until those
 * three calls return, the node holds only its interactor.
 */
package fenvirex.error2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor;
import fenvirex.error.view.FenviRexErrorEvents;
import rib.PresenterInjector;

/**
 * Despite its name, this produces a FenviRexErrorInteractorNode, not a presenter. A new node
 * is built on each get().
 */
public final class PresenterFactory implements Factory<FenviRexErrorInteractorNode> {
  private final Provider<FenviRexErrorInteractor> interactorProvider;

  private final Provider<FenviRexErrorEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PresenterFactory(Provider<FenviRexErrorInteractor> interactorProvider,
      Provider<FenviRexErrorEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static PresenterFactory create(Provider<FenviRexErrorInteractor> interactorProvider,
      Provider<FenviRexErrorEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * newInstance only constructs the node. A node made this way has no presenter, analytics or
   * remote config until something injects them, such as the component's inject().
   */
  public static FenviRexErrorInteractorNode newInstance(
      FenviRexErrorInteractor interactor) {
    return new FenviRexErrorInteractorNode(interactor);
  }

  @Override
  public FenviRexErrorInteractorNode get() {
    // The interactor is fetched before the other three providers. Because the component wraps the
    // interactor in DoubleCheck, every node built here wraps the same interactor.
    FenviRexErrorInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
