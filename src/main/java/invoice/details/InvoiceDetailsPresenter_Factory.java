/*
 * Creates an InvoiceDetailsRibInteractor from the InvoiceDetailsInteractor, then fills its
 * presenter, analytics and remote-config members from three more providers. get() does both steps.
 * The static newInstance only runs the constructor, so an instance made through it still needs
 * member injection, as the component's inject method performs.
 */
package invoice.details;

import analytics3.RemoteConfigRepo;

import app.invoice.viewmodel.InvoiceDetailsActions;

import analytics14.AnalyticsTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor;

import rib.PresenterInjector;

public final class InvoiceDetailsPresenter_Factory implements Factory<InvoiceDetailsRibInteractor> {
  private final Provider<InvoiceDetailsInteractor> interactorProvider;

  private final Provider<InvoiceDetailsActions> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InvoiceDetailsPresenter_Factory(
      Provider<InvoiceDetailsInteractor> interactorProvider,
      Provider<InvoiceDetailsActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public InvoiceDetailsRibInteractor get() {
    // The constructor runs first because the member injectors need an existing instance; the
    // interactor is its only argument.
    InvoiceDetailsRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InvoiceDetailsPresenter_Factory create(
      Provider<InvoiceDetailsInteractor> interactorProvider,
      Provider<InvoiceDetailsActions> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InvoiceDetailsPresenter_Factory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Does not set the presenter, analytics or remote config; only the constructor runs.
   */
  public static InvoiceDetailsRibInteractor newInstance(InvoiceDetailsInteractor interactor) {
    return new InvoiceDetailsRibInteractor(interactor);
  }
}
