package app.errors;

import dagger.internal.Factory;

/**
 * Takes no dependencies. The factory is one shared instance, and each get() builds a new
 * WebViewBuilder.
 */
public final class NoArgFactory implements Factory<WebViewBuilder> {
  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewBuilder newInstance() {
    return new WebViewBuilder();
  }

  @Override
  public WebViewBuilder get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
