/*
 * Writes a KmpWebViewConfigurationProvider straight into a WebViewPlugin's configProvider field
 * through the static method. The instance injectMembers leaves plugins unchanged, so callers must
 * use the static method.
 */
package app.config.di;

import app.webview3.KmpWebViewConfigurationProvider;
import dagger.MembersInjector;

public final class ConfigProviderInjector implements MembersInjector<WebViewPlugin> {
  public ConfigProviderInjector() {
  }

  public static void injectConfigProvider(WebViewPlugin instance,
      KmpWebViewConfigurationProvider configProvider) {
    instance.configProvider = configProvider;
  }

  // No provider is held here; members are set through injectConfigProvider.
  @Override
  public void injectMembers(WebViewPlugin instance) {
  }
}
