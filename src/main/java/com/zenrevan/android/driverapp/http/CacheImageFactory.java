/*
 * Supplies the ImageCache binding by handing an ImageCacheImpl from its provider to
 * NetworkModule.provideCacheImage. The constructor and create() only store the two inputs, and
 * get() does the work again on every call.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.cache.ImageCache;
import app.cache.ImageCacheImpl;

public final class CacheImageFactory implements Factory<ImageCache> {
  private final NetworkModule module;

  private final Provider<ImageCacheImpl> dependencyProvider;

  public CacheImageFactory(NetworkModule module, Provider<ImageCacheImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static CacheImageFactory create(NetworkModule module,
      Provider<ImageCacheImpl> dependencyProvider) {
    return new CacheImageFactory(module, dependencyProvider);
  }

  public static ImageCache provideCacheImage(NetworkModule instance, ImageCacheImpl dependency) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheImage(dependency));
  }

  @Override
  public ImageCache get() {
    return provideCacheImage(module, dependencyProvider.get());
  }
}
