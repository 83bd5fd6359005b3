/*
 * Builds the rib interactor, PaymentHistoryContainerRibInteractor, despite the Presenter name. It
 * constructs the rib interactor around a container interactor and then sets its presenter,
 * analytics and remote config. The static newInstance method only constructs the rib interactor,
 * without that member setup.
 */
package app.payment.history2;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_history.container.PaymentHistoryContainerInteractor;

import rib.PresenterInjector;

import weekly.summary.state.WeeklySummaryViewState;

import analytics14.AnalyticsTracker;

public final class PaymentHistoryContainerPresenterFactory implements Factory<PaymentHistoryContainerRibInteractor> {
  /**
   * Supplies the container interactor that is passed to the rib interactor's constructor.
   */
  private final Provider<PaymentHistoryContainerInteractor> interactorProvider;

  /**
   * Resolved only after construction, for member injection; in the container component it yields
   * the view.
   */
  private final Provider<WeeklySummaryViewState> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentHistoryContainerPresenterFactory(
      Provider<PaymentHistoryContainerInteractor> interactorProvider,
      Provider<WeeklySummaryViewState> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentHistoryContainerRibInteractor get() {
    // Construction comes first because the injector calls need an existing instance to write into.
    PaymentHistoryContainerRibInteractor instance = newInstance(interactorProvider.get());
    // Presenter, analytics and remote config are set one after another. Each provider is resolved
    // at this moment, so a failing provider leaves the instance only partly filled and it is never
    // returned.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    // No caching here: each get() builds and injects a new instance unless a memoizing wrapper
    // sits around this factory.
    return instance;
  }

  public static PaymentHistoryContainerPresenterFactory create(
      Provider<PaymentHistoryContainerInteractor> interactorProvider,
      Provider<WeeklySummaryViewState> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentHistoryContainerPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructs only; the presenter, analytics and remote config members stay unset until an
   * injector fills them.
   */
  public static PaymentHistoryContainerRibInteractor newInstance(
      PaymentHistoryContainerInteractor interactor) {
    return new PaymentHistoryContainerRibInteractor(interactor);
  }
}
