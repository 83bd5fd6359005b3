/*
 * Builds the suspension router from the component, the view and the interactor node by delegating
 * to SuspensionModule.router. It keeps no instance: each get() resolves all three providers and
 * builds a new router, and the component's DoubleCheck makes it one per component.
 */
package app.suspension.di;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.suspension.SuspensionView;

import app.suspension.di.SuspensionBuilder.SuspensionBuilderComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SuspensionRouterFactory implements Factory<SuspensionRouter> {
  private final Provider<SuspensionBuilderComponent> componentProvider;

  private final Provider<SuspensionView> viewProvider;

  private final Provider<SuspensionInteractorNode> presenterProvider;

  public SuspensionRouterFactory(Provider<SuspensionBuilderComponent> componentProvider,
      Provider<SuspensionView> viewProvider,
      Provider<SuspensionInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SuspensionRouter get() {
    // In the component, resolving presenterProvider builds the node, and through it the
    // interactor, if neither exists yet.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static SuspensionRouterFactory create(
      Provider<SuspensionBuilderComponent> componentProvider,
      Provider<SuspensionView> viewProvider,
      Provider<SuspensionInteractorNode> presenterProvider) {
    return new SuspensionRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static SuspensionRouter router(SuspensionBuilderComponent component, SuspensionView view,
      SuspensionInteractorNode presenter) {
    // A null router from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SuspensionModule.router(component, view, presenter));
  }
}
