package driverapp.veldenor.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixInteractor;
import rib.PresenterInjector;

/**
 * Builds a new bridge on every get(); the component caches it with DoubleCheck.
 */
@SuppressWarnings("all")
public final class GarvoTixPresenterFactory implements Factory<GarvoTixInteractorBridge> {
  private final Provider<GarvoTixInteractor> interactorProvider;

  private final Provider<GarvoTixView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public GarvoTixPresenterFactory(Provider<GarvoTixInteractor> interactorProvider,
      Provider<GarvoTixView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public GarvoTixInteractorBridge get() {
    GarvoTixInteractorBridge instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static GarvoTixPresenterFactory create(Provider<GarvoTixInteractor> interactorProvider,
      Provider<GarvoTixView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new GarvoTixPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static GarvoTixInteractorBridge newInstance(GarvoTixInteractor interactor) {
    return new GarvoTixInteractorBridge(interactor);
  }
}
