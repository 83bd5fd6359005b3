package fileupload;

import app.document.GetImagePostCompressionQuality;
import dagger.internal.Factory;
import dagger.internal.Provider;
import filetasks.FileSizeProvider;
import in.porter.driverapp.shared.entities.remoteconfig.DriverRemoteConfig;

/**
 * This class contains all factory methods used to inject all dependencies of {@link GetImagePostCompressionQuality}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetImagePostCompressionQualityFactory implements Factory<GetImagePostCompressionQuality> {
  private final Provider<FileSizeProvider> getFileSizeProvider;

  public GetImagePostCompressionQualityFactory(Provider<FileSizeProvider> getFileSizeProvider) {
    this.getFileSizeProvider = getFileSizeProvider;
  }

  @Override
  public GetImagePostCompressionQuality get() {
    return newInstance(getFileSizeProvider.get());
  }

  public static GetImagePostCompressionQualityFactory create(
      Provider<FileSizeProvider> getFileSizeProvider) {
    return new GetImagePostCompressionQualityFactory(getFileSizeProvider);
  }

  // What FileUploadProviders.provideGetImageCompressionQuality returns.
  public static GetImagePostCompressionQuality newInstance(FileSizeProvider getFileSize) {
    return new GetImagePostCompressionQuality(DriverRemoteConfig.INSTANCE.getDOCUMENT_IMAGE_COMPRESSION_CONFIG(), getFileSize);
  }
}
