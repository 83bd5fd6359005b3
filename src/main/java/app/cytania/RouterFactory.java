/*
 * Supplies a SelroZaRouter by reading the component, view, view binding and rib interactor from
 * their providers and passing them to SelroZaFactory.router. Nothing is cached here. Every get()
 * reads all four providers and asks for a new router, so reuse depends on how the caller wraps
 * this factory.
 */
package app.cytania;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView;

import app.binding.SelroZaViewBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<SelroZaRouter> {
  private final Provider<SelroZaBuilder.SelroZaBuilderComponent> componentProvider;

  private final Provider<SelroZaView> viewProvider;

  private final Provider<SelroZaViewBinding> bindingProvider;

  /**
   * Holds the rib interactor, which the router receives under the parameter name presenter.
   */
  private final Provider<SelroZaRibInteractor> presenterFactoryProvider;

  public RouterFactory(Provider<SelroZaBuilder.SelroZaBuilderComponent> componentProvider,
      Provider<SelroZaView> viewProvider,
      Provider<SelroZaViewBinding> bindingProvider,
      Provider<SelroZaRibInteractor> presenterFactoryProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.bindingProvider = bindingProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @Override
  public SelroZaRouter get() {
    // All four providers are read before the router is built, so a provider that throws stops
    // creation before SelroZaFactory is called.
    return router(componentProvider.get(), viewProvider.get(), bindingProvider.get(), presenterFactoryProvider.get());
  }

  public static RouterFactory create(
      Provider<SelroZaBuilder.SelroZaBuilderComponent> componentProvider,
      Provider<SelroZaView> viewProvider,
      Provider<SelroZaViewBinding> bindingProvider,
      Provider<SelroZaRibInteractor> presenterFactoryProvider) {
    return new RouterFactory(componentProvider, viewProvider, bindingProvider, presenterFactoryProvider);
  }

  public static SelroZaRouter router(
      SelroZaBuilder.SelroZaBuilderComponent component, SelroZaView view,
      SelroZaViewBinding binding, SelroZaRibInteractor presenter) {
    // A null router from SelroZaFactory throws NullPointerException here
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(SelroZaFactory.router(component, view, binding, presenter));
  }
}
