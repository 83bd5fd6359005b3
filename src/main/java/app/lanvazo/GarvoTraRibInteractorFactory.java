/*
 * Builds the node that wraps the GarvoTra interactor and fills in its presenter, analytics tracker
 * and remote config before returning it. The four providers are resolved only in get(), interactor
 * first, so building a node also builds the interactor if it is not yet cached.
 */
package app.lanvazo;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor;

import lanvazo.GarvoTraPresenter;

public final class GarvoTraRibInteractorFactory implements Factory<GarvoTraInteractorNode> {
  private final Provider<GarvoTraInteractor> interactorProvider;

  private final Provider<GarvoTraPresenter> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GarvoTraRibInteractorFactory(Provider<GarvoTraInteractor> interactorProvider,
      Provider<GarvoTraPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public GarvoTraInteractorNode get() {
    // The interactor goes in through the constructor; the other three values are set afterwards by
    // members injection, so they are absent while the constructor runs.
    GarvoTraInteractorNode instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    // Each call returns a new node; GarvoTraComponent caches it with DoubleCheck.
    return instance;
  }

  public static GarvoTraRibInteractorFactory create(
      Provider<GarvoTraInteractor> interactorProvider,
      Provider<GarvoTraPresenter> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GarvoTraRibInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Sets only the interactor; the injected fields stay unset on a node made this way.
   */
  public static GarvoTraInteractorNode newInstance(
      GarvoTraInteractor interactor) {
    return new GarvoTraInteractorNode(interactor);
  }
}
