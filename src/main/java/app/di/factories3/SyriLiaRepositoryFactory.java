/*
 * Supplies a SyriLiaRepository by passing an HttpClient and an AuditTokenProvider to
 * AppModule.provideSyriLiaRepository. The static provider method takes already-resolved values and
 * can be called without a factory. get() only resolves the two providers and delegates to it.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.garlalin.SyriLiaRepository;

import audit2.AuditTokenProvider;

import io.ktor.client.HttpClient;

/**
 * repoProvider supplies the HttpClient and cacheProvider supplies the AuditTokenProvider. Both
 * are fetched on each get(). The repository receives the token provider object, not a token value.
 */
public final class SyriLiaRepositoryFactory implements Factory<SyriLiaRepository> {
  private final AppModule module;

  private final Provider<HttpClient> repoProvider;

  private final Provider<AuditTokenProvider> cacheProvider;

  /**
   * Only stores references; nothing is resolved until get().
   */
  public SyriLiaRepositoryFactory(AppModule module, Provider<HttpClient> repoProvider,
      Provider<AuditTokenProvider> cacheProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  public static SyriLiaRepositoryFactory create(AppModule module,
      Provider<HttpClient> repoProvider, Provider<AuditTokenProvider> cacheProvider) {
    return new SyriLiaRepositoryFactory(module, repoProvider, cacheProvider);
  }

  public static SyriLiaRepository provideSyriLiaRepository(AppModule module,
      HttpClient httpClient, AuditTokenProvider auditTokenProvider) {
    // A null result from the module surfaces here as a NullPointerException, not at the injection
    // site.
    return Preconditions.checkNotNullFromProvides(module.provideSyriLiaRepository(httpClient, auditTokenProvider));
  }

  @Override
  public SyriLiaRepository get() {
    return provideSyriLiaRepository(module, repoProvider.get(), cacheProvider.get());
  }
}
