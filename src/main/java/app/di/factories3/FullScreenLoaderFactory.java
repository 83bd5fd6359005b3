/*
 * Produces a FullScreenLoader by resolving a LoadingIndicator and passing it to
 * AppModule.providesFullScreenLoader, calling the module again on every get().
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import activity.LoadingIndicator;

import app.ui6.FullScreenLoader;

public final class FullScreenLoaderFactory implements Factory<FullScreenLoader> {
  private final AppModule module;

  private final Provider<LoadingIndicator> loaderDependencyProvider;

  public FullScreenLoaderFactory(AppModule module,
      Provider<LoadingIndicator> loaderDependencyProvider) {
    this.module = module;
    this.loaderDependencyProvider = loaderDependencyProvider;
  }

  public static FullScreenLoaderFactory create(AppModule module,
      Provider<LoadingIndicator> loaderDependencyProvider) {
    return new FullScreenLoaderFactory(module, loaderDependencyProvider);
  }

  public static FullScreenLoader providesFullScreenLoader(AppModule instance,
      LoadingIndicator loaderDependency) {
    // A null result from the module method becomes a NullPointerException here, so callers never
    // receive a null loader.
    return Preconditions.checkNotNullFromProvides(instance.providesFullScreenLoader(loaderDependency));
  }

  @Override
  public FullScreenLoader get() {
    // The LoadingIndicator is resolved before the module is called; if its provider throws, the
    // module method is never reached.
    return providesFullScreenLoader(module, loaderDependencyProvider.get());
  }
}
