package fileupload;

import app.fileupload.FileUploader;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import java.io.File;
import storage.files.FileOperations;

/**
 * This class contains all factory methods used to inject all dependencies of {@link FileUploader}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploaderFactory implements Factory<FileUploader> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<FileOperations<File>> storageHelperProvider;

  public FileUploaderFactory(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<FileOperations<File>> storageHelperProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.storageHelperProvider = storageHelperProvider;
  }

  @Override
  public FileUploader get() {
    return newInstance(httpClientFactoryProvider.get(), storageHelperProvider.get());
  }

  public static FileUploaderFactory create(Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<FileOperations<File>> storageHelperProvider) {
    return new FileUploaderFactory(httpClientFactoryProvider, storageHelperProvider);
  }

  // What FileUploadProviders.provideFileUploader returns: the uploader gets the factory's basic
  // client.
  public static FileUploader newInstance(HttpClientFactory httpClientFactory,
      FileOperations<File> storageHelper) {
    return new FileUploader(httpClientFactory.buildBasicHttpClient(), storageHelper);
  }
}
