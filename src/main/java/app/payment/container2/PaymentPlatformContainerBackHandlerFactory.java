package app.payment.container2;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor;

import rib.PresenterInjector;

import storefront.summary.SummaryViewModel;

public final class PaymentPlatformContainerBackHandlerFactory implements Factory<PaymentPlatformContainerBackHandler> {
  private final Provider<PaymentPlatformContainerInteractor> interactorMPProvider;

  private final Provider<SummaryViewModel> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentPlatformContainerBackHandlerFactory(
      Provider<PaymentPlatformContainerInteractor> interactorMPProvider,
      Provider<SummaryViewModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorMPProvider = interactorMPProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentPlatformContainerBackHandler get() {
    PaymentPlatformContainerBackHandler instance = newInstance(interactorMPProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PaymentPlatformContainerBackHandlerFactory create(
      Provider<PaymentPlatformContainerInteractor> interactorMPProvider,
      Provider<SummaryViewModel> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentPlatformContainerBackHandlerFactory(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static PaymentPlatformContainerBackHandler newInstance(
      PaymentPlatformContainerInteractor interactorMP) {
    return new PaymentPlatformContainerBackHandler(interactorMP);
  }
}
