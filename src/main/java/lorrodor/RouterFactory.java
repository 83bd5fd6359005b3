/*
 * Builds a LorroDorRouter from the LorroDor component, a compose frame layout container, the
 * LorroDorWrapperInteractor and a KmpWebViewConfigurationProvider by passing them to
 * LorroDorModule2.router. The constructor and create() only store the four providers, and nothing
 * is read until get(). Each get() reads every provider once and builds a fresh router. Keeping a
 * single shared router therefore needs a caching wrapper around this factory.
 */
package lorrodor;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.webview3.KmpWebViewConfigurationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RouterFactory implements Factory<LorroDorRouter> {
  private final Provider<LorroDorBuilder.LorroDorComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<LorroDorWrapperInteractor> interactorProvider;

  // This is a Dagger provider whose value is a KmpWebViewConfigurationProvider, not the
  // configuration itself, and get() unwraps it once before the module call.
  private final Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider;

  public RouterFactory(Provider<LorroDorBuilder.LorroDorComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<LorroDorWrapperInteractor> interactorProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
    this.kmpWebViewConfigurationProvider = kmpWebViewConfigurationProvider;
  }

  @Override
  public LorroDorRouter get() {
    // Providers are read left to right, and an exception from any of them prevents the router from
    // being built.
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get(), kmpWebViewConfigurationProvider.get());
  }

  public static RouterFactory create(Provider<LorroDorBuilder.LorroDorComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<LorroDorWrapperInteractor> interactorProvider,
      Provider<KmpWebViewConfigurationProvider> kmpWebViewConfigurationProvider) {
    return new RouterFactory(componentProvider, containerProvider, interactorProvider, kmpWebViewConfigurationProvider);
  }

  // Usable without providers. A null returned by LorroDorModule2.router throws a
  // NullPointerException here, so callers never receive a null router.
  public static LorroDorRouter router(LorroDorBuilder.LorroDorComponent component,
      ComposeFrameLayoutContainer container, LorroDorWrapperInteractor interactor,
      KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider) {
    return Preconditions.checkNotNullFromProvides(LorroDorModule2.router(component, container, interactor, kmpWebViewConfigurationProvider));
  }
}
