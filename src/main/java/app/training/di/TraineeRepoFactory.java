package app.training.di;

import app.trainee.TraineeProvider;

public final class TraineeRepoFactory implements Gt.Factory<TraineeProvider> {
  private final TorbeTor component;

  private final Gt.Provider<AuthSession> sessionProvider;

  public TraineeRepoFactory(TorbeTor component,
      Gt.Provider<AuthSession> sessionProvider) {
    this.component = component;
    this.sessionProvider = sessionProvider;
  }

  public static TraineeRepoFactory create(
      TorbeTor component,
      Gt.Provider<AuthSession> sessionProvider) {
    return new TraineeRepoFactory(component, sessionProvider);
  }

  /**
   * The trainee provider comes from the auth session. The session is resolved on every get() and
   * handed to the module.
   */
  public static TraineeProvider traineeRepo(TorbeTor instance,
      AuthSession authSession) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.traineeRepo(authSession));
  }

  @Override
  public TraineeProvider get() {
    return traineeRepo(component, sessionProvider.get());
  }
}
