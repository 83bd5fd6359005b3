/*
 * Builds a LorriVioRouter from a component, a view, an interactor node and a binding by calling
 * LorriVioModule.router, throwing NullPointerException if the module returns null. get() resolves
 * all four providers and asks the module again on each call. In AcceptOrderComponent the factory
 * is wrapped in DoubleCheck, which limits it to one router per component.
 */
package app.acceptorder2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView;

import app.binding.LorriVioBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LorriVioRouterFactory implements Factory<LorriVioRouter> {
  private final Provider<LorriVioBuilder.LorriVioComponent> componentProvider;

  private final Provider<LorriVioView> viewProvider;

  /**
   * Supplies the LorriVioInteractorNode, not the LorriVioInteractor. In AcceptOrderComponent the
   * node provider is scoped, so the router sees the same node that wraps the scoped interactor.
   */
  private final Provider<LorriVioInteractorNode> interactorProvider;

  private final Provider<LorriVioBinding> bindingProvider;

  public LorriVioRouterFactory(
      Provider<LorriVioBuilder.LorriVioComponent> componentProvider,
      Provider<LorriVioView> viewProvider,
      Provider<LorriVioInteractorNode> interactorProvider,
      Provider<LorriVioBinding> bindingProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.bindingProvider = bindingProvider;
  }

  public static LorriVioRouterFactory create(
      Provider<LorriVioBuilder.LorriVioComponent> componentProvider,
      Provider<LorriVioView> viewProvider,
      Provider<LorriVioInteractorNode> interactorProvider,
      Provider<LorriVioBinding> bindingProvider) {
    return new LorriVioRouterFactory(componentProvider, viewProvider, interactorProvider, bindingProvider);
  }

  public static LorriVioRouter router(
      LorriVioBuilder.LorriVioComponent component,
      LorriVioView view,
      LorriVioInteractorNode interactor,
      LorriVioBinding binding) {
    return Preconditions.checkNotNullFromProvides(LorriVioModule.router(component, view, interactor, binding));
  }

  @Override
  public LorriVioRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), bindingProvider.get());
  }
}
