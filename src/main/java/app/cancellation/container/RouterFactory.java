/*
 * Supplies the cancellation container router. On each get() it reads the build component, the host
 * FrameLayout and the scope from their providers and passes them to the module's static router
 * method. That method throws NullPointerException when the module returns null. In the component
 * this factory sits behind DoubleCheck, so get() runs once per component.
 */
package app.cancellation.container;

import android.widget.FrameLayout;

import app.cancellation.container.CancellationContainerBuilder.CancellationContainerBuildComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<CancellationContainerRouter> {
  private final Provider<CancellationContainerBuildComponent> parentComponentProvider;

  private final Provider<FrameLayout> layoutProvider;

  private final Provider<CancellationContainerScope> interactorProvider;

  public RouterFactory(Provider<CancellationContainerBuildComponent> parentComponentProvider,
      Provider<FrameLayout> layoutProvider,
      Provider<CancellationContainerScope> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.layoutProvider = layoutProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<CancellationContainerBuildComponent> parentComponentProvider,
      Provider<FrameLayout> layoutProvider,
      Provider<CancellationContainerScope> interactorProvider) {
    return new RouterFactory(parentComponentProvider, layoutProvider, interactorProvider);
  }

  public static CancellationContainerRouter router(
      CancellationContainerBuildComponent parentComponent, FrameLayout layout,
      CancellationContainerScope interactor) {
    return Preconditions.checkNotNullFromProvides(CancellationContainerModule.router(parentComponent, layout, interactor));
  }

  @Override
  public CancellationContainerRouter get() {
    // Resolving interactorProvider here is what first creates the scope and its interactor when
    // the router is the first thing requested.
    return router(parentComponentProvider.get(), layoutProvider.get(), interactorProvider.get());
  }
}
