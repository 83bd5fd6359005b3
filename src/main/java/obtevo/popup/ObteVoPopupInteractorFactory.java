/*
 * Creates an ObteVoPopupInteractorNode. get() builds the node around the interactor from its
 * provider, then sets presenter, analytics and remote config through the shared injector helpers.
 * No instance is kept between calls; the component adds that caching.
 */
package obtevo.popup;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.popup.ObteVoPopupInteractor;

import rib.PresenterInjector;

import obtevo.popup2.ObteVoPopupActions;

public final class ObteVoPopupInteractorFactory implements Factory<ObteVoPopupInteractorNode> {
  private final Provider<ObteVoPopupInteractor> obteVoPopupInteractorMPProvider;

  private final Provider<ObteVoPopupActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ObteVoPopupInteractorFactory(
      Provider<ObteVoPopupInteractor> obteVoPopupInteractorMPProvider,
      Provider<ObteVoPopupActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.obteVoPopupInteractorMPProvider = obteVoPopupInteractorMPProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ObteVoPopupInteractorNode get() {
    // The interactor comes first because the node's constructor needs it. The presenter provider
    // given by this component yields the compose bridge.
    ObteVoPopupInteractorNode instance = newInstance(obteVoPopupInteractorMPProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, used by the component when wiring its providers.
   */
  public static ObteVoPopupInteractorFactory create(
      Provider<ObteVoPopupInteractor> obteVoPopupInteractorMPProvider,
      Provider<ObteVoPopupActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ObteVoPopupInteractorFactory(obteVoPopupInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor. The node has no presenter, analytics or remote config until get()
   * or the component's inject() sets them.
   */
  public static ObteVoPopupInteractorNode newInstance(
      ObteVoPopupInteractor obteVoPopupInteractorMP) {
    return new ObteVoPopupInteractorNode(obteVoPopupInteractorMP);
  }
}
