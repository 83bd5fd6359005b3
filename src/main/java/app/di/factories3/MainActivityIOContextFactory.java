/*
 * Supplies the CoroutineContext returned by AppModule.provideMainActivityIOContext, a module
 * method with no arguments. This class caches nothing: each get() delegates to the module again,
 * and a null result raises a NullPointerException.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class MainActivityIOContextFactory implements Factory<CoroutineContext> {
  private final AppModule module;

  public MainActivityIOContextFactory(AppModule module) {
    this.module = module;
  }

  public static MainActivityIOContextFactory create(AppModule module) {
    return new MainActivityIOContextFactory(module);
  }

  public static CoroutineContext provideMainActivityIOContext(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMainActivityIOContext());
  }

  @Override
  public CoroutineContext get() {
    return provideMainActivityIOContext(module);
  }
}
