/*
 * Supplies the WebViewBuilder. get() fetches the registration component from the held provider and
 * passes it to RegistrationModule.provideWebViewBuilder. create() wraps a provider, and the static
 * method provides directly.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.webview.WebViewBuilder;

public final class WebViewBuilderFactory implements Factory<WebViewBuilder> {
  private final Provider<RegistrationBuilder.RegistrationComponent> builderProvider;

  public WebViewBuilderFactory(Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public WebViewBuilder get() {
    // Each call builds again; reuse depends on the caller's DoubleCheck wrapper.
    return provideWebViewBuilder(builderProvider.get());
  }

  public static WebViewBuilderFactory create(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    return new WebViewBuilderFactory(builderProvider);
  }

  /**
   * Null from the module method becomes a NullPointerException.
   */
  public static WebViewBuilder provideWebViewBuilder(
      RegistrationBuilder.RegistrationComponent component) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideWebViewBuilder(component));
  }
}
