/*
 * Produces an ObteVoContainerRouter from the component, the view and the rib interactor passed as
 * presenterFactory. It delegates to ObteVoContainerModule and throws NullPointerException if that
 * returns null. Each get() builds a new router; ObteVoComponent memoizes it.
 */
package obtevo.container;

import com.zenrevan.android.driverapp.ribs.root.loggedin.obtevo.container.ObteVoContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ObteVoRouterFactory implements Factory<ObteVoContainerRouter> {
  private final Provider<ObteVoContainerBuilder.ObteVoContainerComponent> componentProvider;

  private final Provider<ObteVoContainerView> viewProvider;

  private final Provider<ObteVoContainerRibInteractor> presenterFactoryProvider;

  public ObteVoRouterFactory(
      Provider<ObteVoContainerBuilder.ObteVoContainerComponent> componentProvider,
      Provider<ObteVoContainerView> viewProvider,
      Provider<ObteVoContainerRibInteractor> presenterFactoryProvider) {

    this.componentProvider = componentProvider;

    this.viewProvider = viewProvider;

    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @java.lang.Override
  public ObteVoContainerRouter get() {
    // Fetching presenterFactoryProvider here is what triggers the rib interactor, and through it
    // the interactor and audio request, on the first router request in ObteVoComponent.
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), presenterFactoryProvider.get());
  }

  public static ObteVoRouterFactory create(
      Provider<ObteVoContainerBuilder.ObteVoContainerComponent> componentProvider,
      Provider<ObteVoContainerView> viewProvider,
      Provider<ObteVoContainerRibInteractor> presenterFactoryProvider) {
    return new ObteVoRouterFactory(componentProvider, viewProvider, presenterFactoryProvider);
  }

  /**
   * The null check applies to the module's result, not to the arguments.
   */
  public static ObteVoContainerRouter router$partnerApp_V5_134_3_productionRelease(
      ObteVoContainerBuilder.ObteVoContainerComponent component,
      ObteVoContainerView view,
      ObteVoContainerRibInteractor presenterFactory) {
    return Preconditions.checkNotNullFromProvides(ObteVoContainerModule.router$partnerApp_V5_134_3_productionRelease(component, view, presenterFactory));
  }
}
