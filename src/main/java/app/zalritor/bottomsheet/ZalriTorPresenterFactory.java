/*
 * Creates the bottom-sheet scope from the interactor, then injects the bridge as presenter, the
 * analytics tracker and the remote config repo, in that order. The scope is complete only when
 * get() returns. The component caches this factory's output, so one graph holds one scope.
 */
package app.zalritor.bottomsheet;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import zalritor.ZalriTorView;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.pellanix.PellaNixInteractor;
import rib.PresenterInjector;

@SuppressWarnings("all")
public final class ZalriTorPresenterFactory implements Factory<PellaNixScope> {
  private final Provider<PellaNixInteractor> interactorProvider;

  private final Provider<ZalriTorView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ZalriTorPresenterFactory(
      Provider<PellaNixInteractor> interactorProvider,
      Provider<ZalriTorView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ZalriTorPresenterFactory create(
      Provider<PellaNixInteractor> interactorProvider,
      Provider<ZalriTorView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ZalriTorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only the interactor is a constructor argument; every other member is set after construction,
   * by get() or by the component's inject().
   */
  public static PellaNixScope newInstance(
      PellaNixInteractor interactor) {
    return new PellaNixScope(interactor);
  }

  @Override
  public PellaNixScope get() {
    // The interactor is resolved before any member injection; with the component's wiring, it is
    // the cached instance that interactorMP() also returns.
    PellaNixScope instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    // With the component's wiring, this provider and the remote config provider each query the
    // parent on every call and reject a null from it.
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
