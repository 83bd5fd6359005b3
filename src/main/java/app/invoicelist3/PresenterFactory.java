/*
 * Produces the DradaTorFeature presenter from the view by delegating to
 * InvoiceListContainerModule.presenter and turning a null result into a NullPointerException. Each
 * get() builds a new presenter; the component memoizes the result.
 */
package app.invoicelist3;

import dradator.DradaTorFeature;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container.InvoiceListContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresenterFactory implements Factory<DradaTorFeature> {
  private final Provider<InvoiceListContainerView> viewProvider;

  public PresenterFactory(Provider<InvoiceListContainerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public DradaTorFeature get() {
    // Reads the view on each call. In this component that provider always returns the single view
    // given to the builder.
    return presenter(viewProvider.get());
  }

  public static PresenterFactory create(Provider<InvoiceListContainerView> viewProvider) {
    return new PresenterFactory(viewProvider);
  }

  public static DradaTorFeature presenter(InvoiceListContainerView view) {
    return Preconditions.checkNotNullFromProvides(InvoiceListContainerModule.presenter(view));
  }
}
