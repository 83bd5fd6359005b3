/*
 * Builds the InvoiceDetailsRouter from the component, the view and the InvoiceDetailsRibInteractor
 * through InvoiceDetailsModule.router. create() only stores the providers. Each get() fetches all
 * three values and calls the module again.
 */
package invoice.details;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details.InvoiceDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvoiceDetailsRouter_Factory implements Factory<InvoiceDetailsRouter> {
  /**
   * Supplies the component itself, and presenterProvider below supplies the
   * InvoiceDetailsRibInteractor.
   */
  private final Provider<InvoiceDetailsBuilder2.InvoiceDetailsComponent> listenerProvider;

  private final Provider<InvoiceDetailsView> viewProvider;

  private final Provider<InvoiceDetailsRibInteractor> presenterProvider;

  public InvoiceDetailsRouter_Factory(
      Provider<InvoiceDetailsBuilder2.InvoiceDetailsComponent> listenerProvider,
      Provider<InvoiceDetailsView> viewProvider,
      Provider<InvoiceDetailsRibInteractor> presenterProvider) {
    this.listenerProvider = listenerProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoiceDetailsRouter get() {
    return router(listenerProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static InvoiceDetailsRouter_Factory create(
      Provider<InvoiceDetailsBuilder2.InvoiceDetailsComponent> listenerProvider,
      Provider<InvoiceDetailsView> viewProvider,
      Provider<InvoiceDetailsRibInteractor> presenterProvider) {
    return new InvoiceDetailsRouter_Factory(listenerProvider, viewProvider, presenterProvider);
  }

  public static InvoiceDetailsRouter router(InvoiceDetailsBuilder2.InvoiceDetailsComponent listener,
      InvoiceDetailsView view, InvoiceDetailsRibInteractor presenter) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailsModule.router(listener, view, presenter));
  }
}
