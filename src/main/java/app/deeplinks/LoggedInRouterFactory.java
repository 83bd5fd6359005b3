/*
 * Dagger factory that builds the DeeplinksRouter from a FrameLayout, the LoggedInBuilder
 * component, the DeeplinksActionHandler and a KmpWebViewConfigurationProvider, delegating to
 * DeeplinksModule.router. The stored providers are resolved only inside get(), in field order, and
 * every get() repeats both the resolution and the module call.
 */
package app.deeplinks;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.webview3.KmpWebViewConfigurationProvider;

public final class LoggedInRouterFactory implements Factory<DeeplinksRouter> {
  private final Provider<FrameLayout> layout;

  private final Provider<LoggedInBuilder.LoggedInBuilderComponent> parentComponent;

  /**
   * Supplies the DeeplinksActionHandler, not the DeeplinksInteractor; DeeplinksRouterFactory is
   * one factory that produces this type.
   */
  private final Provider<DeeplinksActionHandler> interactor;

  private final Provider<KmpWebViewConfigurationProvider> viewBuilder;

  public LoggedInRouterFactory(
      Provider<FrameLayout> layout,
      Provider<LoggedInBuilder.LoggedInBuilderComponent> parentComponent,
      Provider<DeeplinksActionHandler> interactor,
      Provider<KmpWebViewConfigurationProvider> viewBuilder) {
    this.layout = layout;
    this.parentComponent = parentComponent;
    this.interactor = interactor;
    this.viewBuilder = viewBuilder;
  }

  @Override
  public DeeplinksRouter get() {
    return router(layout.get(), parentComponent.get(), interactor.get(), viewBuilder.get());
  }

  public static LoggedInRouterFactory create(
      Provider<FrameLayout> layout,
      Provider<LoggedInBuilder.LoggedInBuilderComponent> parentComponent,
      Provider<DeeplinksActionHandler> interactor,
      Provider<KmpWebViewConfigurationProvider> viewBuilder) {
    return new LoggedInRouterFactory(layout, parentComponent, interactor, viewBuilder);
  }

  /**
   * Static form of the binding. checkNotNullFromProvides turns a null router from the module into
   * a NullPointerException instead of returning it.
   */
  public static DeeplinksRouter router(
      FrameLayout layout,
      LoggedInBuilder.LoggedInBuilderComponent parentComponent,
      DeeplinksActionHandler interactor,
      KmpWebViewConfigurationProvider viewBuilder) {
    return Preconditions.checkNotNullFromProvides(DeeplinksModule.router(layout, parentComponent, interactor, viewBuilder));
  }
}
