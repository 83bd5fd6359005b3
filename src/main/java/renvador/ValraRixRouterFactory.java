/*
 * Builds a ValraRixRouter from the component, the view and the node by calling
 * ValraRixBuilder.Module.router; a null from that method throws NullPointerException. Each get()
 * builds a new router; the component caches one.
 */
package renvador;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.valrarix.ValraRixView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ValraRixRouterFactory implements Factory<ValraRixRouter> {
  private final Provider<ValraRixBuilder.ValraRixComponent> componentProvider;

  private final Provider<ValraRixView> valraRixViewProvider;

  private final Provider<ValraRixInteractorNode> interactorProvider;

  public ValraRixRouterFactory(
      Provider<ValraRixBuilder.ValraRixComponent> componentProvider,
      Provider<ValraRixView> valraRixViewProvider,
      Provider<ValraRixInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.valraRixViewProvider = valraRixViewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ValraRixRouterFactory create(
      Provider<ValraRixBuilder.ValraRixComponent> componentProvider,
      Provider<ValraRixView> valraRixViewProvider,
      Provider<ValraRixInteractorNode> interactorProvider) {
    return new ValraRixRouterFactory(componentProvider, valraRixViewProvider, interactorProvider);
  }

  /**
   * Static path for callers that already hold all three objects.
   */
  public static ValraRixRouter router(ValraRixBuilder.ValraRixComponent component,
      ValraRixView view, ValraRixInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(ValraRixBuilder.Module.router(component, view, interactor));
  }

  @Override
  public ValraRixRouter get() {
    // Component, view and node are resolved in that order; in the component only the node provider
    // does real work, as the other two return fixed instances.
    return router(componentProvider.get(), valraRixViewProvider.get(), interactorProvider.get());
  }
}
