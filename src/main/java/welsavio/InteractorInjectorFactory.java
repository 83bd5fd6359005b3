/*
 * Builds a ZalroLinRibInteractor by wrapping a ZalroLinInteractor from its provider and then
 * injecting the presenter, analytics tracker and remote config repository into it. The component
 * calls create() once with four providers and wraps the result in DoubleCheck. Without that
 * wrapper, each get() would build a new rib interactor and pull fresh values from all four
 * providers.
 */
package welsavio;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.splash.payment.SplashContract;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.splash.ZalroLinInteractor;
import rib.PresenterInjector;

public final class InteractorInjectorFactory implements Factory<ZalroLinRibInteractor> {
  private final Provider<ZalroLinInteractor> interactorProvider;

  private final Provider<SplashContract> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InteractorInjectorFactory(
      Provider<ZalroLinInteractor> interactorProvider,
      Provider<SplashContract> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public ZalroLinRibInteractor get() {
    // Construction comes first so the members can be injected into the finished object; presenter,
    // analytics and remote config are then set in that order.
    ZalroLinRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InteractorInjectorFactory create(
      Provider<ZalroLinInteractor> interactorProvider,
      Provider<SplashContract> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InteractorInjectorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs only; a caller using this directly gets a rib interactor with no presenter,
   * analytics or remote config injected.
   */
  public static ZalroLinRibInteractor newInstance(
      ZalroLinInteractor interactor) {
    return new ZalroLinRibInteractor(interactor);
  }
}
