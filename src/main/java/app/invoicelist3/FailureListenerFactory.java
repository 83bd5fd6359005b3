/*
 * Adapts InvoiceListContainerModule.provideFailureListener to the Provider interface. get() reads
 * the interactor on every call and passes it to the static method, which turns a null result into
 * a NullPointerException. Nothing is cached here; the component wraps this factory in DoubleCheck.
 */
package app.invoicelist3;

import failure.FailureListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerInteractor;

public final class FailureListenerFactory implements Factory<FailureListener> {
  private final Provider<InvoiceListContainerInteractor> interactorProvider;

  public FailureListenerFactory(Provider<InvoiceListContainerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FailureListener get() {
    return provideFailureListener(interactorProvider.get());
  }

  public static FailureListenerFactory create(
      Provider<InvoiceListContainerInteractor> interactorProvider) {
    return new FailureListenerFactory(interactorProvider);
  }

  /**
   * Public and static, so it also works without a Provider; it only adds the null check around the
   * module call.
   */
  public static FailureListener provideFailureListener(InvoiceListContainerInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(InvoiceListContainerModule.provideFailureListener(interactor));
  }
}
