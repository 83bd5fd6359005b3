/*
 * Builds a PaymentSummaryPresenter in two steps. It constructs the presenter with the interactor,
 * then injects the presenter view, the analytics tracker and the remote config repository through
 * helper injectors. PaymentSummaryComponent wraps this factory in DoubleCheck, so one presenter
 * exists per component.
 */
package jalsaza;

import analytics14.AnalyticsTracker;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import orderflow.paymentsummary.PaymentSummaryAssistant;
import analytics3.RemoteConfigRepo;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.assistant.PaymentSummaryAssistantInteractor;

public final class PaymentSummaryPresenterFactory implements Factory<PaymentSummaryPresenter> {
  private final Provider<PaymentSummaryAssistantInteractor> interactorProvider;

  private final Provider<PaymentSummaryAssistant> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigProvider;

  public PaymentSummaryPresenterFactory(
      Provider<PaymentSummaryAssistantInteractor> interactorProvider,
      Provider<PaymentSummaryAssistant> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PaymentSummaryPresenter get() {
    // The constructor takes only the interactor. The other three members are filled in afterwards,
    // so they are not yet set while the constructor runs.
    PaymentSummaryPresenter instance = newInstance(interactorProvider.get());
    // All three injections finish before the instance is returned. This matches what
    // PaymentSummaryComponent.inject does for presenters created outside it.
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigProvider.get());
    return instance;
  }

  public static PaymentSummaryPresenterFactory create(
      Provider<PaymentSummaryAssistantInteractor> interactorProvider,
      Provider<PaymentSummaryAssistant> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigProvider) {
    return new PaymentSummaryPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider);
  }

  /**
   * This is construction only. Callers that use it directly must inject the presenter view,
   * analytics and remote config themselves.
   */
  public static PaymentSummaryPresenter newInstance(PaymentSummaryAssistantInteractor interactor) {
    return new PaymentSummaryPresenter(interactor);
  }
}
