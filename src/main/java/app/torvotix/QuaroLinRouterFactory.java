/*
 * Builds a PopupRouter from the component, its view container and the popup node by calling
 * QuaroLinModule.router, throwing NullPointerException if that returns null. Nothing is cached
 * here.
 */
package app.torvotix;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QuaroLinRouterFactory implements Factory<PopupRouter> {
  private final Provider<QuaroLinBuilder.PopupComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<PopupInteractor> interactorProvider;

  public QuaroLinRouterFactory(
      Provider<QuaroLinBuilder.PopupComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<PopupInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static QuaroLinRouterFactory create(
      Provider<QuaroLinBuilder.PopupComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<PopupInteractor> interactorProvider) {
    return new QuaroLinRouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  /**
   * Static path for callers that already hold all three objects and need no provider lookups.
   */
  public static PopupRouter router(QuaroLinBuilder.PopupComponent component,
      ComposeFrameLayoutContainer container, PopupInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(QuaroLinModule.router(component, container, interactor));
  }

  @Override
  public PopupRouter get() {
    // Resolving interactorProvider is what creates the node and, behind it, the QuaroLinInteractor
    // the first time the router is requested.
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
