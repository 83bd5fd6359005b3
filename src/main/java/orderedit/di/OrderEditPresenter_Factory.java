/*
 * Creates an OrderEditPresenter in two phases: it calls the constructor with the interactor, then
 * injects the view, analytics tracker and remote config into fields. Every get resolves all four
 * providers again, so caching depends on the wrapper chosen by the component.
 */
package orderedit.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor;
import elviria.LocationEditsView;
import rib.InteractorPresenterInjector;

public final class OrderEditPresenter_Factory implements Factory<OrderEditPresenter> {
  private final Provider<ElviRiaInteractor> interactorProvider;

  private final Provider<LocationEditsView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public OrderEditPresenter_Factory(Provider<ElviRiaInteractor> interactorProvider,
      Provider<LocationEditsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public OrderEditPresenter get() {
    // Only the interactor goes through the constructor, so the view, analytics and remote config
    // are still unset while the constructor runs and are filled by the three injector calls that
    // follow.
    OrderEditPresenter instance = newInstance(interactorProvider.get());
    InteractorPresenterInjector.injectPresenter(instance, presenterProvider.get());
    BaseInteractorMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static OrderEditPresenter_Factory create(
      Provider<ElviRiaInteractor> interactorProvider,
      Provider<LocationEditsView> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new OrderEditPresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Performs construction only; a caller using this directly gets a presenter whose injected
   * fields are still unset.
   */
  public static OrderEditPresenter newInstance(ElviRiaInteractor interactor) {
    return new OrderEditPresenter(interactor);
  }
}
