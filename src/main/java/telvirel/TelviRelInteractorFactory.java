/*
 * Creates a TelviRelInteractorNode around a TelviRelInteractor, then fills in its presenter,
 * analytics and remote-config members from four providers. get() does both steps, while
 * newInstance() only constructs and leaves those members unset.
 */
package telvirel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import rib.PresenterInjector;

import app.earnings.mapper.DortaVexMapperContract;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor;

public final class TelviRelInteractorFactory implements Factory<TelviRelInteractorNode> {
  private final Provider<TelviRelInteractor> interactorProvider;

  private final Provider<DortaVexMapperContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public TelviRelInteractorFactory(
      Provider<TelviRelInteractor> interactorProvider,
      Provider<DortaVexMapperContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static TelviRelInteractorFactory create(
      Provider<TelviRelInteractor> interactorProvider,
      Provider<DortaVexMapperContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new TelviRelInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs the node without injection. Code using this directly must set the presenter,
   * analytics and remote config itself, as ComponentImpl.injectInteractor does for a node it is
   * given.
   */
  public static TelviRelInteractorNode newInstance(TelviRelInteractor interactor) {
    return new TelviRelInteractorNode(interactor);
  }

  @Override
  public TelviRelInteractorNode get() {
    // The interactor is fetched first because the node takes it in its constructor. The other
    // members can only be set once the instance exists.
    TelviRelInteractorNode instance = newInstance(interactorProvider.get());
    // Each provider is read once per get(), so a non-caching provider supplies fresh values for
    // every node built.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
