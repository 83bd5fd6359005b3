/*
 * Dagger factory that turns a DownloadUrlRequest into a Downloader through the module's
 * downloadUrlToFile method. It resolves the request provider on each get() call and rejects a null
 * result; the Downloader it yields feeds DownloadUrlFactory.
 */
package app.training.di;

import download.Downloader;
import downloads.DownloadUrlRequest;

public final class DownloadUrlToFileFactory implements dagger.internal.Factory<Downloader> {
  private final TorbeTor component;

  private final dagger.internal.Provider<DownloadUrlRequest> urlRequestProvider;

  public DownloadUrlToFileFactory(TorbeTor component,
      dagger.internal.Provider<DownloadUrlRequest> urlRequestProvider) {
    this.component = component;
    this.urlRequestProvider = urlRequestProvider;
  }

  public static DownloadUrlToFileFactory create(TorbeTor component,
      dagger.internal.Provider<DownloadUrlRequest> urlRequestProvider) {
    return new DownloadUrlToFileFactory(component, urlRequestProvider);
  }

  /**
   * Callable with an already resolved request; throws NullPointerException if the module returns
   * null.
   */
  public static Downloader downloadUrlToFile(TorbeTor instance, DownloadUrlRequest locale) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.downloadUrlToFile(locale));
  }

  @Override
  public Downloader get() {
    return downloadUrlToFile(component, urlRequestProvider.get());
  }
}
