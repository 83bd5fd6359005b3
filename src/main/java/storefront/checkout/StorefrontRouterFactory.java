/*
 * Builds a StorefrontCheckoutRouter from the component, the container view and the interactor node
 * by passing them to StorefrontCheckoutModule.router, and rejects a null result.
 */
package storefront.checkout;

import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StorefrontRouterFactory implements Factory<StorefrontCheckoutRouter> {
  private final Provider<StorefrontCheckoutBuilder.Component> componentProvider;

  private final Provider<StorefrontCheckoutContainerView> viewProvider;

  private final Provider<StorefrontCheckoutInteractor2> presenterProvider;

  public StorefrontRouterFactory(Provider<StorefrontCheckoutBuilder.Component> componentProvider,
      Provider<StorefrontCheckoutContainerView> viewProvider,
      Provider<StorefrontCheckoutInteractor2> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorefrontCheckoutRouter get() {
    // Builds a new router per call, and the component caches it. Reading the node provider may in
    // turn create the interactor.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static StorefrontRouterFactory create(
      Provider<StorefrontCheckoutBuilder.Component> componentProvider,
      Provider<StorefrontCheckoutContainerView> viewProvider,
      Provider<StorefrontCheckoutInteractor2> presenterProvider) {
    return new StorefrontRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static StorefrontCheckoutRouter router(StorefrontCheckoutBuilder.Component component,
      StorefrontCheckoutContainerView view, StorefrontCheckoutInteractor2 interactorNode) {
    return Preconditions.checkNotNullFromProvides(StorefrontCheckoutModule.router(component, view, interactorNode));
  }
}
