/*
 * Builds a GarvoTixContainerInteractorNode around the container interactor, then injects the
 * EndTripContract presenter, the analytics tracker and the remote config repository. get() caches
 * nothing itself. In DaggerGarvoTixContainerComponent it sits behind DoubleCheck and receives the
 * memoized interactor, so the node shares that interactor with the router and the three listeners.
 */
package app.veldenor.listener;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import app.endtrip.EndTripContract;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorInstanceFactory implements Factory<GarvoTixContainerInteractorNode> {
  private final Provider<GarvoTixContainerInteractor> interactorProvider;

  private final Provider<EndTripContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorInstanceFactory(
      Provider<GarvoTixContainerInteractor> interactorProvider,
      Provider<EndTripContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public GarvoTixContainerInteractorNode get() {
    // The interactor is needed first because the node takes it in its constructor. The injections
    // follow in a fixed sequence; if any provider throws, the partly injected node is dropped
    // rather than returned.
    GarvoTixContainerInteractorNode instance =newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorInstanceFactory create(
      Provider<GarvoTixContainerInteractor> interactorProvider,
      Provider<EndTripContract> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorInstanceFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  // Performs only the construction; none of the member injections done in get() happen here.
  public static GarvoTixContainerInteractorNode newInstance(
      GarvoTixContainerInteractor interactor) {
    return new GarvoTixContainerInteractorNode(interactor);
  }
}
