/*
 * Creates the interactor host, which wraps the interactor, then fills in its presenter, analytics
 * tracker and remote config repo through the member injectors. get() builds a new host on each
 * call, so the component memoizes it with DoubleCheck. The interactor and presenter providers it
 * reads are memoized too, so the host shares both with the rest of the component.
 */
package app.invoicelist3;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import dradator.DradaTorFeature;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor;

public final class InvoiceListContainerInteractorFactory implements Factory<InvoiceListContainerInteractorHost> {
  private final Provider<InvoiceListContainerInteractor> interactorProvider;

  private final Provider<DradaTorFeature> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InvoiceListContainerInteractorFactory(
      Provider<InvoiceListContainerInteractor> interactorProvider,
      Provider<DradaTorFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public InvoiceListContainerInteractorHost get() {
    // The host is constructed first because the injectors need an instance. The three members are
    // set only after the constructor returns, so the constructor cannot rely on them.
    InvoiceListContainerInteractorHost instance = newInstance(interactorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  public static InvoiceListContainerInteractorFactory create(
      Provider<InvoiceListContainerInteractor> interactorProvider,
      Provider<DradaTorFeature> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InvoiceListContainerInteractorFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  /**
   * Only the interactor goes to the constructor; the other three values reach the host by
   * injection in get().
   */
  public static InvoiceListContainerInteractorHost newInstance(
      InvoiceListContainerInteractor interactor) {
    return new InvoiceListContainerInteractorHost(interactor);
  }
}
