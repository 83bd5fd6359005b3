/*
 * Builds the invoice list container router from a component, the view and the interactor host by
 * calling InvoiceListContainerModule.router and rejecting a null result. Each get() reads all
 * three providers and creates a new router, so the component wraps this factory in DoubleCheck.
 * Asking for the host there may in turn build the interactor and presenter.
 */
package app.invoicelist3;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<InvoiceListContainerRouter> {
  /**
   * Despite the field name, the component wires this to componentProvider, which wraps the invoice
   * list container component itself and not its parent.
   */
  private final Provider<InvoiceListContainerBuilder.Component> parentComponentProvider;

  private final Provider<InvoiceListContainerView> viewProvider;

  /**
   * Receives the memoized host, so the router and any other consumer of the host share one
   * instance.
   */
  private final Provider<InvoiceListContainerInteractorHost> interactorProvider;

  public RouterFactory(Provider<InvoiceListContainerBuilder.Component> parentComponentProvider,
      Provider<InvoiceListContainerView> viewProvider,
      Provider<InvoiceListContainerInteractorHost> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InvoiceListContainerRouter get() {
    // Reads the component, then the view, then the host; the host read may be the first one, and
    // then it builds the host and its interactor.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<InvoiceListContainerBuilder.Component> parentComponentProvider,
      Provider<InvoiceListContainerView> viewProvider,
      Provider<InvoiceListContainerInteractorHost> interactorProvider) {
    return new RouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static InvoiceListContainerRouter router(
      InvoiceListContainerBuilder.Component parentComponent, InvoiceListContainerView view,
      InvoiceListContainerInteractorHost interactor) {
    return Preconditions.checkNotNullFromProvides(InvoiceListContainerModule.router(parentComponent, view, interactor));
  }
}
