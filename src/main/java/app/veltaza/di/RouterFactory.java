/*
 * Builds the router by calling VeltaZaModule.router with a component, a host ViewGroup and a
 * VeltaZaBackHandler pulled from three providers.
 */
package app.veltaza.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the router through VeltaZaModule from the component, the host ViewGroup and the
 * back handler. A new router comes back on every get() unless a scope wraps this factory.
 */
public final class RouterFactory implements Factory<VeltaZaRouter> {
  private final Provider<VeltaZaBuilder.VeltaZaComponent> routerBuilderProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  /**
   * Named for a presenter but supplies the back handler; in the component this is the memoised
   * handler provider.
   */
  private final Provider<VeltaZaBackHandler> presenterProvider;

  public RouterFactory(Provider<VeltaZaBuilder.VeltaZaComponent> routerBuilderProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<VeltaZaBackHandler> presenterProvider) {
    this.routerBuilderProvider = routerBuilderProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<VeltaZaBuilder.VeltaZaComponent> routerBuilderProvider,
      Provider<ViewGroup> viewGroupProvider, Provider<VeltaZaBackHandler> presenterProvider) {
    return new RouterFactory(routerBuilderProvider, viewGroupProvider, presenterProvider);
  }

  public static VeltaZaRouter router(VeltaZaBuilder.VeltaZaComponent routerBuilder,
      ViewGroup viewGroup, VeltaZaBackHandler presenter) {
    // A null from VeltaZaModule.router throws NullPointerException here rather than reaching the
    // caller.
    return checkNotNullFromProvides(VeltaZaModule.router(routerBuilder, viewGroup, presenter));
  }

  @Override
  public VeltaZaRouter get() {
    // All three providers are read on every call, in argument order, before the module runs.
    return router(routerBuilderProvider.get(), viewGroupProvider.get(), presenterProvider.get());
  }
}
