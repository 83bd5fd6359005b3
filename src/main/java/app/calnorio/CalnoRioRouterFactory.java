/*
 * Pulls the component, view binding, CalnoRioInteractorImpl and web view configuration from
 * providers and passes them to the module's router method, rejecting a null result with
 * NullPointerException. The static router() offers the same path to callers that already hold the
 * four values.
 */
package app.calnorio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.CalnoRioV2Binding;

/**
 * Builds the CalnoRioRouter from the component, the view binding, the presenter and the web view
 * configuration. It caches nothing itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalnoRioRouterFactory implements Factory<CalnoRioRouter> {
  // In CalnoRioComponentImpl this yields the component itself, so the router is handed the
  // component that owns it.
  private final Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider;

  private final Provider<CalnoRioV2Binding> viewBindingProvider;

  private final Provider<CalnoRioInteractorImpl> presenterProvider;

  private final Provider<app.webview3.KmpWebViewConfigurationProvider> kmpWebViewConfigProvider;

  public CalnoRioRouterFactory(
      Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider,
      Provider<CalnoRioV2Binding> viewBindingProvider,
      Provider<CalnoRioInteractorImpl> presenterProvider,
      Provider<app.webview3.KmpWebViewConfigurationProvider> kmpWebViewConfigProvider) {
    this.componentProvider = componentProvider;
    this.viewBindingProvider = viewBindingProvider;
    this.presenterProvider = presenterProvider;
    this.kmpWebViewConfigProvider = kmpWebViewConfigProvider;
  }

  @Override
  public CalnoRioRouter get() {
    // Arguments are pulled left to right; in the component, the first pull of the presenter also
    // builds the interactor behind it.
    return router(componentProvider.get(), viewBindingProvider.get(), presenterProvider.get(), kmpWebViewConfigProvider.get());
  }

  public static CalnoRioRouterFactory create(
      Provider<CalnoRioBuilder.CalnoRioComponent> componentProvider,
      Provider<CalnoRioV2Binding> viewBindingProvider,
      Provider<CalnoRioInteractorImpl> presenterProvider,
      Provider<app.webview3.KmpWebViewConfigurationProvider> kmpWebViewConfigProvider) {
    return new CalnoRioRouterFactory(componentProvider, viewBindingProvider, presenterProvider, kmpWebViewConfigProvider);
  }

  public static CalnoRioRouter router(CalnoRioBuilder.CalnoRioComponent component,
      CalnoRioV2Binding viewBinding, CalnoRioInteractorImpl presenter,
      app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfig) {
    return Preconditions.checkNotNullFromProvides(CalnoRioBuilder.CalnoRioModule.router(component, viewBinding, presenter, kmpWebViewConfig));
  }
}
