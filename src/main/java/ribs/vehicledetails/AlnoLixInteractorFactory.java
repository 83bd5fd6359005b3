/*
 * Passes five dependencies to AlnoLixBuilder.AlnoLixModule.interactorMP and returns its
 * AlnoLixInteractor, refusing a null one. In DaggerAlnoLixComponent the contact fetcher comes from
 * a DoubleCheck-wrapped ContactPickerFactory, so interactors built within one component share a
 * single ContactFetcher. The interactor then feeds AlnoLixPresenterFactory and the component's
 * alnoLixInteractorMP().
 */
package ribs.vehicledetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import contact.ContactFetcher;
import alnolix.view.AlnoLixListener;
import alnolix.view.AlnoLixParams;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_details_input.AlnoLixView;

import in.porter.driverapp.shared.root.loggedin.create_lead.vehicle_details_input.AlnoLixInteractor;

import ribs.vehicledetails.AlnoLixBuilder.ParentComponent;

/**
 * Builds the shared AlnoLixInteractor from the parent component, view, params,
 * listener and contact fetcher.
 */
public final class AlnoLixInteractorFactory implements Factory<AlnoLixInteractor> {
  /**
   * The whole parent component is passed, so the module can reach any dependency the parent
   * exposes.
   */
  private final Provider<ParentComponent> parentComponentProvider;

  private final Provider<AlnoLixView> viewProvider;

  private final Provider<AlnoLixParams> inputParamsProvider;

  private final Provider<AlnoLixListener> listenerProvider;

  /**
   * Supplies the ContactFetcher given as the module's last argument. In DaggerAlnoLixComponent
   * this is the cached output of ContactPickerFactory.
   */
  private final Provider<ContactFetcher> contactPickerProvider;

  public AlnoLixInteractorFactory(
      Provider<ParentComponent> parentComponentProvider,
      Provider<AlnoLixView> viewProvider,
      Provider<AlnoLixParams> inputParamsProvider,
      Provider<AlnoLixListener> listenerProvider,
      Provider<ContactFetcher> contactPickerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.listenerProvider = listenerProvider;
    this.contactPickerProvider = contactPickerProvider;
  }

  @Override
  public AlnoLixInteractor get() {
    // Pulls every dependency on each call. DaggerAlnoLixComponent wraps this factory
    // in DoubleCheck, so there it runs once per component.
    return interactorMP(parentComponentProvider.get(), viewProvider.get(), inputParamsProvider.get(), listenerProvider.get(), contactPickerProvider.get());
  }

  /**
   * Equivalent to the constructor; DaggerAlnoLixComponent.initialize uses this form.
   */
  public static AlnoLixInteractorFactory create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<AlnoLixView> viewProvider,
      Provider<AlnoLixParams> inputParamsProvider,
      Provider<AlnoLixListener> listenerProvider,
      Provider<ContactFetcher> contactPickerProvider) {
    return new AlnoLixInteractorFactory(parentComponentProvider, viewProvider, inputParamsProvider, listenerProvider, contactPickerProvider);
  }

  /**
   * Static, so code that already holds the five values can build an interactor without providers.
   * A null from AlnoLixModule.interactorMP throws NullPointerException.
   */
  public static AlnoLixInteractor interactorMP(ParentComponent parentComponent,
      AlnoLixView view, AlnoLixParams inputParams,
      AlnoLixListener listener, ContactFetcher contactPicker) {
    return Preconditions.checkNotNullFromProvides(AlnoLixBuilder.AlnoLixModule.interactorMP(parentComponent, view, inputParams, listener, contactPicker));
  }
}
