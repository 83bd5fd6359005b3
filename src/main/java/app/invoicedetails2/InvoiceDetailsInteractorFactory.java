/*
 * Builds an InvoiceDetailsInteractor on demand. It reads a parent component, an ErrorViewEvents
 * presenter and a shared dependency from three providers and passes them to the
 * InvoiceDetailsModule provide method. The factory keeps no result, so each get() calls the module
 * again; the component wraps the factory in DoubleCheck to get a single instance.
 */
package app.invoicedetails2;

import app.invoicedetails3.InvoiceDetailsDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.wallet.invoiceDetails.InvoiceDetailsInteractor;
import invoice.viewmodel.ErrorViewEvents;

public final class InvoiceDetailsInteractorFactory implements Factory<InvoiceDetailsInteractor> {
  private final Provider<InvoiceDetailsBuilder.InvoiceDetailsParentComponent> parentComponentProvider;

  private final Provider<InvoiceDetailsDependency> sharedDependencyProvider;

  private final Provider<ErrorViewEvents> presenterProvider;

  /**
   * The parameter order here and in create() is parent, presenter, shared dependency, which
   * differs from the field order.
   */
  public InvoiceDetailsInteractorFactory(
      Provider<InvoiceDetailsBuilder.InvoiceDetailsParentComponent> parentComponentProvider,
      Provider<ErrorViewEvents> presenterProvider,
      Provider<InvoiceDetailsDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public InvoiceDetailsInteractor get() {
    // Each provider is read once per call, in the same order as the module method's parameters.
    return provideInvoiceDetailsInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static InvoiceDetailsInteractorFactory create(
      Provider<InvoiceDetailsBuilder.InvoiceDetailsParentComponent> parentComponentProvider,
      Provider<ErrorViewEvents> presenterProvider,
      Provider<InvoiceDetailsDependency> sharedDependencyProvider) {
    return new InvoiceDetailsInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static InvoiceDetailsInteractor provideInvoiceDetailsInteractorMP$partnerApp_V5_134_3_productionRelease(
      InvoiceDetailsBuilder.InvoiceDetailsParentComponent parentComponent,
      ErrorViewEvents presenter, InvoiceDetailsDependency sharedDependency) {
    // If the module method returns null, the NullPointerException is thrown here instead of later
    // where the interactor is used.
    return Preconditions.checkNotNullFromProvides(InvoiceDetailsModule.provideInvoiceDetailsInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }
}
