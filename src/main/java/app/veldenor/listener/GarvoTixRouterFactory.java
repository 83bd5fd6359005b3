/*
 * Produces a GarvoTixContainerRouter by handing a GarvoTixContainerComponent, a
 * GarvoTixContainerView and a GarvoTixContainerInteractorNode to GarvoTixContainerModule.router.
 * Nothing is cached, so every get() reads all three providers and calls the module anew.
 */
package app.veldenor.listener;

import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GarvoTixRouterFactory implements Factory<GarvoTixContainerRouter> {
  /**
   * Despite the name, this yields the GarvoTixContainerComponent, which the module receives as its
   * first argument.
   */
  private final Provider<GarvoTixContainerBuilder.GarvoTixContainerComponent> builderProvider;

  private final Provider<GarvoTixContainerView> viewProvider;

  /**
   * Under the presenter name, this yields the GarvoTixContainerInteractorNode that the router is
   * built around.
   */
  private final Provider<GarvoTixContainerInteractorNode> presenterProvider;

  public GarvoTixRouterFactory(
      Provider<GarvoTixContainerBuilder.GarvoTixContainerComponent> builderProvider,
      Provider<GarvoTixContainerView> viewProvider,
      Provider<GarvoTixContainerInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public GarvoTixContainerRouter get() {
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static GarvoTixRouterFactory create(
      Provider<GarvoTixContainerBuilder.GarvoTixContainerComponent> builderProvider,
      Provider<GarvoTixContainerView> viewProvider,
      Provider<GarvoTixContainerInteractorNode> presenterProvider) {
    // Only stores the three providers; nothing is read until get().
    return new GarvoTixRouterFactory(builderProvider, viewProvider, presenterProvider);
  }

  public static GarvoTixContainerRouter router(
      GarvoTixContainerBuilder.GarvoTixContainerComponent builder,
      GarvoTixContainerView view, GarvoTixContainerInteractorNode presenter) {
    // A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GarvoTixContainerModule.router(builder, view, presenter));
  }
}
