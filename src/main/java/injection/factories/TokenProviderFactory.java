/*
 * Builds a LoggingInterceptor that receives its ApiLogger as a provider rather than a value, so
 * get() resolves nothing itself and the logger is resolved only when the interceptor asks for it.
 */
package injection.factories;

import dagger.internal.Factory;

import app.network.logging.ApiLogger;

import javax.inject.Provider;

public final class TokenProviderFactory implements Factory<LoggingInterceptor> {
  private final dagger.internal.Provider<ApiLogger> tokenProvider;

  public TokenProviderFactory(dagger.internal.Provider<ApiLogger> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // The stored dagger.internal.Provider is passed where newInstance expects a
    // javax.inject.Provider.
    return newInstance(tokenProvider);
  }

  public static TokenProviderFactory create(dagger.internal.Provider<ApiLogger> tokenProvider) {
    return new TokenProviderFactory(tokenProvider);
  }

  public static LoggingInterceptor newInstance(Provider<ApiLogger> tokenProvider) {
    return new LoggingInterceptor(tokenProvider);
  }
}
