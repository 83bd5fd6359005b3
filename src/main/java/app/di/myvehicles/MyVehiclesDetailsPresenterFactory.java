/*
 * Builds a MyVehiclesContainerRibInteractor around the container interactor, then sets its
 * presenter, analytics tracker and remote config repo by members injection. Each get() reads every
 * provider once and returns a new instance. The only state is the four providers given to the
 * constructor or to create().
 */
package app.di.myvehicles;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import ixretra.IxreTraFeature;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor;

import rib.PresenterInjector;

public final class MyVehiclesDetailsPresenterFactory implements Factory<MyVehiclesContainerRibInteractor> {
  private final Provider<MyVehiclesContainerInteractor> interactorProvider;

  /**
   * Supplies the IxreTraFeature that injectPresenter sets on the new instance; the field is named
   * for that role, not for the type this factory builds.
   */
  private final Provider<IxreTraFeature> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public MyVehiclesDetailsPresenterFactory(Provider<MyVehiclesContainerInteractor> interactorProvider,
      Provider<IxreTraFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public MyVehiclesContainerRibInteractor get() {
    // The constructor takes only the interactor, and the other three dependencies are set
    // afterwards, so the instance is complete only after all three inject calls below have run.
    MyVehiclesContainerRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static MyVehiclesDetailsPresenterFactory create(
      Provider<MyVehiclesContainerInteractor> interactorProvider,
      Provider<IxreTraFeature> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new MyVehiclesDetailsPresenterFactory(interactorProvider, presenterProvider,
        analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Plain construction with no injection: a caller using this directly must set the presenter,
   * analytics and remote config repo itself before the instance is complete.
   */
  public static MyVehiclesContainerRibInteractor newInstance(
      MyVehiclesContainerInteractor interactor) {
    return new MyVehiclesContainerRibInteractor(interactor);
  }
}
