/*
 * Maps a state4.StateTrackerChecker onto the orderflow.init.StateTrackerChecker type through the
 * module's provideCheckStateTracker. get() resolves the former from its provider and passes it
 * through the static method.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import orderflow.init.StateTrackerChecker;

public final class CheckStateTrackerFactory implements Factory<StateTrackerChecker> {
  private final MainApplicationModule module;

  /**
   * Two types share the simple name StateTrackerChecker here: the imported one is produced, and
   * this fully qualified one is the input.
   */
  private final Provider<state4.StateTrackerChecker> dependencyProvider;

  public CheckStateTrackerFactory(MainApplicationModule module,
      Provider<state4.StateTrackerChecker> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StateTrackerChecker get() {
    return provideCheckStateTracker(module, dependencyProvider.get());
  }

  public static StateTrackerChecker provideCheckStateTracker(MainApplicationModule instance,
      state4.StateTrackerChecker stateTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckStateTracker(stateTracker));
  }
}
