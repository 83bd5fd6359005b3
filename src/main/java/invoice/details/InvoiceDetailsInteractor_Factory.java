/*
 * Produces the InvoiceDetailsInteractor by fetching the parent component, presenter and shared
 * dependency from their providers and passing them to
 * InvoiceDetailsModule.provideInvoiceDetailsInteractorMP. create() only stores the providers.
 * get() fetches the values and calls the module each time. The static method lets callers pass the
 * values directly.
 */
package invoice.details;

import app.invoicedetails.InvoiceDetailsDependency;

import app.invoice.viewmodel.InvoiceDetailsActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsInteractor;

public final class InvoiceDetailsInteractor_Factory implements Factory<InvoiceDetailsInteractor> {
  private final Provider<InvoiceDetailsBuilder2.InvoiceDetailsParentComponent> parentComponentProvider;

  /**
   * In the component, this supplies the compose bridge, bound as InvoiceDetailsActions.
   */
  private final Provider<InvoiceDetailsActions> presenterProvider;

  private final Provider<InvoiceDetailsDependency> sharedDependencyProvider;

  public InvoiceDetailsInteractor_Factory(
      Provider<InvoiceDetailsBuilder2.InvoiceDetailsParentComponent> parentComponentProvider,
      Provider<InvoiceDetailsActions> presenterProvider,
      Provider<InvoiceDetailsDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public InvoiceDetailsInteractor get() {
    // The parent is fetched first and the shared dependency last; caching, if any, comes from a
    // DoubleCheck wrapper around this factory.
    return provideInvoiceDetailsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static InvoiceDetailsInteractor_Factory create(
      Provider<InvoiceDetailsBuilder2.InvoiceDetailsParentComponent> parentComponentProvider,
      Provider<InvoiceDetailsActions> presenterProvider,
      Provider<InvoiceDetailsDependency> sharedDependencyProvider) {
    return new InvoiceDetailsInteractor_Factory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static InvoiceDetailsInteractor provideInvoiceDetailsInteractorMP(
      InvoiceDetailsBuilder2.InvoiceDetailsParentComponent parentComponent,
      InvoiceDetailsActions presenter, InvoiceDetailsDependency sharedDependency) {
    // A null from the module becomes a NullPointerException, so no caller receives a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailsModule.provideInvoiceDetailsInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
