/*
 * Despite the class name, it creates an InvoiceDetailsInteractorRib. It constructs the object
 * around an InvoiceDetailsInteractor, then injects a presenter, an analytics tracker and remote
 * config. get() does the construction and all three injections before returning; newInstance()
 * alone does only the construction step.
 */
package app.invoicedetails2;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor;
import invoice.viewmodel.ErrorViewEvents;

public final class InvoiceDetailsPresenterFactory implements Factory<InvoiceDetailsInteractorRib> {
  private final Provider<InvoiceDetailsInteractor> interactorProvider;

  private final Provider<ErrorViewEvents> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

  public InvoiceDetailsPresenterFactory(
      Provider<InvoiceDetailsInteractor> interactorProvider,
      Provider<ErrorViewEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    this.interactorProvider = interactorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public InvoiceDetailsInteractorRib get() {
    // Construction has to come first because the member injectors need an existing instance to
    // write into.
    InvoiceDetailsInteractorRib instance = newInstance(interactorProvider.get());
    // Each get() reads the presenter provider anew. In the component that provider is cached, so
    // every Rib interactor receives the same bridge object.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    RibMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RibMembersInjector.injectRemoteConfigRepo(instance, remoteConfigRepoProvider.get());
    return instance;
  }

  /**
   * Only stores the four providers; nothing is read until get() is called.
   */
  public static InvoiceDetailsPresenterFactory create(
      Provider<InvoiceDetailsInteractor> interactorProvider,
      Provider<ErrorViewEvents> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
    return new InvoiceDetailsPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
  }

  public static InvoiceDetailsInteractorRib newInstance(InvoiceDetailsInteractor interactor) {
    return new InvoiceDetailsInteractorRib(interactor);
  }
}
