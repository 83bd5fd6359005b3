/*
 * Makes the QuanoNixRouter by reading the component, FrameLayout and ContextCardInteractor
 * providers and passing their values to QuanoNixModule.router, rejecting a null result. It caches
 * nothing; the component wraps it in DoubleCheck.
 */
package ixnerex;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterProvider implements Factory<QuanoNixRouter> {
  private final Provider<QuanoNixBuilder.Component> componentProvider;

  private final Provider<FrameLayout> layoutProvider;

  private final Provider<ContextCardInteractor> interactorProvider;

  public RouterProvider(Provider<QuanoNixBuilder.Component> componentProvider,
      Provider<FrameLayout> layoutProvider, Provider<ContextCardInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.layoutProvider = layoutProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuanoNixRouter get() {
    // Reading interactorProvider may build the ContextCardInteractor and its QuanoNixInteractor on
    // the first call.
    return router(componentProvider.get(), layoutProvider.get(), interactorProvider.get());
  }

  public static RouterProvider create(
      Provider<QuanoNixBuilder.Component> componentProvider,
      Provider<FrameLayout> layoutProvider, Provider<ContextCardInteractor> interactorProvider) {
    return new RouterProvider(componentProvider, layoutProvider, interactorProvider);
  }

  public static QuanoNixRouter router(
      QuanoNixBuilder.Component component, FrameLayout view,
      ContextCardInteractor interactor) {
    // A null from the module throws NullPointerException instead of reaching the component.
    return Preconditions.checkNotNullFromProvides(QuanoNixModule.router(component, view, interactor));
  }
}
