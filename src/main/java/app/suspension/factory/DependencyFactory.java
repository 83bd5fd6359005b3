/*
 * Wraps an ImageCompressor in a new ImageCompressorAdapter on every get(), resolving the
 * compressor from its provider each time, so nothing is cached.
 */
package app.suspension.factory;

import app.model.s3.ImageCompressor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DependencyFactory implements Factory<ImageCompressorAdapter> {
  private final Provider<ImageCompressor> dependencyProvider;

  public DependencyFactory(Provider<ImageCompressor> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ImageCompressorAdapter get() {
    return newInstance(dependencyProvider.get());
  }

  public static DependencyFactory create(Provider<ImageCompressor> dependencyProvider) {
    return new DependencyFactory(dependencyProvider);
  }

  /**
   * Usable directly when a compressor is already at hand, which skips the provider.
   */
  public static ImageCompressorAdapter newInstance(ImageCompressor dependency) {
    return new ImageCompressorAdapter(dependency);
  }
}
