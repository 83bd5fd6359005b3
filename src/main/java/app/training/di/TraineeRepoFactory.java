/*
 * Dagger factory for TraineeProvider that passes the AuthSession, the type AuthSessionFactory
 * builds, to the module's traineeRepo method on each get() call. The TraineeProvider it yields is
 * used by both HTTP repos and the local tracking repo.
 */
package app.training.di;

import app.trainee.TraineeProvider;

public final class TraineeRepoFactory implements dagger.internal.Factory<TraineeProvider> {
  private final TorbeTor component;

  private final dagger.internal.Provider<AuthSession> sessionProvider;

  public TraineeRepoFactory(TorbeTor component,
      dagger.internal.Provider<AuthSession> sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  public static TraineeRepoFactory create(
      TorbeTor component,
      dagger.internal.Provider<AuthSession> sessionProvider) {
    return new TraineeRepoFactory(component, sessionProvider);
  }

  public static TraineeProvider traineeRepo(TorbeTor instance,
      AuthSession authSession) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.traineeRepo(authSession));
  }

  @Override
  public TraineeProvider get() {
    return traineeRepo(component, sessionProvider.get());
  }
}
