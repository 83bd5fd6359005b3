/*
 * Builds credentials-provider objects for dependency injection from a config provider and an
 * Android Context. get pulls one value from each injected provider in that order and passes them
 * to newInstance, so each call yields a newly constructed object. The static newInstance lets
 * callers construct one from instances they already hold.
 */
package app.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class SessionComponentFactory implements Factory<AwsCognitoCredentialsProvider> {
  private final Provider<AwsCognitoConfigProvider> componentProvider;

  private final Provider<Context> contextProvider;

  public SessionComponentFactory(
      Provider<AwsCognitoConfigProvider> componentProvider,
      Provider<Context> contextProvider) {
    this.componentProvider = componentProvider;
    this.contextProvider = contextProvider;
  }

  public static SessionComponentFactory create(
      Provider<AwsCognitoConfigProvider> componentProvider,
      Provider<Context> contextProvider) {
    return new SessionComponentFactory(componentProvider, contextProvider);
  }

  public static AwsCognitoCredentialsProvider newInstance(
      AwsCognitoConfigProvider component,
      Context context) {
    return new AwsCognitoCredentialsProvider(component, context);
  }

  @Override
  public AwsCognitoCredentialsProvider get() {
    return newInstance(componentProvider.get(), contextProvider.get());
  }
}
