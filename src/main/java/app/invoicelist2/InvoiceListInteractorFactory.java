/*
 * Builds the screen-level invoice-list interactor. get() constructs it around the domain
 * interactor, then sets its presenter, analytics and remote-config members before returning it.
 * The factory keeps no instance, so every get() makes a new interactor; the component wraps the
 * factory in DoubleCheck to keep one.
 */
package app.invoicelist2;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import app.invoice3.InvoiceListView2;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListInteractor;

import rib.PresenterInjector;

public final class InvoiceListInteractorFactory implements Factory<InvoiceListRibInteractor> {
  private final Provider<InvoiceListInteractor> interactorProvider;

  private final Provider<InvoiceListView2> presenterProvider;

  private final Provider<AnalyticsTracker> getAnalyticsProvider;

  private final Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

  public InvoiceListInteractorFactory(Provider<InvoiceListInteractor> interactorProvider,
      Provider<InvoiceListView2> presenterProvider,
      Provider<AnalyticsTracker> getAnalyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.getAnalyticsProvider = getAnalyticsProvider;
    this.getRemoteConfigRepoProvider = getRemoteConfigRepoProvider;
  }

  /**
   * Construction comes first and member setting second, so the returned object is complete; if a
   * provider throws partway, nothing is returned.
   */
  @Override
  public InvoiceListRibInteractor get() {
    InvoiceListRibInteractor instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, getAnalyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, getRemoteConfigRepoProvider.get());
    return instance;
  }

  public static InvoiceListInteractorFactory create(
      Provider<InvoiceListInteractor> interactorProvider,
      Provider<InvoiceListView2> presenterProvider,
      Provider<AnalyticsTracker> getAnalyticsProvider,
      Provider<RemoteConfigRepo> getRemoteConfigRepoProvider) {
    return new InvoiceListInteractorFactory(interactorProvider, presenterProvider, getAnalyticsProvider, getRemoteConfigRepoProvider);
  }

  /**
   * Only constructs the object; the three members stay unset, so a caller using this directly must
   * inject them itself.
   */
  public static InvoiceListRibInteractor newInstance(InvoiceListInteractor interactor) {
    return new InvoiceListRibInteractor(interactor);
  }
}
