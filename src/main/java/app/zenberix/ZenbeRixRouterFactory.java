/*
 * Supplies ZenbeRixRouter from the component, the card view container and the interactor node
 * through ZenbeRixModule.router. Each get() reads all three providers and makes a new router; the
 * component caches the result.
 */
package app.zenberix;

import com.zenrevan.android.driverapp.ui.base.ComposeCardViewContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZenbeRixRouterFactory implements Factory<ZenbeRixRouter> {
  private final Provider<ZenbeRixBuilder.ZenbeRixComponent> componentProvider;

  private final Provider<ComposeCardViewContainer> viewContainerProvider;

  private final Provider<ZenbeRixInteractorNode> viewProvider;

  public ZenbeRixRouterFactory(
      Provider<ZenbeRixBuilder.ZenbeRixComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewContainerProvider,
      Provider<ZenbeRixInteractorNode> viewProvider) {
    this.componentProvider = componentProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.viewProvider = viewProvider;
  }

  public static ZenbeRixRouterFactory create(
      Provider<ZenbeRixBuilder.ZenbeRixComponent> componentProvider,
      Provider<ComposeCardViewContainer> viewContainerProvider,
      Provider<ZenbeRixInteractorNode> viewProvider) {
    return new ZenbeRixRouterFactory(componentProvider, viewContainerProvider, viewProvider);
  }

  // Static path for callers that already hold the three values. A null router from the module
  // raises NullPointerException.
  public static ZenbeRixRouter router(
      ZenbeRixBuilder.ZenbeRixComponent component,
      ComposeCardViewContainer viewContainer, ZenbeRixInteractorNode view) {
    return Preconditions.checkNotNullFromProvides(ZenbeRixModule.router(component, viewContainer, view));
  }

  @Override
  public ZenbeRixRouter get() {
    // Reading viewProvider here is what triggers building the node, and through it the interactor,
    // when the router is first requested.
    return router(componentProvider.get(), viewContainerProvider.get(), viewProvider.get());
  }
}
