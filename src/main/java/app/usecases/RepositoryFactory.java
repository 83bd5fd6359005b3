package app.usecases;

import root.config.BuildConfigUtil;

/**
 * Builds a new NestHostProvider on each get(). The field named repositoryProvider supplies a
 * BuildConfigUtil, not a repository.
 */
public final class RepositoryFactory implements Gt.c_2<NestHostProvider> {
  private final Gt.f_2<BuildConfigUtil> repositoryProvider;

  public RepositoryFactory(Gt.f_2<BuildConfigUtil> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NestHostProvider get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepositoryFactory create(Gt.f_2<BuildConfigUtil> repositoryProvider) {
    return new RepositoryFactory(repositoryProvider);
  }

  public static NestHostProvider newInstance(BuildConfigUtil repository) {
    return new NestHostProvider(repository);
  }
}
