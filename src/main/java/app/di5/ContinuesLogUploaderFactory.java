/*
 * Exposes a ContinuesLogUploader as a CachedFileUploader by passing it through the module's
 * provideContinuesLogUploader. get() resolves the uploader from its provider and delegates to the
 * static method. Callers that already hold an uploader can call that static method directly.
 */
package app.di5;

import logger.android.CachedFileUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.logger.ContinuesLogUploader;

public final class ContinuesLogUploaderFactory implements Factory<CachedFileUploader> {
  private final MainApplicationModule module;

  private final Provider<ContinuesLogUploader> dependencyProvider;

  public ContinuesLogUploaderFactory(MainApplicationModule module,
      Provider<ContinuesLogUploader> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CachedFileUploader get() {
    return provideContinuesLogUploader(module, dependencyProvider.get());
  }

  public static ContinuesLogUploaderFactory create(MainApplicationModule module,
      Provider<ContinuesLogUploader> dependencyProvider) {
    return new ContinuesLogUploaderFactory(module, dependencyProvider);
  }

  public static CachedFileUploader provideContinuesLogUploader(MainApplicationModule instance,
      ContinuesLogUploader continuesLogUploader) {
    // A null return from the module raises NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideContinuesLogUploader(continuesLogUploader));
  }
}
