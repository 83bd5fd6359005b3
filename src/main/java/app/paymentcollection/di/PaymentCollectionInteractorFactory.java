/*
 * Builds the RIB interactor for payment collection. newInstance constructs it around the container
 * interactor, then get() injects the presenter, analytics and remote config into its fields.
 * newInstance alone leaves those members unset, so a caller that uses it directly must inject
 * them, as the component's inject() does.
 */
package app.paymentcollection.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.container.PaymentCollectionContainerInteractor;
import rib.RibView;

public final class PaymentCollectionInteractorFactory implements Factory<PaymentCollectionContainerRibInteractor> {
  /**
   * Supplies the container interactor that the RIB interactor is constructed around.
   */
  private final Provider<PaymentCollectionContainerInteractor> interactorProvider;

  private final Provider<RibView> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public PaymentCollectionInteractorFactory(
      Provider<PaymentCollectionContainerInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PaymentCollectionContainerRibInteractor get() {
    // Construction must come before member injection, because the members are fields set on an
    // existing object.
    PaymentCollectionContainerRibInteractor instance = newInstance(interactorProvider.get());
    // Sets the presenter through the RIB library's Interactor members injector.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Remote config is injected last; if any provider throws, the instance is abandoned before it
    // is returned.
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static PaymentCollectionInteractorFactory create(
      Provider<PaymentCollectionContainerInteractor> interactorProvider,
      Provider<RibView> presenterProvider, Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new PaymentCollectionInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Constructor-only step with no member injection.
   */
  public static PaymentCollectionContainerRibInteractor newInstance(
      PaymentCollectionContainerInteractor interactor) {
    return new PaymentCollectionContainerRibInteractor(interactor);
  }
}
