/*
 * Supplies an ImageUploader that TwoWZalriRoModule.provideTwoWZalriRoUploadService makes from a
 * Ktor HttpClient and a FileOperations over java.io.File. get() takes one value from each
 * provider, the client first, and routes both through the static provideTwoWZalriRoUploadService.
 * A null from the module therefore ends in NullPointerException rather than a null uploader.
 */
package audit.provider;

import audit.upload.ImageUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import storage.files.FileOperations;

import java.io.File;

public final class TwoWZalriRoUploadServiceFactory implements Factory<ImageUploader> {
  private final Provider<HttpClient> retrofitProvider;

  /**
   * Yields the FileOperations typed on java.io.File, which is the module's second argument.
   */
  private final Provider<FileOperations<File>> cacheDirProvider;

  public TwoWZalriRoUploadServiceFactory(Provider<HttpClient> retrofitProvider,
      Provider<FileOperations<File>> cacheDirProvider) {
    this.retrofitProvider = retrofitProvider;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public ImageUploader get() {
    return provideTwoWZalriRoUploadService(retrofitProvider.get(), cacheDirProvider.get());
  }

  public static TwoWZalriRoUploadServiceFactory create(Provider<HttpClient> retrofitProvider,
      Provider<FileOperations<File>> cacheDirProvider) {
    return new TwoWZalriRoUploadServiceFactory(retrofitProvider, cacheDirProvider);
  }

  public static ImageUploader provideTwoWZalriRoUploadService(HttpClient retrofit,
      FileOperations<File> cacheDir) {
    return Preconditions.checkNotNullFromProvides(TwoWZalriRoModule.provideTwoWZalriRoUploadService(retrofit, cacheDir));
  }
}
