/*
 * Wraps DalviZaModule's router method as a Factory. The static router() accepts ready objects
 * directly, and both paths reject a null result.
 */
package app.dalviza;

import app.dalviza.DalviZaBuilder.BuilderComponent;

import app.binding.DalviZaBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.dalviza.DalviZaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies DalviZaRouter from the builder component, view, interactor link and binding through
 * DalviZaModule.router.
 */
public final class DalviZaRouterFactory implements Factory<DalviZaRouter> {
  private final Provider<BuilderComponent> componentProvider;

  private final Provider<DalviZaView> viewProvider;

  /**
   * Supplies the DalviZaInteractorLink, not a DalviZaContract, whatever the field name suggests.
   */
  private final Provider<DalviZaInteractorLink> presenterProvider;

  private final Provider<DalviZaBinding> bindingProvider;

  public DalviZaRouterFactory(Provider<BuilderComponent> componentProvider,
      Provider<DalviZaView> viewProvider,
      Provider<DalviZaInteractorLink> presenterProvider,
      Provider<DalviZaBinding> bindingProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.bindingProvider = bindingProvider;
  }

  public static DalviZaRouterFactory create(Provider<BuilderComponent> componentProvider,
      Provider<DalviZaView> viewProvider,
      Provider<DalviZaInteractorLink> presenterProvider,
      Provider<DalviZaBinding> bindingProvider) {
    return new DalviZaRouterFactory(componentProvider, viewProvider, presenterProvider, bindingProvider);
  }

  public static DalviZaRouter router(BuilderComponent component, DalviZaView view,
      DalviZaInteractorLink presenter, DalviZaBinding binding) {
    // A null router from the module throws NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(DalviZaModule.router(component, view, presenter, binding));
  }

  @Override
  public DalviZaRouter get() {
    // Pulls the component, view, link and binding in that order. Pulling the link can trigger
    // creation of the link and its interactor.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get(), bindingProvider.get());
  }
}
