/*
 * Builds VideoDownloaderImpl from a downloader, a file-format getter, training video storage, an
 * analytics tracker and a coroutine scope. Each get() resolves the five providers and constructs a
 * new instance.
 */
package app.di.training;

import analytics5.AnalyticsTracker;
import app.application2.GetFileFormatImpl;
import app.training5.TrainingVideoStorage;
import dagger.internal.Factory;
import dagger.internal.Provider;
import download.Downloader;
import kotlinx.coroutines.CoroutineScope;

/**
 * Field names differ from the types they hold. storeProvider gives Downloader, apiProvider gives
 * GetFileFormatImpl, analyticsProvider gives TrainingVideoStorage, and repoProvider gives the
 * analytics5 AnalyticsTracker, not the analytics14 one used by the accept-order graph.
 */
public final class SessionStoreFactory implements Factory<VideoDownloaderImpl> {
  private final Provider<Downloader> storeProvider;

  private final Provider<GetFileFormatImpl> apiProvider;

  private final Provider<TrainingVideoStorage> analyticsProvider;

  private final Provider<AnalyticsTracker> repoProvider;

  /**
   * Supplies the scope the downloader is constructed with.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public SessionStoreFactory(Provider<Downloader> storeProvider,
      Provider<GetFileFormatImpl> apiProvider, Provider<TrainingVideoStorage> analyticsProvider,
      Provider<AnalyticsTracker> repoProvider, Provider<CoroutineScope> scopeProvider) {
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.repoProvider = repoProvider;
    this.scopeProvider = scopeProvider;
  }

  public static SessionStoreFactory create(Provider<Downloader> storeProvider,
      Provider<GetFileFormatImpl> apiProvider, Provider<TrainingVideoStorage> analyticsProvider,
      Provider<AnalyticsTracker> repoProvider, Provider<CoroutineScope> scopeProvider) {
    return new SessionStoreFactory(storeProvider, apiProvider, analyticsProvider, repoProvider, scopeProvider);
  }

  /**
   * Argument order matches the constructor one to one. All five types differ, so a reordering
   * would fail to compile.
   */
  public static VideoDownloaderImpl newInstance(Downloader urlDownloader,
      GetFileFormatImpl fileFormatGetter, TrainingVideoStorage videoFileProvider,
      AnalyticsTracker analyticsManager, CoroutineScope scope) {
    return new VideoDownloaderImpl(urlDownloader, fileFormatGetter, videoFileProvider, analyticsManager, scope);
  }

  @Override
  public VideoDownloaderImpl get() {
    return newInstance(storeProvider.get(), apiProvider.get(), analyticsProvider.get(), repoProvider.get(), scopeProvider.get());
  }
}
