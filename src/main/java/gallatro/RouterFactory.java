/*
 * Produces the NormeTraRouter by passing the component, the view and the NormeTraInteractorNode to
 * NormeTraBuilder.NormeTraModule.router. Resolving the node provider inside get() is what starts
 * creation of the node and, through it, the interactor.
 */
package gallatro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.normetra.NormeTraView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<NormeTraRouter> {
  private final Provider<NormeTraBuilder.NormeTraBuilderComponent> componentProvider;

  private final Provider<NormeTraView> viewProvider;

  private final Provider<NormeTraInteractorNode> interactorProvider;

  public RouterFactory(Provider<NormeTraBuilder.NormeTraBuilderComponent> componentProvider,
      Provider<NormeTraView> viewProvider,
      Provider<NormeTraInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  // Makes a new router on each call; NormeTraComponentImpl caches the result.
  @Override
  public NormeTraRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<NormeTraBuilder.NormeTraBuilderComponent> componentProvider,
      Provider<NormeTraView> viewProvider,
      Provider<NormeTraInteractorNode> interactorProvider) {
    return new RouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  // A null router from the module method throws NullPointerException here.
  public static NormeTraRouter router(NormeTraBuilder.NormeTraBuilderComponent component,
      NormeTraView view, NormeTraInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(NormeTraBuilder.NormeTraModule.router(component, view, interactor));
  }
}
