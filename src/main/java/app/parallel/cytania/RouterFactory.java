/*
 * Builds ParallelCytaNiaRouter objects from four providers: the owning component, the view, the
 * interactor wrapper and the binding. get() resolves them in that order and calls the static
 * router method, which delegates to ParallelCytaNiaModule.router and rejects a null result. In
 * DaggerParallelCytaNiaComponent, resolving the wrapper provider is what first creates the
 * interactor and the wrapper.
 */
package app.parallel.cytania;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView;

import app.binding.ParallelCytaNiaBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router through ParallelCytaNiaModule.router. This factory does no caching of
 * its own.
 */
public final class RouterFactory implements Factory<ParallelCytaNiaRouter> {
  /**
   * Supplies a ParallelCytaNiaComponent. In DaggerParallelCytaNiaComponent this
   * is the component that owns the router.
   */
  private final Provider<ParallelCytaNiaBuilder.ParallelCytaNiaComponent> parentComponentProvider;

  private final Provider<ParallelCytaNiaView> viewProvider;

  private final Provider<ParallelCytaNiaInteractorWrapper> interactorInjectorProvider;

  /**
   * Named binding rather than bindingProvider, but it is a provider; get() calls binding.get().
   */
  private final Provider<ParallelCytaNiaBinding> binding;

  public RouterFactory(
      Provider<ParallelCytaNiaBuilder.ParallelCytaNiaComponent> parentComponentProvider,
      Provider<ParallelCytaNiaView> viewProvider,
      Provider<ParallelCytaNiaInteractorWrapper> interactorInjectorProvider,
      Provider<ParallelCytaNiaBinding> binding) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorInjectorProvider = interactorInjectorProvider;
    this.binding = binding;
  }

  public static RouterFactory create(
      Provider<ParallelCytaNiaBuilder.ParallelCytaNiaComponent> parentComponentProvider,
      Provider<ParallelCytaNiaView> viewProvider,
      Provider<ParallelCytaNiaInteractorWrapper> interactorInjectorProvider,
      Provider<ParallelCytaNiaBinding> binding) {
    return new RouterFactory(parentComponentProvider, viewProvider, interactorInjectorProvider, binding);
  }

  public static ParallelCytaNiaRouter router(
      ParallelCytaNiaBuilder.ParallelCytaNiaComponent parentComponent,
      ParallelCytaNiaView view, ParallelCytaNiaInteractorWrapper interactor,
      ParallelCytaNiaBinding binding) {
    // A module that returns null causes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(ParallelCytaNiaModule.router(parentComponent, view, interactor, binding));
  }

  @Override
  public ParallelCytaNiaRouter get() {
    // Arguments are evaluated left to right, so the wrapper, and through it the interactor, are
    // resolved before the binding.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorInjectorProvider.get(), binding.get());
  }
}
