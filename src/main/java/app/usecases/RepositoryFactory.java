/*
 * Yields a new NestHostProvider on each get(), constructed from the BuildConfigUtil that
 * repositoryProvider returns. The factory holds only that one final provider, and newInstance()
 * lets callers skip the provider when they already hold a BuildConfigUtil.
 */
package app.usecases;

import root.config.BuildConfigUtil;

public final class RepositoryFactory implements dagger.internal.Factory<NestHostProvider> {
  private final dagger.internal.Provider<BuildConfigUtil> repositoryProvider;

  public RepositoryFactory(dagger.internal.Provider<BuildConfigUtil> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NestHostProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryFactory create(dagger.internal.Provider<BuildConfigUtil> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  public static NestHostProvider newInstance(BuildConfigUtil repository) {
    return new NestHostProvider(repository);
  }
}
