/*
 * Builds a TrainingListPlatformDependencyProvider from video storage and a video downloader
 * holder. get() resolves both providers on each call and delegates to newInstance, so the
 * component adds DoubleCheck when it needs one shared instance.
 */
package ribs.training;

import app.di5.VideoDownloaderHolder;

import app.training5.TrainingVideoStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingDownloadStateFactory implements Factory<TrainingListPlatformDependencyProvider> {
  private final Provider<TrainingVideoStorage> trainingStateProvider;

  private final Provider<VideoDownloaderHolder> downloaderProvider;

  public TrainingDownloadStateFactory(Provider<TrainingVideoStorage> trainingStateProvider,
      Provider<VideoDownloaderHolder> downloaderProvider) {
    this.trainingStateProvider = trainingStateProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static TrainingDownloadStateFactory create(
      Provider<TrainingVideoStorage> trainingStateProvider,
      Provider<VideoDownloaderHolder> downloaderProvider) {
    return new TrainingDownloadStateFactory(trainingStateProvider, downloaderProvider);
  }

  /**
   * Direct construction with no null check; whatever the two arguments are, they go straight to
   * the constructor.
   */
  public static TrainingListPlatformDependencyProvider newInstance(
      TrainingVideoStorage trainingState, VideoDownloaderHolder downloader) {
    return new TrainingListPlatformDependencyProvider(trainingState, downloader);
  }

  /**
   * Each call fetches fresh values from both providers and builds a new object.
   */
  @Override
  public TrainingListPlatformDependencyProvider get() {
    return newInstance(trainingStateProvider.get(), downloaderProvider.get());
  }
}
