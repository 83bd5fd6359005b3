package rib.router;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a new TelriTraFlowRouter on every get() with no caching, so any scoping comes from
 * whatever wraps this provider.
 */
public final class RouterFactory implements Factory<TelriTraFlowRouter> {
  private final Provider<TelriTraFlowBuilder.TelriTraFlowComponent> builderProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<TelriTraFlowInteractor2> parentProvider;

  public RouterFactory(
      Provider<TelriTraFlowBuilder.TelriTraFlowComponent> builderProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<TelriTraFlowInteractor2> parentProvider) {
    this.builderProvider = builderProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.parentProvider = parentProvider;
  }

  public static RouterFactory create(
      Provider<TelriTraFlowBuilder.TelriTraFlowComponent> builderProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<TelriTraFlowInteractor2> parentProvider) {
    return new RouterFactory(builderProvider, viewGroupProvider, parentProvider);
  }

  public static TelriTraFlowRouter router(
      TelriTraFlowBuilder.TelriTraFlowComponent component,
      ViewGroup container,
      TelriTraFlowInteractor2 interactor) {
    // If TelriTraFlowModule.router returns null, this throws here instead of passing null on to
    // callers.
    return Preconditions.checkNotNullFromProvides(
        TelriTraFlowModule.router(component, container, interactor));
  }

  @Override
  public TelriTraFlowRouter get() {
    // All three providers are resolved on each call, in argument order.
    return router(builderProvider.get(), viewGroupProvider.get(), parentProvider.get());
  }
}
