/*
 * Produces BelriTroInteractor instances for the accept-order graph. newInstance only constructs
 * one around a RallaRelInteractor. get() also injects the presenter, analytics tracker and remote
 * config from the stored providers, matching what AcceptOrderComponent.inject() does for instances
 * built elsewhere.
 */
package app.acceptorder3;

import rallarel.RallaRelView;
import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.acceptorderflowv2.rallarel.RallaRelInteractor;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;

/**
 * Creates a new BelriTroInteractor on each get() around the provided interactor, then fills
 * in its presenter, analytics and remote config.
 */
public final class AcceptOrderPresenterFactory implements Factory<BelriTroInteractor> {
  private final Provider<RallaRelInteractor> interactorProvider;

  private final Provider<RallaRelView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public AcceptOrderPresenterFactory(
      Provider<RallaRelInteractor> interactorProvider,
      Provider<RallaRelView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static AcceptOrderPresenterFactory create(
      Provider<RallaRelInteractor> interactorProvider,
      Provider<RallaRelView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new AcceptOrderPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs without any member injection; a caller using this directly must set presenter,
   * analytics and remote config itself.
   */
  public static BelriTroInteractor newInstance(
      RallaRelInteractor interactor) {
    return new BelriTroInteractor(interactor);
  }

  @Override
  public BelriTroInteractor get() {
    // The interactor is fetched first. In AcceptOrderComponent its provider is cached, so every
    // instance made here wraps the same RallaRelInteractor.
    BelriTroInteractor instance = newInstance(interactorProvider.get());
    // If any later provider throws, the partly injected instance stays local and is never
    // returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
