/*
 * Builds a CustomerSupportInteractorNode around an interactor and injects its presenter, analytics
 * tracker and remote config repo, matching what CustomerSupportComponent.inject sets on a node
 * created elsewhere.
 */
package customer.support;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor;

import customersupport4.CustomerSupportEvents;

public final class CustomerSupportPresenterFactory implements Factory<CustomerSupportInteractorNode> {
  private final Provider<CustomerSupportInteractor> interactorProvider;

  /**
   * Supplies the CustomerSupportEvents presenter; in CustomerSupportComponent this is the view
   * itself, not the node this factory makes.
   */
  private final Provider<CustomerSupportEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  /**
   * Keeps providers, not values, so the interactor is only built when get() first runs.
   */
  public CustomerSupportPresenterFactory(
      Provider<CustomerSupportInteractor> interactorProvider,
      Provider<CustomerSupportEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  public static CustomerSupportPresenterFactory create(
      Provider<CustomerSupportInteractor> interactorProvider,
      Provider<CustomerSupportEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new CustomerSupportPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only sets the interactor; the injected members stay unset unless get() or inject() fills them.
   */
  public static CustomerSupportInteractorNode newInstance(CustomerSupportInteractor interactor) {
    return new CustomerSupportInteractorNode(interactor);
  }

  @Override
  public CustomerSupportInteractorNode get() {
    // Each call makes a new node, reading the interactor first. CustomerSupportComponent wraps
    // this factory in DoubleCheck, so its router receives one node per component.
    CustomerSupportInteractorNode instance = newInstance(interactorProvider.get());
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
		RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
		RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }
}
