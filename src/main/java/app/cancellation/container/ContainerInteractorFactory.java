/*
 * Builds the cancellation container scope around an interactor and then fills in its presenter,
 * analytics tracker and remote config repository. Each get() creates a new scope and injects its
 * members right after construction. A scope from get() is complete, while one made only through
 * newInstance still lacks those members.
 */
package app.cancellation.container;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.CancellationContainerInteractor;

import rib.PresenterInjector;
import rib.RibView;

public final class ContainerInteractorFactory implements Factory<CancellationContainerScope> {
  private final Provider<CancellationContainerInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<analytics14.AnalyticsTracker> analyticsProvider;

  private final Provider<analytics3.RemoteConfigRepo> remoteConfigRepoProvider;

  public ContainerInteractorFactory(
      Provider<CancellationContainerInteractor> interactorProvider,
      Provider<RibView> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<analytics3.RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ContainerInteractorFactory create(
      Provider<CancellationContainerInteractor> interactorProvider,
      Provider<RibView> presenterProvider,
      Provider<analytics14.AnalyticsTracker> analyticsProvider,
      Provider<analytics3.RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ContainerInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static CancellationContainerScope newInstance(CancellationContainerInteractor interactor) {
    // Only constructs the scope; none of the injected members are set yet.
    return new CancellationContainerScope(interactor);
  }

  @Override
  public CancellationContainerScope get() {
    CancellationContainerScope instance = newInstance(interactorProvider.get());
    // Injection order is presenter, then analytics, then remote config, and each provider is asked
    // exactly once per get().
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
