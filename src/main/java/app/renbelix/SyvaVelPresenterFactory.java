/*
 * Creates a new SyvaVelInteractorWrapper around the interactor on every get() and fills three
 * members before returning it, so a caller never sees a wrapper with only its constructor argument
 * set. SyvaVelBuilder caches the result. Its inject method applies the same three injectors to
 * wrappers made elsewhere.
 */
package app.renbelix;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.syvavel.SyvaVelActions;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelInteractor;
import rib.PresenterInjector;

/**
 * Builds a SyvaVelInteractorWrapper and then sets its presenter, analytics and remote
 * config members.
 */
public final class SyvaVelPresenterFactory implements Factory<SyvaVelInteractorWrapper> {
  private final Provider<SyvaVelInteractor> interactorProvider;

  private final Provider<SyvaVelActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public SyvaVelPresenterFactory(Provider<SyvaVelInteractor> interactorProvider,
      Provider<SyvaVelActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static SyvaVelPresenterFactory create(
      Provider<SyvaVelInteractor> interactorProvider,
      Provider<SyvaVelActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new SyvaVelPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only runs the constructor, so a wrapper from here has no presenter, analytics or remote config
   * until the injectors in get() are applied.
   */
  public static SyvaVelInteractorWrapper newInstance(SyvaVelInteractor interactor) {
    return new SyvaVelInteractorWrapper(interactor);
  }

  @Override
  public SyvaVelInteractorWrapper get() {
    // The interactor is fetched first, so with SyvaVelBuilder's providers it is built before the
    // presenter, analytics and remote config are read. Analytics and remote config throw if the
    // parent component returns null.
    SyvaVelInteractorWrapper instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
