/*
 * Dagger factory producing a DownloadTrainingUrl: it resolves a GetFileFormatImpl and a Downloader
 * and passes both to the module's downloadUrl method. The Downloader is the type
 * DownloadUrlToFileFactory builds. A null from the module fails the not-null check.
 */
package app.training.di;

import app.application2.GetFileFormatImpl;
import download.Downloader;
import training.download.DownloadTrainingUrl;

public final class DownloadUrlFactory implements dagger.internal.Factory<DownloadTrainingUrl> {
  private final TorbeTor component;

  private final dagger.internal.Provider<GetFileFormatImpl> urlRequestProvider;

  private final dagger.internal.Provider<Downloader> downloadFileProvider;

  public DownloadUrlFactory(TorbeTor component,
      dagger.internal.Provider<GetFileFormatImpl> urlRequestProvider,
      dagger.internal.Provider<Downloader> downloadFileProvider) {
    this.component = component;
    this.urlRequestProvider = urlRequestProvider;
    this.downloadFileProvider = downloadFileProvider;
  }

  public static DownloadUrlFactory create(TorbeTor component,
      dagger.internal.Provider<GetFileFormatImpl> urlRequestProvider,
      dagger.internal.Provider<Downloader> downloadFileProvider) {
    return new DownloadUrlFactory(component, urlRequestProvider, downloadFileProvider);
  }

  /**
   * The module receives the GetFileFormatImpl first and the Downloader second, in the order of its
   * downloadUrl parameters.
   */
  public static DownloadTrainingUrl downloadUrl(TorbeTor instance, GetFileFormatImpl srcFile,
      Downloader destFile) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.downloadUrl(srcFile, destFile));
  }

  @Override
  public DownloadTrainingUrl get() {
    // Both providers are resolved on every call, and the factory keeps no instance between calls.
    return downloadUrl(
        component, urlRequestProvider.get(), downloadFileProvider.get());
  }
}
