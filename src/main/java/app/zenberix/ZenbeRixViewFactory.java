/*
 * Supplies ZenbeRixInteractorNode in two steps: the constructor receives the interactor, then the
 * presenter, analytics tracker and remote config repo are injected into the new node. Each get()
 * creates a new node, and the component's DoubleCheck wrapper makes it one per component.
 */
package app.zenberix;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics14.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenbeRixViewFactory implements Factory<ZenbeRixInteractorNode> {
  private final Provider<ZenbeRixInteractor> interactorProvider;

  private final Provider<engagement.card.ZenbeRixComponent> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ZenbeRixViewFactory(Provider<ZenbeRixInteractor> interactorProvider,
      Provider<engagement.card.ZenbeRixComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ZenbeRixViewFactory create(
      Provider<ZenbeRixInteractor> interactorProvider,
      Provider<engagement.card.ZenbeRixComponent> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ZenbeRixViewFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Only constructs the node. Callers using this path get no presenter, analytics or remote
  // config; those are set by get() or by the component's inject method.
  public static ZenbeRixInteractorNode newInstance(ZenbeRixInteractor interactor) {
    return new ZenbeRixInteractorNode(interactor);
  }

  @Override
  public ZenbeRixInteractorNode get() {
    // Injection follows construction because the injectors need an existing instance. Each of the
    // four providers is read once per get().
    ZenbeRixInteractorNode instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
