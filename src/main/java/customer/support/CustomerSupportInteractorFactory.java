/*
 * Produces a CustomerSupportInteractor by reading the parent component, view, params and listener
 * from their providers and handing them to
 * CustomerSupportBuilder.CustomerSupportModule.interactor. Nothing is cached here;
 * CustomerSupportComponent wraps this factory in DoubleCheck so that the interactor is made once
 * per component.
 */
package customer.support;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView;

import customer.support.CustomerSupportBuilder.CustomerSupportParentComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.customersupport.CustomerSupportInteractor;

import customersupport2.CustomerSupportListener;
import customersupport2.CustomerSupportParams;

public final class CustomerSupportInteractorFactory implements Factory<CustomerSupportInteractor> {
  private final Provider<CustomerSupportParentComponent> parentComponentProvider;

  private final Provider<CustomerSupportView> viewProvider;

  private final Provider<CustomerSupportParams> paramsProvider;

  private final Provider<CustomerSupportListener> listenerProvider;

  /**
   * Stores providers rather than values, so nothing is read until get().
   */
  public CustomerSupportInteractorFactory(
      Provider<CustomerSupportParentComponent> parentComponentProvider,
      Provider<CustomerSupportView> viewProvider,
      Provider<CustomerSupportParams> paramsProvider,
      Provider<CustomerSupportListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static CustomerSupportInteractorFactory create(
      Provider<CustomerSupportParentComponent> parentComponentProvider,
      Provider<CustomerSupportView> viewProvider,
      Provider<CustomerSupportParams> paramsProvider,
      Provider<CustomerSupportListener> listenerProvider) {
    return new CustomerSupportInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null,
   * instead of passing null on to the node.
   */
  public static CustomerSupportInteractor interactor(
      CustomerSupportParentComponent parentComponent, CustomerSupportView view,
      CustomerSupportParams params, CustomerSupportListener listener) {
    return Preconditions.checkNotNullFromProvides(CustomerSupportBuilder.CustomerSupportModule.interactor(parentComponent, view, params, listener));
  }

  @Override
  public CustomerSupportInteractor get() {
    // Reads the four providers in parameter order on every call, so each call may yield a
    // different interactor. In CustomerSupportComponent, the view here is the same object the
    // component injects as the node's presenter.
    return interactor(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }
}
