package fileupload;

import analytics14.AnalyticsTracker;
import app.application2.GetFileFormatImpl;
import app.document.GetImagePostCompressionQuality;
import app.document.ImageCompressor;
import app.document.UploadDocument;
import app.fileupload.FileUploader;
import app.upload.FileUploadUrlApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.io.File;
import storage.files.FileOperations;

/**
 * This class contains all factory methods used to inject all dependencies of {@link UploadDocument}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadDocumentFactory implements Factory<UploadDocument> {
  private final Provider<FileUploadUrlApi> fileUploadRepoProvider;

  private final Provider<GetFileFormatImpl> getFileFormatProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  private final Provider<GetImagePostCompressionQuality> getImageCompressionQualityProvider;

  private final Provider<ImageCompressor> documentImageCompressorProvider;

  private final Provider<FileOperations<File>> storageHelperProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public UploadDocumentFactory(Provider<FileUploadUrlApi> fileUploadRepoProvider,
      Provider<GetFileFormatImpl> getFileFormatProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<GetImagePostCompressionQuality> getImageCompressionQualityProvider,
      Provider<ImageCompressor> documentImageCompressorProvider,
      Provider<FileOperations<File>> storageHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.fileUploadRepoProvider = fileUploadRepoProvider;
    this.getFileFormatProvider = getFileFormatProvider;
    this.fileUploaderProvider = fileUploaderProvider;
    this.getImageCompressionQualityProvider = getImageCompressionQualityProvider;
    this.documentImageCompressorProvider = documentImageCompressorProvider;
    this.storageHelperProvider = storageHelperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UploadDocument get() {
    return newInstance(fileUploadRepoProvider.get(), getFileFormatProvider.get(), fileUploaderProvider.get(), getImageCompressionQualityProvider.get(), documentImageCompressorProvider.get(), storageHelperProvider.get(), analyticsProvider.get());
  }

  public static UploadDocumentFactory create(Provider<FileUploadUrlApi> fileUploadRepoProvider,
      Provider<GetFileFormatImpl> getFileFormatProvider,
      Provider<FileUploader> fileUploaderProvider,
      Provider<GetImagePostCompressionQuality> getImageCompressionQualityProvider,
      Provider<ImageCompressor> documentImageCompressorProvider,
      Provider<FileOperations<File>> storageHelperProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new UploadDocumentFactory(fileUploadRepoProvider, getFileFormatProvider, fileUploaderProvider, getImageCompressionQualityProvider, documentImageCompressorProvider, storageHelperProvider, analyticsProvider);
  }

  // What FileUploadProviders.provideUploadEvmeLio returns. The parameters follow the provider's
  // order; UploadDocument's constructor takes them in another order.
  public static UploadDocument newInstance(FileUploadUrlApi fileUploadRepo,
      GetFileFormatImpl getFileFormat, FileUploader fileUploader,
      GetImagePostCompressionQuality getImageCompressionQuality,
      ImageCompressor documentImageCompressor, FileOperations<File> storageHelper,
      AnalyticsTracker analytics) {
    return new UploadDocument(fileUploader, getFileFormat, fileUploadRepo, documentImageCompressor, getImageCompressionQuality, storageHelper, analytics);
  }
}
