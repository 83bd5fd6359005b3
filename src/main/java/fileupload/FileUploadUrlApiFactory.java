package fileupload;

import app.upload.FileUploadUrlApi;
import app.upload.FileUploadUrlGateway;
import app.upload.FileUploadUrlService;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class contains all factory methods used to inject all dependencies of {@link FileUploadUrlApi}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadUrlApiFactory implements Factory<FileUploadUrlApi> {
  private final Provider<FileUploadUrlService> fileUploadServiceProvider;

  public FileUploadUrlApiFactory(Provider<FileUploadUrlService> fileUploadServiceProvider) {
    this.fileUploadServiceProvider = fileUploadServiceProvider;
  }

  @Override
  public FileUploadUrlApi get() {
    return newInstance(fileUploadServiceProvider.get());
  }

  public static FileUploadUrlApiFactory create(
      Provider<FileUploadUrlService> fileUploadServiceProvider) {
    return new FileUploadUrlApiFactory(fileUploadServiceProvider);
  }

  // What FileUploadProviders.provideFileUploadRepo returns.
  public static FileUploadUrlApi newInstance(FileUploadUrlService fileUploadService) {
    return new FileUploadUrlGateway(fileUploadService);
  }
}
