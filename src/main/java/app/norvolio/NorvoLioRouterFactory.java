/*
 * Produces NorvoLioRouter values for injection. On each get() it reads a component, a view and an
 * interactor node from three providers and forwards them to the static router(), which rejects a
 * null result from the module.
 */
package app.norvolio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.norvolio.NorvoLioView;

/**
 * Passes the component, the view and the NorvoLioInteractorNode supplied by presenterProvider
 * to NorvoLioModule.router.
 */
public final class NorvoLioRouterFactory implements Factory<NorvoLioRouter> {
  private final Provider<app.norvolio.NorvoLioBuilder.NorvoLioComponent> componentProvider;

  private final Provider<NorvoLioView> viewProvider;

  private final Provider<NorvoLioInteractorNode> presenterProvider;

  public NorvoLioRouterFactory(
      Provider<app.norvolio.NorvoLioBuilder.NorvoLioComponent> componentProvider,
      Provider<NorvoLioView> viewProvider,
      Provider<NorvoLioInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NorvoLioRouter get() {
    // The node provider is read last, so in DaggerNorvoLioComponent the first router request also
    // builds the interactor and the node.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static NorvoLioRouterFactory create(
      Provider<app.norvolio.NorvoLioBuilder.NorvoLioComponent> componentProvider,
      Provider<NorvoLioView> viewProvider,
      Provider<NorvoLioInteractorNode> presenterProvider) {
    return new NorvoLioRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static NorvoLioRouter router(
      app.norvolio.NorvoLioBuilder.NorvoLioComponent component, NorvoLioView view,
      NorvoLioInteractorNode presenter) {
    // A null router from the module throws NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(NorvoLioModule.router(component, view, presenter));
  }
}
