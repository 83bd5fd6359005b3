/*
 * Supplies a TrainingVideoDownloader that the module's videoDownloaderV2 builds from a
 * VideoDownloaderImpl. get() resolves the implementation from its provider and delegates to the
 * static method, which can also be called directly with an implementation already in hand.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.di.training.VideoDownloaderImpl;

import app.training3.TrainingVideoDownloader;

public final class VideoDownloaderV2Factory implements Factory<TrainingVideoDownloader> {
  private final MainApplicationModule module;

  private final Provider<VideoDownloaderImpl> dependencyProvider;

  public VideoDownloaderV2Factory(MainApplicationModule module,
      Provider<VideoDownloaderImpl> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TrainingVideoDownloader get() {
    return videoDownloaderV2(module, dependencyProvider.get());
  }

  public static VideoDownloaderV2Factory create(MainApplicationModule module,
      Provider<VideoDownloaderImpl> dependencyProvider) {
    return new VideoDownloaderV2Factory(module, dependencyProvider);
  }

  public static TrainingVideoDownloader videoDownloaderV2(MainApplicationModule instance,
      VideoDownloaderImpl videoDownloader) {
    // A null from the module raises NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.videoDownloaderV2(videoDownloader));
  }
}
