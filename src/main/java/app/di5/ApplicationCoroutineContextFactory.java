/*
 * Supplies a kotlinx CoroutineScope obtained from the module's applicationCoroutineContext, given
 * an AppCoroutineScope from the injected provider. get() resolves that input and delegates to the
 * static method, which rejects a null scope.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import fenlelix.AppCoroutineScope;

public final class ApplicationCoroutineContextFactory implements Factory<CoroutineScope> {
  private final MainApplicationModule module;

  private final Provider<AppCoroutineScope> dependencyProvider;

  public ApplicationCoroutineContextFactory(MainApplicationModule module,
      Provider<AppCoroutineScope> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CoroutineScope get() {
    return applicationCoroutineContext(module, dependencyProvider.get());
  }

  public static ApplicationCoroutineContextFactory create(MainApplicationModule module,
      Provider<AppCoroutineScope> dependencyProvider) {
    return new ApplicationCoroutineContextFactory(module, dependencyProvider);
  }

  /**
   * The input is fenlelix.AppCoroutineScope and the output is the kotlinx CoroutineScope type.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static CoroutineScope applicationCoroutineContext(MainApplicationModule instance,
      AppCoroutineScope coroutinesInjector) {
    return Preconditions.checkNotNullFromProvides(instance.applicationCoroutineContext(coroutinesInjector));
  }
}
