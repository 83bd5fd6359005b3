/*
 * Exposes the module's TrainingProgressTrackerAdapter as a Factory. Each get() calls the module
 * again and throws NullPointerException on a null result, so any sharing of the adapter depends on
 * the module or a caching wrapper.
 */
package app.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import training.storage.TrainingProgressTracker;

public final class ProgressAdapterFactory implements Factory<TrainingProgressTracker.TrainingProgressTrackerAdapter> {
  private final TrainingDatabaseModule module;

  public ProgressAdapterFactory(TrainingDatabaseModule module) {
    this.module = module;
  }

  public static ProgressAdapterFactory create(TrainingDatabaseModule module) {
    return new ProgressAdapterFactory(module);
  }

  public static TrainingProgressTracker.TrainingProgressTrackerAdapter trainingProgressTrackerAdapter(
      TrainingDatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.trainingProgressTrackerAdapter());
  }

  @Override
  public TrainingProgressTracker.TrainingProgressTrackerAdapter get() {
    return trainingProgressTrackerAdapter(module);
  }
}
