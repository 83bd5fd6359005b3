/*
 * Exposes the module's TorbeTorVersionAdapter as a Factory. Each get() calls the module anew and
 * throws NullPointerException on a null result, so any reuse comes from the module or a caching
 * wrapper.
 */
package app.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import training.storage.TorbeTorVersion;

public final class VersionAdapterFactory implements Factory<TorbeTorVersion.TorbeTorVersionAdapter> {
  private final TrainingDatabaseModule module;

  public VersionAdapterFactory(TrainingDatabaseModule module) {
    this.module = module;
  }

  public static VersionAdapterFactory create(TrainingDatabaseModule module) {
    return new VersionAdapterFactory(module);
  }

  public static TorbeTorVersion.TorbeTorVersionAdapter torbeTorVersionAdapter(
      TrainingDatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.torbeTorVersionAdapter());
  }

  @Override
  public TorbeTorVersion.TorbeTorVersionAdapter get() {
    return torbeTorVersionAdapter(module);
  }
}
