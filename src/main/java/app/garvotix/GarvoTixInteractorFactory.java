/*
 * Supplies GarvoTixV2Interactor instances to the component graph by delegating to
 * GarvoTixV2Module. GarvoTixComponent wraps this factory in DoubleCheck, which is what limits it
 * to one interactor per component.
 */
package app.garvotix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderearningdetails.orderearningdetailviewv2.GarvoTixV2Interactor;
import garvotix.viewmodel.AddressDetailsVM;
import fennevex.GarvoTixV2Listener;
import fennevex.GarvoTixV2Params;

/**
 * Resolves all four providers on each get() and passes them to GarvoTixV2Module. Caching
 * is left to the caller.
 */
@SuppressWarnings("all")
public final class GarvoTixInteractorFactory implements Factory<GarvoTixV2Interactor> {
  /**
   * Set once in the constructor, like the other three provider fields.
   */
  private final Provider<GarvoTixV2Builder.GarvoTixV2ParentComponent> parentComponentProvider;

  private final Provider<GarvoTixV2Listener> listenerProvider;

  private final Provider<GarvoTixV2Params> paramsProvider;

  private final Provider<AddressDetailsVM> presenterProvider;

  public GarvoTixInteractorFactory(
      Provider<GarvoTixV2Builder.GarvoTixV2ParentComponent> parentComponentProvider,
      Provider<GarvoTixV2Listener> listenerProvider,
      Provider<GarvoTixV2Params> paramsProvider,
      Provider<AddressDetailsVM> presenterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.listenerProvider = listenerProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GarvoTixV2Interactor get() {
    // Providers are resolved left to right: parent, listener, params, presenter. An exception from
    // any of them stops creation before the module is called.
    return provideGarvoTixV2InteractorMP(parentComponentProvider.get(), listenerProvider.get(), paramsProvider.get(), presenterProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by GarvoTixComponent.initialize().
   */
  public static GarvoTixInteractorFactory create(
      Provider<GarvoTixV2Builder.GarvoTixV2ParentComponent> parentComponentProvider,
      Provider<GarvoTixV2Listener> listenerProvider,
      Provider<GarvoTixV2Params> paramsProvider,
      Provider<AddressDetailsVM> presenterProvider) {
    return new GarvoTixInteractorFactory(parentComponentProvider, listenerProvider, paramsProvider, presenterProvider);
  }

  /**
   * Can be called with plain objects and no providers. It throws NullPointerException if the
   * module method returns null, so callers never receive null.
   */
  public static GarvoTixV2Interactor provideGarvoTixV2InteractorMP(
      GarvoTixV2Builder.GarvoTixV2ParentComponent parentComponent, GarvoTixV2Listener listener,
      GarvoTixV2Params params, AddressDetailsVM presenter) {
    return Preconditions.checkNotNullFromProvides(GarvoTixV2Module.provideGarvoTixV2InteractorMP(parentComponent, listener, params, presenter));
  }
}
