/*
 * Builds the TorvoDex router by resolving the component, the view and the injected node, in that
 * order, and handing them to the module's router method. Nothing is resolved until get(), and each
 * get() calls the module again.
 */
package lorbelix;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_connection_failure.TorvoDexView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TorvoDexRouterFactory implements Factory<TorvoDexRouter> {
  private final Provider<TorvoDexBuilder.TorvoDexComponent> componentProvider;

  private final Provider<TorvoDexView> viewProvider;

  private final Provider<TorvoDexInteractorNode> interactorInjectorProvider;

  public TorvoDexRouterFactory(
      Provider<TorvoDexBuilder.TorvoDexComponent> componentProvider,
      Provider<TorvoDexView> viewProvider,
      Provider<TorvoDexInteractorNode> interactorInjectorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorInjectorProvider = interactorInjectorProvider;
  }

  @Override
  public TorvoDexRouter get() {
    // Resolving the node last means the component and view are fetched before the node and
    // interactor are built.
    return router(componentProvider.get(), viewProvider.get(), interactorInjectorProvider.get());
  }

  public static TorvoDexRouterFactory create(
      Provider<TorvoDexBuilder.TorvoDexComponent> componentProvider,
      Provider<TorvoDexView> viewProvider,
      Provider<TorvoDexInteractorNode> interactorInjectorProvider) {
    return new TorvoDexRouterFactory(componentProvider, viewProvider, interactorInjectorProvider);
  }

  public static TorvoDexRouter router(
      TorvoDexBuilder.TorvoDexComponent component,
      TorvoDexView view, TorvoDexInteractorNode interactorInjector) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(TorvoDexModule.router(component, view, interactorInjector));
  }
}
