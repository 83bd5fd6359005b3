/*
 * Builds the GarvoTra router from the component, the view and the injected node, delegating
 * construction to the module's router method. Providers are read only in get(), in argument order,
 * so the node is requested last and building a router can trigger building the node and
 * interactor.
 */
package app.lanvazo;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view.GarvoTraView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GarvoTraRouterFactory implements Factory<GarvoTraRouter> {
  private final Provider<GarvoTraBuilder.GarvoTraComponent> componentProvider;

  private final Provider<GarvoTraView> viewProvider;

  private final Provider<GarvoTraInteractorNode> interactorProvider;

  public GarvoTraRouterFactory(
      Provider<GarvoTraBuilder.GarvoTraComponent> componentProvider,
      Provider<GarvoTraView> viewProvider,
      Provider<GarvoTraInteractorNode> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GarvoTraRouter get() {
    // Each call asks the module again; GarvoTraComponent caches the result.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GarvoTraRouterFactory create(
      Provider<GarvoTraBuilder.GarvoTraComponent> componentProvider,
      Provider<GarvoTraView> viewProvider,
      Provider<GarvoTraInteractorNode> interactorProvider) {
    return new GarvoTraRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static GarvoTraRouter router(
      GarvoTraBuilder.GarvoTraComponent component, GarvoTraView view,
      GarvoTraInteractorNode interactor) {
    // A null from the module throws NullPointerException instead of returning a null router.
    return Preconditions.checkNotNullFromProvides(GarvoTraBuilder.Module.router(component, view, interactor));
  }
}
