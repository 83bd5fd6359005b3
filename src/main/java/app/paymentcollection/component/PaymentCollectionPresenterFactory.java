/*
 * Builds a PaymentCollectionRibInteractor around the payment collection interactor, then sets its
 * presenter, analytics and remote config. Despite the name, the product is the rib interactor.
 * Each get() creates a new instance; the component's DoubleCheck wrapper limits it to one per
 * component.
 */
package app.paymentcollection.component;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor;
import paymentcollection2.PaymentCollectionEvents;
import rib.PresenterInjector;

public final class PaymentCollectionPresenterFactory implements Factory<PaymentCollectionRibInteractor> {
  private final Provider<PaymentCollectionInteractor> interactorProvider;

  private final Provider<PaymentCollectionEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentCollectionPresenterFactory(
      Provider<PaymentCollectionInteractor> interactorProvider,
      Provider<PaymentCollectionEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentCollectionRibInteractor get() {
    // The constructor takes only the interactor. The remaining members can be set only after the
    // object exists.
    PaymentCollectionRibInteractor instance = newInstance(interactorProvider.get());
    injectPaymentCollectionRibInteractor(instance);
    return instance;
  }

  public static PaymentCollectionPresenterFactory create(
      Provider<PaymentCollectionInteractor> interactorProvider,
      Provider<PaymentCollectionEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentCollectionPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Returns the object with presenter, analytics and remote config still unset.
   */
  public static PaymentCollectionRibInteractor newInstance(
      PaymentCollectionInteractor interactorParam) {
    return new PaymentCollectionRibInteractor(interactorParam);
  }

  /**
   * Same three steps, in the same order, as the component's inject method, except that the values
   * come from providers rather than straight from the parent.
   */
  private PaymentCollectionRibInteractor injectPaymentCollectionRibInteractor(
      PaymentCollectionRibInteractor instance) {
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
