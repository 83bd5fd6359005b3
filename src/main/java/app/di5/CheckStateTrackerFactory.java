package app.di5;

import app.di.factory.Factory;
import app.di.factory.Preconditions;
import app.di.factory.Provider2;

import state4.StateTrackerChecker;

/**
 * Adapts a state4.StateTrackerChecker into the orderflow.init StateTrackerChecker via the module.
 * Both types share a simple name, so the state4 one stays fully qualified.
 */
public final class CheckStateTrackerFactory implements Factory<StateTrackerChecker> {
  private final MainApplicationModule module;

  private final Provider2<state4.StateTrackerChecker> dependencyProvider;

  public CheckStateTrackerFactory(MainApplicationModule module,
      Provider2<state4.StateTrackerChecker> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StateTrackerChecker get() {
    // The state4 checker is fetched from the provider anew on each get().
    return provideCheckStateTracker(module, dependencyProvider.get());
  }

  public static StateTrackerChecker provideCheckStateTracker(MainApplicationModule instance,
      state4.StateTrackerChecker stateTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckStateTracker(stateTracker));
  }
}
