/*
 * Builds a CompressFileImpl from a GetFileFormatImpl and an ImageCompressor. create() only stores
 * the two providers, so nothing is resolved until get(). get() then asks both for values on every
 * call and passes them to newInstance in constructor order.
 */
package app.compress;

import app.application2.GetFileFormatImpl;
import app.model.s3.ImageCompressor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsRequestFactory implements Factory<CompressFileImpl> {
  private final Provider<GetFileFormatImpl> repositoryProvider;

  /**
   * Despite its name, this supplies the ImageCompressor that becomes the second constructor
   * argument.
   */
  private final Provider<ImageCompressor> configProvider;

  public EarningsRequestFactory(Provider<GetFileFormatImpl> repositoryProvider,
      Provider<ImageCompressor> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  public static EarningsRequestFactory create(Provider<GetFileFormatImpl> repositoryProvider,
      Provider<ImageCompressor> configProvider) {
    return new EarningsRequestFactory(repositoryProvider, configProvider);
  }

  public static CompressFileImpl newInstance(GetFileFormatImpl getFileFormatImpl,
      ImageCompressor opsProperties) {
    return new CompressFileImpl(getFileFormatImpl, opsProperties);
  }

  @Override
  public CompressFileImpl get() {
    // The repository provider is resolved before the config provider; if the first throws, the
    // second is never asked.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }
}
