/*
 * Supplies an OrderFlowRouter by resolving four inputs, the build component, the OrderFlowBinding,
 * the back-press handler and a web view configuration provider, and passing them to the module.
 * Nothing is cached here, so each get() resolves them again and calls the module anew.
 */
package app.orderflow3;

import app.binding.OrderFlowBinding;
import app.orderflow3.OrderFlowBuilder.OrderFlowBuildComponent;
import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import app.webview3.KmpWebViewConfigurationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderFlowRouterFactory implements Factory<OrderFlowRouter> {
  /**
   * Yields the OrderFlowBuildComponent, passed first to the module.
   */
  private final Provider<OrderFlowBuildComponent> buildComponentProvider;

  private final Provider<OrderFlowBinding> bindingProvider;

  private final Provider<OrderFlowBackPressHandler> backPressHandlerProvider;

  /**
   * Yields the web view configuration provider, passed last.
   */
  private final Provider<KmpWebViewConfigurationProvider> webViewConfigurationProvider;

  public OrderFlowRouterFactory(Provider<OrderFlowBuildComponent> buildComponentProvider,
      Provider<OrderFlowBinding> bindingProvider,
      Provider<OrderFlowBackPressHandler> backPressHandlerProvider,
      Provider<KmpWebViewConfigurationProvider> webViewConfigurationProvider) {
    this.buildComponentProvider = buildComponentProvider;
    this.bindingProvider = bindingProvider;
    this.backPressHandlerProvider = backPressHandlerProvider;
    this.webViewConfigurationProvider = webViewConfigurationProvider;
  }

  public static OrderFlowRouterFactory create(
      Provider<OrderFlowBuildComponent> buildComponentProvider,
      Provider<OrderFlowBinding> bindingProvider,
      Provider<OrderFlowBackPressHandler> backPressHandlerProvider,
      Provider<KmpWebViewConfigurationProvider> webViewConfigurationProvider) {
    return new OrderFlowRouterFactory(buildComponentProvider, bindingProvider, backPressHandlerProvider, webViewConfigurationProvider);
  }

  /**
   * Static form for callers holding the values; forwards them in order and throws
   * NullPointerException if the module returns null.
   */
  public static OrderFlowRouter router(OrderFlowBuildComponent buildComponent, OrderFlowBinding binding, OrderFlowBackPressHandler backPressHandler, KmpWebViewConfigurationProvider webViewConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.router(buildComponent, binding, backPressHandler, webViewConfigurationProvider));
  }

  @Override
  public OrderFlowRouter get() {
    // Inputs resolve left to right; if one throws, the later ones are not requested and no router
    // is built.
    return router(buildComponentProvider.get(), bindingProvider.get(), backPressHandlerProvider.get(), webViewConfigurationProvider.get());
  }
}
