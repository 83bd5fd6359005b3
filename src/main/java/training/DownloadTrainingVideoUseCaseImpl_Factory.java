/*
 * Creates DownloadTrainingVideoUseCaseImpl instances, each wrapping the VideoDownloaderHolder its
 * provider returns at call time.
 */
package training;

import app.di.factories4.DownloadTrainingVideoUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di5.VideoDownloaderHolder;

/**
 * Instance factory that return DownloadTrainingVideoUseCaseImpl in a Dagger way.
 */
public final class DownloadTrainingVideoUseCaseImpl_Factory implements Factory<DownloadTrainingVideoUseCaseImpl> {
  private final Provider<VideoDownloaderHolder> provider;

  public DownloadTrainingVideoUseCaseImpl_Factory(Provider<VideoDownloaderHolder> provider) {
    this.provider = provider;
  }

  public static DownloadTrainingVideoUseCaseImpl_Factory create(Provider<VideoDownloaderHolder> provider) {
    return new DownloadTrainingVideoUseCaseImpl_Factory(provider);
  }

  /**
   * Static path for callers that already hold a VideoDownloaderHolder. get() also routes through
   * it, so both paths build the object the same way.
   */
  public static DownloadTrainingVideoUseCaseImpl newInstance(VideoDownloaderHolder videoDownloaderHolder) {
    return new DownloadTrainingVideoUseCaseImpl(videoDownloaderHolder);
  }

  @Override
  public DownloadTrainingVideoUseCaseImpl get() {
    // Nothing is cached: two get() calls yield two use-case objects, which share a downloader
    // holder only if the provider returns the same one.
    return newInstance(provider.get());
  }
}
