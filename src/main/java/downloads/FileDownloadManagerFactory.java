/*
 * Has the same shape as the callback factory. FileDownloadModule.fileDownloadManager turns an
 * AndroidFileDownloadManager into the FileDownloadManager that DownloadObserverFactory consumes,
 * and each get() repeats both the provider lookup and the module call.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FileDownloadManagerFactory implements Factory<FileDownloadManager> {
  private final FileDownloadModule component;

  private final Provider<AndroidFileDownloadManager> managerProviderSource;

  public FileDownloadManagerFactory(FileDownloadModule component,
      Provider<AndroidFileDownloadManager> managerProviderSource) {
    this.component = component;
    this.managerProviderSource = managerProviderSource;
  }

  public static FileDownloadManagerFactory create(FileDownloadModule component,
      Provider<AndroidFileDownloadManager> managerProviderSource) {
    return new FileDownloadManagerFactory(component, managerProviderSource);
  }

  public static FileDownloadManager fileDownloadManager(FileDownloadModule instance,
      AndroidFileDownloadManager androidFileDownloadManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.fileDownloadManager(androidFileDownloadManager));
  }

  @Override
  public FileDownloadManager get() {
    return fileDownloadManager(component, managerProviderSource.get());
  }
}
