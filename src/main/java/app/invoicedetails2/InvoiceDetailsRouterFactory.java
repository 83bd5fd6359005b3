/*
 * Produces an InvoiceDetailsRouter from the invoice details component, a Compose frame container
 * and an InvoiceDetailsInteractorRib. Construction is delegated to InvoiceDetailsModule, and a
 * null result is rejected.
 */
package app.invoicedetails2;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvoiceDetailsRouterFactory implements Factory<InvoiceDetailsRouter> {
  /**
   * Despite the name, this yields the InvoiceDetailsComponent that owns the router, not its
   * parent; the component passes a provider of itself here.
   */
  private final Provider<InvoiceDetailsBuilder.InvoiceDetailsComponent> parentComponentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  /**
   * Under the presenter name, this yields the Rib interactor that the router is built around.
   */
  private final Provider<InvoiceDetailsInteractorRib> presenterProvider;

  public InvoiceDetailsRouterFactory(
      Provider<InvoiceDetailsBuilder.InvoiceDetailsComponent> parentComponentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<InvoiceDetailsInteractorRib> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoiceDetailsRouter get() {
    // Reading presenterProvider here is what first creates the Rib interactor, and through it the
    // interactor, in the component.
    return router$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static InvoiceDetailsRouterFactory create(
      Provider<InvoiceDetailsBuilder.InvoiceDetailsComponent> parentComponentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<InvoiceDetailsInteractorRib> presenterProvider) {
    return new InvoiceDetailsRouterFactory(parentComponentProvider, viewProvider, presenterProvider);
  }

  public static InvoiceDetailsRouter router$partnerApp_V5_134_3_productionRelease(
      InvoiceDetailsBuilder.InvoiceDetailsComponent parentComponent,
      ComposeFrameLayoutContainer view, InvoiceDetailsInteractorRib presenter) {
    // If the module's router method returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailsModule.router$partnerApp_V5_134_3_productionRelease(parentComponent, view, presenter));
  }
}
