/*
 * A Dagger members injector that fills a GooglePayMediator's repository and mapper fields from two
 * providers. The constructor, or create, stores the providers; injectMembers then asks each
 * provider for a value and assigns the repository first and the mapper second. The static inject
 * methods each set one field directly and can be called without an injector.
 */
package com.garvatro.components.wallet;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GooglePayMediator_MembersInjector implements MembersInjector<GooglePayMediator> { @Override
public final void injectMembers(GooglePayMediator instance) {
  // Each injection calls get() on the providers again, so injecting twice assigns whatever the
  // providers return at that time.
  injectRepository(instance, repositoryProvider.get());
  injectMapper(instance, mapperProvider.get());
}

  private final Provider<GooglePayRepositoryImpl> repositoryProvider;

  private final Provider<GooglePayMapper> mapperProvider;

  public GooglePayMediator_MembersInjector(Provider<GooglePayRepositoryImpl> repositoryProvider,
      Provider<GooglePayMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<GooglePayMediator> create(
      Provider<GooglePayRepositoryImpl> repositoryProvider,
      Provider<GooglePayMapper> mapperProvider) {
    return new GooglePayMediator_MembersInjector(repositoryProvider, mapperProvider);
  }

  /**
   * Writes the field directly, so mapper must be accessible from this package.
   */
  public static void injectMapper(GooglePayMediator instance, GooglePayMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectRepository(GooglePayMediator instance,
      GooglePayRepositoryImpl repository) {
    instance.repository = repository;
  }
}
