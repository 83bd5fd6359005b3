/*
 * Dagger factory that builds MoEngageAnalyticsClient from an Application and a CoroutineContext.
 * Both are kept as providers and resolved only when get runs, after which newInstance constructs a
 * new client on each call.
 */
package app.context;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationContextFactory implements Factory<MoEngageAnalyticsClient> {
  private final Provider<Application> application;

  private final Provider<CoroutineContext> coroutineContext;

  public ApplicationContextFactory(Provider<Application> application,
      Provider<CoroutineContext> coroutineContext) {
    this.application = application;
    this.coroutineContext = coroutineContext;
  }

  public static ApplicationContextFactory create(Provider<Application> application,
      Provider<CoroutineContext> coroutineContext) {
    return new ApplicationContextFactory(application, coroutineContext);
  }

  public static MoEngageAnalyticsClient newInstance(Application application,
      CoroutineContext coroutineContext) {
    return new MoEngageAnalyticsClient(application, coroutineContext);
  }

  @Override
  public MoEngageAnalyticsClient get() {
    // Providers are queried in constructor argument order, application first and coroutine context
    // second.
    return newInstance(application.get(), coroutineContext.get());
  }
}
