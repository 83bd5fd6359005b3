/*
 * Obtains the DownloadStatusSource by handing an AndroidFileDownloadManager to
 * FileDownloadModule.fileDownloadManagerCallback. The manager is taken from callbackProviderSource
 * on each get(), so it is shared with other consumers only if that provider caches.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FileDownloadManagerCallbackFactory implements Factory<DownloadStatusSource> {
  private final FileDownloadModule component;

  private final Provider<AndroidFileDownloadManager> callbackProviderSource;

  public FileDownloadManagerCallbackFactory(FileDownloadModule component,
      Provider<AndroidFileDownloadManager> callbackProviderSource) {
    this.component = component;
    this.callbackProviderSource = callbackProviderSource;
  }

  public static FileDownloadManagerCallbackFactory create(FileDownloadModule component,
      Provider<AndroidFileDownloadManager> callbackProviderSource) {
    return new FileDownloadManagerCallbackFactory(component, callbackProviderSource);
  }

  public static DownloadStatusSource fileDownloadManagerCallback(FileDownloadModule instance,
      AndroidFileDownloadManager androidFileDownloadManager) {
    // A null returned by the module becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.fileDownloadManagerCallback(androidFileDownloadManager));
  }

  @Override
  public DownloadStatusSource get() {
    return fileDownloadManagerCallback(component, callbackProviderSource.get());
  }
}
