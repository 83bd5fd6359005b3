/*
 * Builds a ContainerInteractor in two steps. First it is constructed around a
 * GarvoLorContainerInteractor, then its presenter, analytics tracker and remote config repo are
 * set through member injectors. The four providers are only stored by the constructor and read
 * inside get(), so nothing is resolved when the factory is created. DaggerGarvoLorComponent wraps
 * this factory in DoubleCheck, so each component caches the first result of get().
 */
package app.alrarex;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;

import app.screen.ScreenModel;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import in.porter.driverapp.shared.root.loggedin.garvolor.container.GarvoLorContainerInteractor;

public final class ContainerInteractorFactory implements Factory<ContainerInteractor> {
  private final Provider<GarvoLorContainerInteractor> interactorProvider;

  private final Provider<ScreenModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public ContainerInteractorFactory(
      Provider<GarvoLorContainerInteractor> interactorProvider,
      Provider<ScreenModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static ContainerInteractorFactory create(
      Provider<GarvoLorContainerInteractor> interactorProvider,
      Provider<ScreenModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new ContainerInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Runs only the constructor; the presenter, analytics and remote config members are set
   * afterwards by get(), not here.
   */
  public static ContainerInteractor newInstance(GarvoLorContainerInteractor interactor) {
    return new ContainerInteractor(interactor);
  }

  @Override
  public ContainerInteractor get() {
    // The interactor provider is read first because its value is a constructor argument, and the
    // three injections need the instance to exist. Each injector then receives a freshly read
    // provider value.
    ContainerInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
