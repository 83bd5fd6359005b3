/*
 * Creates a CustomerSupportRouter by passing the component, the view and the
 * CustomerSupportInteractorNode to CustomerSupportBuilder.CustomerSupportModule.router, rejecting
 * a null result with a NullPointerException.
 */
package customer.support;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView;

import customer.support.CustomerSupportBuilder.CustomerSupportBuildComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CustomerSupportRouterFactory implements Factory<CustomerSupportRouter> {
  /**
   * Supplies the CustomerSupportBuildComponent; in CustomerSupportComponent this is the component
   * instance itself, passed to the module as builder.
   */
  private final Provider<CustomerSupportBuildComponent> builderProvider;

  private final Provider<CustomerSupportView> viewProvider;

  private final Provider<CustomerSupportInteractorNode> presenterProvider;

  public CustomerSupportRouterFactory(Provider<CustomerSupportBuildComponent> builderProvider,
      Provider<CustomerSupportView> viewProvider,
      Provider<CustomerSupportInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static CustomerSupportRouterFactory create(
      Provider<CustomerSupportBuildComponent> builderProvider,
      Provider<CustomerSupportView> viewProvider,
      Provider<CustomerSupportInteractorNode> presenterProvider) {
    return new CustomerSupportRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static CustomerSupportRouter router(CustomerSupportBuildComponent builder,
      CustomerSupportView view, CustomerSupportInteractorNode presenter) {
    return Preconditions.checkNotNullFromProvides(CustomerSupportBuilder.CustomerSupportModule.router(builder, view, presenter));
  }

  @Override
  public CustomerSupportRouter get() {
    // Reads the builder, view and presenter providers in that order on each call. The presenter
    // read is what triggers creation of the node and the interactor the first time.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
