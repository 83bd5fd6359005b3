/*
 * Produces an InvoicesInteractor by reading the parent component, presenter and shared dependency
 * from their providers and passing them to a static provide method on InvoicesModule. The result
 * is null-checked before it is returned.
 */
package invoices5;

import in.porter.driverapp.shared.root.loggedin.wallet.invoices.InvoicesInteractor;

import invoices4.InvoicesView;

import invoices6.InvoicesDependency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvoicesInteractorFactory implements Factory<InvoicesInteractor> {
  private final Provider<InvoicesBuilder.InvoicesParentComponent> parentComponentProvider;

  private final Provider<InvoicesDependency> sharedDependencyProvider;

  private final Provider<InvoicesView> presenterProvider;

  /**
   * Parameters arrive in parent, presenter, shared-dependency order. The fields are assigned in a
   * different order, which has no effect.
   */
  public InvoicesInteractorFactory(
      Provider<InvoicesBuilder.InvoicesParentComponent> parentComponentProvider,
      Provider<InvoicesView> presenterProvider,
      Provider<InvoicesDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoicesInteractor get() {
    // Creates a new interactor on every call. Sharing one interactor per component comes only from
    // the DoubleCheck wrapper the component puts around this factory.
    return provideInvoicesInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static InvoicesInteractorFactory create(
      Provider<InvoicesBuilder.InvoicesParentComponent> parentComponentProvider,
      Provider<InvoicesView> presenterProvider,
      Provider<InvoicesDependency> sharedDependencyProvider) {
    return new InvoicesInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * callers never receive a null interactor.
   */
  public static InvoicesInteractor provideInvoicesInteractorMP$partnerApp_V5_134_3_productionRelease(
      InvoicesBuilder.InvoicesParentComponent parentComponent,
      InvoicesView presenter, InvoicesDependency sharedDependency) {
    return Preconditions.checkNotNullFromProvides(InvoicesModule.provideInvoicesInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }
}
