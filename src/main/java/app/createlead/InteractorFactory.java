/*
 * Creates CreateLeadInteractor by resolving six providers and passing the values to
 * CreateLeadBuilder.CreateLeadModule.interactorMP. get() pulls every provider and asks the module
 * on each call, so any sharing comes from the wrapper; the create-lead component wraps it in
 * DoubleCheck. A null result from the module throws NullPointerException.
 */
package app.createlead;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.CreateLeadView;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadInteractor;

import in.porter.driverapp.shared.root.loggedin.create_lead.CreateLeadParams;

import app.createlead2.CreateLeadListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import lead.LeadStorage;

import phoneCall.GetCustomerCareNumber;

public final class InteractorFactory implements Factory<CreateLeadInteractor> {
  private final Provider<CreateLeadBuilder.CreateLeadParentComponent> parentComponentProvider;

  private final Provider<CreateLeadParams> paramsProvider;

  private final Provider<CreateLeadListener> listenerProvider;

  /**
   * Supplies the LeadStorage argument. routerProvider below supplies the GetCustomerCareNumber
   * argument.
   */
  private final Provider<LeadStorage> routerDepsProvider;

  private final Provider<GetCustomerCareNumber> routerProvider;

  private final Provider<CreateLeadView> viewProvider;

  public InteractorFactory(Provider<CreateLeadBuilder.CreateLeadParentComponent> parentComponentProvider,
      Provider<CreateLeadParams> paramsProvider,
      Provider<CreateLeadListener> listenerProvider,
      Provider<LeadStorage> routerDepsProvider,
      Provider<GetCustomerCareNumber> routerProvider,
      Provider<CreateLeadView> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.routerDepsProvider = routerDepsProvider;
    this.routerProvider = routerProvider;
    this.viewProvider = viewProvider;
  }

  public static InteractorFactory create(
      Provider<CreateLeadBuilder.CreateLeadParentComponent> parentComponentProvider,
      Provider<CreateLeadParams> paramsProvider,
      Provider<CreateLeadListener> listenerProvider,
      Provider<LeadStorage> routerDepsProvider,
      Provider<GetCustomerCareNumber> routerProvider,
      Provider<CreateLeadView> viewProvider) {
    return new InteractorFactory(parentComponentProvider, paramsProvider, listenerProvider, routerDepsProvider, routerProvider, viewProvider);
  }

  /**
   * Static path for callers that already hold all six values. It applies the same null check on
   * the module's result as get().
   */
  public static CreateLeadInteractor interactorMP(
      CreateLeadBuilder.CreateLeadParentComponent parentComponent, CreateLeadParams params,
      CreateLeadListener listener, LeadStorage routerDeps, GetCustomerCareNumber router,
      CreateLeadView view) {
    return Preconditions.checkNotNullFromProvides(CreateLeadBuilder.CreateLeadModule.interactorMP(parentComponent, params, listener, routerDeps, router, view));
  }

  @Override
  public CreateLeadInteractor get() {
    // Providers are resolved left to right in parameter order, so a failure surfaces from the
    // first provider that throws. The view is fetched last.
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), listenerProvider.get(), routerDepsProvider.get(), routerProvider.get(), viewProvider.get());
  }
}
