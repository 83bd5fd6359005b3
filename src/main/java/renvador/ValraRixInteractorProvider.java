/*
 * Wraps the component's ValraRixInteractor in a ValraRixInteractorNode and injects presenter,
 * analytics and remote config into it. Inside the component it sits behind DoubleCheck, so the
 * router receives one node.
 */
package renvador;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.valrarix.ValraRixInteractor;
import app.referral.card.ValraRixComponent;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

/**
 * Creates a ValraRixInteractorNode and fills the same members that the component's inject()
 * fills on a node created elsewhere. A new node is returned on each get().
 */
public final class ValraRixInteractorProvider implements Factory<ValraRixInteractorNode> {
  private final Provider<ValraRixInteractor> interactorProvider;

  /**
   * In the component this provider yields the ValraRixView, passed in under the ValraRixComponent
   * presenter type.
   */
  private final Provider<ValraRixComponent> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ValraRixInteractorProvider(
      Provider<ValraRixInteractor> interactorProvider,
      Provider<ValraRixComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ValraRixInteractorProvider create(
      Provider<ValraRixInteractor> interactorProvider,
      Provider<ValraRixComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ValraRixInteractorProvider(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Builds the node with only its interactor; the three injected members stay unset until get() or
   * the component's inject() fills them.
   */
  public static ValraRixInteractorNode newInstance(ValraRixInteractor interactor) {
    return new ValraRixInteractorNode(interactor);
  }

  @Override
  public ValraRixInteractorNode get() {
    // The interactor is read first; since the component caches it, separate nodes from this
    // factory would wrap the same ValraRixInteractor.
    ValraRixInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // Both lookups go to the parent on each call, and a null there throws NullPointerException
    // before the node is returned.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
