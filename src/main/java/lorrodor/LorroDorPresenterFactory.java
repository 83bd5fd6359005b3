/*
 * Combines a LorroDorInteractor with the presenter, analytics tracker and remote config repo, each
 * drawn from its own provider only when get runs. The component calls it through a scoped
 * provider, so there only the first get takes effect.
 */
package lorrodor;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.prime.lorroDor.LorroDorInteractor;

import app.brivarel.LorroDorActions;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

/**
 * Produces LorroDorWrapperInteractor instances. Each get() returns a new one with its presenter,
 * analytics and remote config injected.
 */
@SuppressWarnings("unchecked")
public final class LorroDorPresenterFactory implements Factory<LorroDorWrapperInteractor> {
  private final Provider<LorroDorInteractor> interactorProvider;

  private final Provider<LorroDorActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public LorroDorPresenterFactory(Provider<LorroDorInteractor> interactorProvider,
      Provider<LorroDorActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {

    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static LorroDorPresenterFactory create(Provider<LorroDorInteractor> interactorProvider,
      Provider<LorroDorActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new LorroDorPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Construction only: the returned wrapper has no presenter, analytics or remote config set until
   * get, or the component's inject, fills them.
   */
  public static LorroDorWrapperInteractor newInstance(LorroDorInteractor interactor) {
    return new LorroDorWrapperInteractor(interactor);
  }

  @Override
  public LorroDorWrapperInteractor get() {
    LorroDorWrapperInteractor instance = newInstance(interactorProvider.get());
    // Member setup follows construction in this order: presenter, analytics, remote config. Each
    // provider is asked only here, so unscoped ones reach the parent once per get.
    PresenterInjector.injectPresenter(instance,presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
