package app.di.factories3;

import Gt.c_2;
import Gt.e_2;
import Gt.f_2;

import activity.LoadingIndicator;

import app.ui6.FullScreenLoader;

/**
 * Supplies a FullScreenLoader by handing the LoadingIndicator from its provider to
 * AppModule.providesFullScreenLoader. The loader is resolved and the module called on every get(),
 * with nothing kept here.
 */
public final class FullScreenLoaderFactory implements c_2<FullScreenLoader> {
  private final AppModule module;

  private final f_2<LoadingIndicator> loaderDependencyProvider;

  public FullScreenLoaderFactory(AppModule module,
      f_2<LoadingIndicator> loaderDependencyProvider) {
    this.module = module;
    this.loaderDependencyProvider = loaderDependencyProvider;
  }

  public static FullScreenLoaderFactory create(AppModule module,
      f_2<LoadingIndicator> loaderDependencyProvider) {
    return new FullScreenLoaderFactory(module, loaderDependencyProvider);
  }

  public static FullScreenLoader providesFullScreenLoader(AppModule instance,
      LoadingIndicator loaderDependency) {
    return e_2.checkNotNullFromProvides(instance.providesFullScreenLoader(loaderDependency));
  }

  @Override
  public FullScreenLoader get() {
    return providesFullScreenLoader(module, loaderDependencyProvider.get());
  }
}
