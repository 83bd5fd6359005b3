/*
 * Builds an ObteVoContainerRibInteractor around the interactor from interactorMPProvider, then
 * injects the presenter, the analytics tracker and the remote config repository, in that order,
 * before returning it. The factory keeps no instance; ObteVoComponent wraps it in DoubleCheck, so
 * the component hands out one rib interactor.
 */
package obtevo.container;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.paymentcontainer.events.ContainerEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.obtevo.container.ObteVoContainerInteractor;

import rib.PresenterInjector;

public final class ObteVoPresenterFactory implements Factory<ObteVoContainerRibInteractor> {
  private final Provider<ObteVoContainerInteractor> interactorMPProvider;

  private final Provider<ContainerEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

  public ObteVoPresenterFactory(
      Provider<ObteVoContainerInteractor> interactorMPProvider,
      Provider<ContainerEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {

    this.interactorMPProvider = interactorMPProvider;

    this.presenterProvider = presenterProvider;

    this.analyticsProvider = analyticsProvider;

    this.getRemoteConfigRepoProvider = getRemoteConfigRepoProvider;
  }

  @java.lang.Override
  public ObteVoContainerRibInteractor get() {
    // Construction comes first because the members are set on an existing object. Returning before
    // the three injections would hand out an instance whose presenter, analytics and remote config
    // have not been set by this factory.
    ObteVoContainerRibInteractor instance = newInstance(interactorMPProvider.get());

    PresenterInjector.injectPresenter(instance, presenterProvider.get());

    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());

    RibMembersInjector.injectRemoteConfigRepo(instance, getRemoteConfigRepoProvider.get());

    return instance;
  }

  public static ObteVoPresenterFactory create(
      Provider<ObteVoContainerInteractor> interactorMPProvider,
      Provider<ContainerEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    return new ObteVoPresenterFactory(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider);
  }

  /**
   * Only the constructor runs here. Callers that use newInstance directly get none of the
   * injections that get() performs.
   */
  public static ObteVoContainerRibInteractor newInstance(
      ObteVoContainerInteractor interactorMP) {
    return new ObteVoContainerRibInteractor(interactorMP);
  }
}
