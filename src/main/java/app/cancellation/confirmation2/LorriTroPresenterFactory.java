/*
 * Builds a new LorriTroRib on each get(). It resolves the interactor first, then the LorriTroView,
 * the analytics tracker and the remote config repo, and sets each one through PresenterInjector or
 * RibMembersInjector. In LorriTroComponentBuilder this factory is wrapped in DoubleCheck, so the
 * component builds one Rib and the router receives that same one.
 */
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
public final class LorriTroPresenterFactory implements dagger.internal.Factory<LorriTroRib> {
  private final dagger.internal.Provider<LorriTroInteractor> interactorProvider;

  /**
   * In LorriTroComponentBuilder this yields the upstream bridge, so the Rib's presenter is that
   * bridge object.
   */
  private final dagger.internal.Provider<LorriTroView> presenterProvider;

  private final dagger.internal.Provider<AnalyticsTracker> analyticsProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LorriTroPresenterFactory(
      dagger.internal.Provider<LorriTroInteractor> interactorProvider,
      dagger.internal.Provider<LorriTroView> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LorriTroPresenterFactory create(
      dagger.internal.Provider<LorriTroInteractor> interactorProvider,
      dagger.internal.Provider<LorriTroView> presenterProvider,
      dagger.internal.Provider<AnalyticsTracker> analyticsProvider,
      dagger.internal.Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LorriTroPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  @Override
  public LorriTroRib get() {
    // The interactor is the only constructor input. The other three members are still unset while
    // the LorriTroRib constructor runs.
    LorriTroRib instance = newInstance(interactorProvider.get());
    // presenterProvider is called only after the Rib exists, so if it throws, the newly built Rib
    // is discarded without its members.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Builds the Rib with no members set; direct callers get a Rib whose presenter, analytics and
   * remote config are still unset.
   */
  public static LorriTroRib newInstance(LorriTroInteractor interactor) {
    return new LorriTroRib(interactor);
  }
}
