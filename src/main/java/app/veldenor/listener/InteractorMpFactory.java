/*
 * Produces the GarvoTixContainerInteractor by resolving four providers and passing their values to
 * GarvoTixContainerModule.provideGarvoTixContainerInteractorMP. The parameter order is parent,
 * listener, presenter, params, which differs from the ElmeVex class of the same simple name, so
 * the two cannot be swapped. Caching is left to the caller: the container component wraps this
 * factory in DoubleCheck.
 */
package app.veldenor.listener;

import app.obvovio.container.GarvoTixContainerListener;
import app.obvovio.container.GarvoTixContainerParams;
import app.endtrip.EndTripContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorMpFactory implements Factory<GarvoTixContainerInteractor> {
  private final Provider<GarvoTixContainerBuilder.ParentComponent> parentComponentProvider;

  private final Provider<GarvoTixContainerListener> listenerProvider;

  private final Provider<EndTripContract> presenterProvider;

  private final Provider<GarvoTixContainerParams> paramsProvider;

  public InteractorMpFactory(
      Provider<GarvoTixContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<GarvoTixContainerListener> listenerProvider,
      Provider<EndTripContract> presenterProvider,
      Provider<GarvoTixContainerParams> paramsProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public GarvoTixContainerInteractor get() {
    // Each call resolves all four providers again. In the container component the listener
    // provider asks the parent each time, so calling get() directly twice would query the parent
    // twice.
    return provideGarvoTixContainerInteractorMP(parentComponentProvider.get(), listenerProvider.get(), presenterProvider.get(), paramsProvider.get());
  }

  public static InteractorMpFactory create(
      Provider<GarvoTixContainerBuilder.ParentComponent> parentComponentProvider,
      Provider<GarvoTixContainerListener> listenerProvider,
      Provider<EndTripContract> presenterProvider,
      Provider<GarvoTixContainerParams> paramsProvider) {
    return new InteractorMpFactory(parentComponentProvider, listenerProvider, presenterProvider, paramsProvider);
  }

  public static GarvoTixContainerInteractor provideGarvoTixContainerInteractorMP(
      GarvoTixContainerBuilder.ParentComponent parentComponent,
      GarvoTixContainerListener listener, EndTripContract presenter,
      GarvoTixContainerParams params) {
    // A null from the module method throws NullPointerException here instead of passing a null
    // interactor on.
    return Preconditions.checkNotNullFromProvides(GarvoTixContainerModule.provideGarvoTixContainerInteractorMP(parentComponent, listener, presenter, params));
  }
}
