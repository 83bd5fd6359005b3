package app.cancellation.confirmation2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.cancellation.confirmation.LorriTroView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.confirmation.LorriTroInteractor;
import rib.PresenterInjector;

/**
 * Produces a LorriTroRib. The interactor goes in through the constructor; the
 * presenter, analytics and remote config are set on the new instance afterwards.
 */
public final class LorriTroPresenterFactory implements DaggerInternal.Factory<LorriTroRib> {
  private final DaggerInternal.Provider<LorriTroInteractor> interactorProvider;

  private final DaggerInternal.Provider<LorriTroView> presenterProvider;

  private final DaggerInternal.Provider<AnalyticsTracker> analyticsProvider;

  private final DaggerInternal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LorriTroPresenterFactory(
      DaggerInternal.Provider<LorriTroInteractor> interactorProvider,
      DaggerInternal.Provider<LorriTroView> presenterProvider,
      DaggerInternal.Provider<AnalyticsTracker> analyticsProvider,
      DaggerInternal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LorriTroPresenterFactory create(
      DaggerInternal.Provider<LorriTroInteractor> interactorProvider,
      DaggerInternal.Provider<LorriTroView> presenterProvider,
      DaggerInternal.Provider<AnalyticsTracker> analyticsProvider,
      DaggerInternal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LorriTroPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  @Override
  public LorriTroRib get() {
    // The interactor is the only constructor input. The other three members are still unset while
    // the LorriTroRib constructor runs.
    LorriTroRib instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    // The Rib is returned only after all three members are set. Each get() creates a fresh Rib;
    // sharing one depends on the caller's wrapping.
    return instance;
  }

  /**
   * Creates the Rib without member injection, so callers must set the presenter, analytics and
   * remote config themselves.
   */
  public static LorriTroRib newInstance(LorriTroInteractor interactor) {
    return new LorriTroRib(interactor);
  }
}
