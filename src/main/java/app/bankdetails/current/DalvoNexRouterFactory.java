/*
 * Resolves a DalvoNexBuilder.DalvoNexComponent, a DalvoNexView, a ViewGroup and a DalvoNexRib from
 * their providers, in that order. It hands them to DalvoNexModule.router and returns that router
 * after a null check. Whether the router is shared is decided by how the caller wraps this
 * factory, not here.
 */
package app.bankdetails.current;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView;

/**
 * Builds a new DalvoNexRouter on every get() from the component, the view, a ViewGroup
 * and the Rib, and keeps none of them.
 */
public final class DalvoNexRouterFactory implements Factory<DalvoNexRouter> {
  /**
   * This is the component nested in DalvoNexBuilder, not the bankdetails3.DalvoNexComponent that
   * the interactor factory receives under the same simple name.
   */
  private final Provider<DalvoNexBuilder.DalvoNexComponent> parentBuilderProvider;

  private final Provider<DalvoNexView> viewProvider;

  private final Provider<ViewGroup> groupProvider;

  private final Provider<DalvoNexRib> routerDependencyProvider;

  public DalvoNexRouterFactory(
      Provider<DalvoNexBuilder.DalvoNexComponent> parentBuilderProvider,
      Provider<DalvoNexView> viewProvider,
      Provider<ViewGroup> groupProvider,
      Provider<DalvoNexRib> routerDependencyProvider) {
    this.parentBuilderProvider = parentBuilderProvider;
    this.viewProvider = viewProvider;
    this.groupProvider = groupProvider;
    this.routerDependencyProvider = routerDependencyProvider;
  }

  public static DalvoNexRouterFactory create(
      Provider<DalvoNexBuilder.DalvoNexComponent> parentBuilderProvider,
      Provider<DalvoNexView> viewProvider,
      Provider<ViewGroup> groupProvider,
      Provider<DalvoNexRib> routerDependencyProvider) {
    return new DalvoNexRouterFactory(parentBuilderProvider, viewProvider, groupProvider, routerDependencyProvider);
  }

  @Override
  public DalvoNexRouter get() {
    // Providers are resolved left to right in argument order, so an exception from an earlier one
    // means the later ones are never called.
    return router(parentBuilderProvider.get(), viewProvider.get(), groupProvider.get(), routerDependencyProvider.get());
  }

  /**
   * routerDependency is the DalvoNexRib. The module's result is checked by
   * checkNotNullFromProvides.
   */
  public static DalvoNexRouter router(DalvoNexBuilder.DalvoNexComponent parentBuilder, DalvoNexView view, ViewGroup group, DalvoNexRib routerDependency) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so get()
    // never returns null.
    return checkNotNullFromProvides(DalvoNexModule.router(parentBuilder, view, group, routerDependency));
  }
}
