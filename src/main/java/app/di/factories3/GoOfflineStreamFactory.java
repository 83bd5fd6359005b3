/*
 * Supplies a ForceOfflineController straight from AppModule.provideForGoOfflineStream, which takes
 * no arguments, so the factory holds only the module. Each get() calls the module method again and
 * turns a null result into a NullPointerException.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.offline.ForceOfflineController;

public final class GoOfflineStreamFactory implements Factory<ForceOfflineController> {
  private final AppModule module;

  public GoOfflineStreamFactory(AppModule module) {
    this.module = module;
  }

  public static GoOfflineStreamFactory create(AppModule module) {
    return new GoOfflineStreamFactory(module);
  }

  public static ForceOfflineController provideForGoOfflineStream(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideForGoOfflineStream());
  }

  @Override
  public ForceOfflineController get() {
    return provideForGoOfflineStream(module);
  }
}
