package app.usecases;

import kotlinx.coroutines.CoroutineScope;

import app.factories.ResponsibleRinger;

/**
 * Returns a new ResponsibleRingingOnAndroid on each get(). The scope provider is read before the
 * repo provider, in the same order as the constructor arguments.
 */
public final class CoroutineRepoFactory implements Gt.c_2<ResponsibleRingingOnAndroid> {
  private final Gt.f_2<CoroutineScope> scopeProvider;

  private final Gt.f_2<ResponsibleRinger> repoProvider;

  public CoroutineRepoFactory(Gt.f_2<CoroutineScope> scopeProvider,
      Gt.f_2<ResponsibleRinger> repoProvider) {
    this.scopeProvider = scopeProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResponsibleRingingOnAndroid get() {
    return newInstance(scopeProvider.get(), repoProvider.get());
  }

  public static CoroutineRepoFactory create(Gt.f_2<CoroutineScope> scopeProvider,
      Gt.f_2<ResponsibleRinger> repoProvider) {
    return new CoroutineRepoFactory(scopeProvider, repoProvider);
  }

  public static ResponsibleRingingOnAndroid newInstance(CoroutineScope scope,
      ResponsibleRinger repo) {
    return new ResponsibleRingingOnAndroid(scope, repo);
  }
}
