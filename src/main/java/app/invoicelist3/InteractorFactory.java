/*
 * Supplies the invoice list container interactor by reading five inputs from their providers and
 * passing them to InvoiceListContainerModule.provideInvoiceListContainerInteractorMP. Nothing is
 * cached: every get() reads all five providers again and calls the module, so the component wraps
 * this factory in DoubleCheck to keep one interactor. A null from the module becomes a
 * NullPointerException.
 */
package app.invoicelist3;

import app.errors.CoroutineExceptionHandlerProvider;

import root.config.TeldeNia;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor;

import invoicelist.container.InvoiceListContainerDependency;

public final class InteractorFactory implements Factory<InvoiceListContainerInteractor> {
  private final Provider<InvoiceListContainerBuilder.ParentComponent> parentComponentProvider;

  /**
   * Named sessionProvider here, but the component passes its sessionManagerProvider, which yields
   * a CoroutineExceptionHandlerProvider.
   */
  private final Provider<CoroutineExceptionHandlerProvider> sessionProvider;

  private final Provider<InvoiceListContainerDependency> sharedDependencyProvider;

  private final Provider<InvoiceListContainerView> viewProvider;

  private final Provider<TeldeNia> appUserProvider;

  public InteractorFactory(
      Provider<InvoiceListContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> sessionProvider,
      Provider<InvoiceListContainerDependency> sharedDependencyProvider,
      Provider<InvoiceListContainerView> viewProvider, 
      Provider<TeldeNia> appUserProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sessionProvider = sessionProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.viewProvider = viewProvider;
    this.appUserProvider = appUserProvider;
  }

  @Override
  public InvoiceListContainerInteractor get() {
    // Java evaluates arguments left to right, so with this component's wiring the unscoped
    // coroutine-error chain behind sessionProvider is built right after the parent is read and
    // before the view and app user are fetched.
    return provideInvoiceListContainerInteractorMP(parentComponentProvider.get(), sessionProvider.get(), sharedDependencyProvider.get(), viewProvider.get(), appUserProvider.get());
  }

  public static InteractorFactory create(
      Provider<InvoiceListContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<CoroutineExceptionHandlerProvider> sessionProvider,
      Provider<InvoiceListContainerDependency> sharedDependencyProvider,
      Provider<InvoiceListContainerView> viewProvider, Provider<TeldeNia> appUserProvider) {
    return new InteractorFactory(parentComponentProvider, sessionProvider, sharedDependencyProvider, viewProvider, appUserProvider);
  }

  /**
   * Static path for callers that already hold the values; it adds only the null check around the
   * module call.
   */
  public static InvoiceListContainerInteractor provideInvoiceListContainerInteractorMP(
      InvoiceListContainerBuilder.ParentComponent parentComponent,
      CoroutineExceptionHandlerProvider sessionManager,
      InvoiceListContainerDependency sharedDependency,
      InvoiceListContainerView view, TeldeNia appUser) {
    return Preconditions.checkNotNullFromProvides(InvoiceListContainerModule.provideInvoiceListContainerInteractorMP(parentComponent, sessionManager, sharedDependency, view, appUser));
  }
}
