/*
 * Provides an InvoiceListRouter by resolving the InvoiceListBuilderComponent, the InvoiceListView
 * and the InvoiceListRibInteractor and handing them to InvoiceListModule.router. Each get() calls
 * all three providers and yields a new router, and a null result from the module throws a
 * NullPointerException.
 */
package app.invoicelist2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView;

public final class InvoiceListRouterFactory implements dagger.internal.Factory<InvoiceListRouter> {
  private final dagger.internal.Provider<InvoiceListBuilder.InvoiceListBuilderComponent> parentComponentProvider;

  /**
   * This view type comes from a different package than the InvoiceListView2 given to the
   * interactor factory.
   */
  private final dagger.internal.Provider<InvoiceListView> viewProvider;

  /**
   * Supplies an InvoiceListRibInteractor, which is a different type from the InvoiceListInteractor
   * produced by InvoiceListInteractorFactory2.
   */
  private final dagger.internal.Provider<InvoiceListRibInteractor> interactorProvider;

  public InvoiceListRouterFactory(
      dagger.internal.Provider<InvoiceListBuilder.InvoiceListBuilderComponent> parentComponentProvider,
      dagger.internal.Provider<InvoiceListView> viewProvider,
      dagger.internal.Provider<InvoiceListRibInteractor> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static InvoiceListRouterFactory create(
      dagger.internal.Provider<InvoiceListBuilder.InvoiceListBuilderComponent> parentComponentProvider,
      dagger.internal.Provider<InvoiceListView> viewProvider,
      dagger.internal.Provider<InvoiceListRibInteractor> interactorProvider) {
    return new InvoiceListRouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  @Override
  public InvoiceListRouter get() {
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InvoiceListRouter router(InvoiceListBuilder.InvoiceListBuilderComponent parentComponent, InvoiceListView view, InvoiceListRibInteractor interactor) {
    return dagger.internal.Preconditions.<InvoiceListRouter>checkNotNullFromProvides(InvoiceListModule.router(parentComponent, view, interactor));
  }
}
