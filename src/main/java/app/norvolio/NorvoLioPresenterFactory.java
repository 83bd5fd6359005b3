/*
 * Builds NorvoLioInteractorNode objects. The node is constructed around an interactor, and then
 * the presenter, the analytics tracker and the remote config repository are set on it through the
 * injector helpers before it is returned. Nothing is cached, so a caller that wants one node per
 * component must scope this factory.
 */
package app.norvolio;

import rib.PresenterInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import norvolio.view.NorvoLioView2;

import in.porter.driverapp.shared.root.loggedin.ixdatia.norvolio.NorvoLioInteractor;

public final class NorvoLioPresenterFactory implements Factory<NorvoLioInteractorNode> {
  private final Provider<NorvoLioInteractor> interactorProvider;

  private final Provider<NorvoLioView2> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public NorvoLioPresenterFactory(Provider<NorvoLioInteractor> interactorProvider,
      Provider<NorvoLioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NorvoLioInteractorNode get() {
    // The interactor goes to the constructor and the other three values are set afterwards, so the
    // node exists before any injector call.
    final NorvoLioInteractorNode instance = newInstance(interactorProvider.get());
    // Injection runs presenter, then analytics, then remote config. DaggerNorvoLioComponent's
    // inject path uses the same order, so both paths yield nodes populated alike.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static NorvoLioPresenterFactory create(
      Provider<NorvoLioInteractor> interactorProvider,
      Provider<NorvoLioView2> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new NorvoLioPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * newInstance() returns a node with only the interactor set; the injected members are left to
   * the caller.
   */
  public static NorvoLioInteractorNode newInstance(NorvoLioInteractor interactor) {
    return new NorvoLioInteractorNode(interactor);
  }
}
