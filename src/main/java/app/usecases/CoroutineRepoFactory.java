/*
 * Assembles ResponsibleRingingOnAndroid from a CoroutineScope and a ResponsibleRinger, both
 * resolved from their providers each time get() runs. The static newInstance() is the one place
 * the constructor is called; get() uses it, and direct callers can too.
 */
package app.usecases;

import kotlinx.coroutines.CoroutineScope;

import app.factories.ResponsibleRinger;

public final class CoroutineRepoFactory implements dagger.internal.Factory<ResponsibleRingingOnAndroid> {
  private final dagger.internal.Provider<CoroutineScope> scopeProvider;

  private final dagger.internal.Provider<ResponsibleRinger> repoProvider;

  public CoroutineRepoFactory(dagger.internal.Provider<CoroutineScope> scopeProvider,
      dagger.internal.Provider<ResponsibleRinger> repoProvider) {
    this.scopeProvider = scopeProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ResponsibleRingingOnAndroid get() {
    // scopeProvider is queried first and repoProvider second, matching the order of the
    // constructor's parameters.
    return newInstance(scopeProvider.get(), repoProvider.get());
  }

  public static CoroutineRepoFactory create(dagger.internal.Provider<CoroutineScope> scopeProvider,
      dagger.internal.Provider<ResponsibleRinger> repoProvider) {
    return new CoroutineRepoFactory(scopeProvider, repoProvider);
  }

  public static ResponsibleRingingOnAndroid newInstance(CoroutineScope scope,
      ResponsibleRinger repo) {
    return new ResponsibleRingingOnAndroid(scope, repo);
  }
}
