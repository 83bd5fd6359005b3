/*
 * Produces VideoDownloadStatusUseCaseImpl objects around a VideoDownloaderHolder, the dependency
 * shared with the download and nudger factories.
 */
package training;

import app.di.factories4.VideoDownloadStatusUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di5.VideoDownloaderHolder;

/**
 * Instance factory that return VideoDownloadStatusUseCaseImpl in a Dagger way.
 */
public final class VideoDownloadStatusUseCaseImpl_Factory implements Factory<VideoDownloadStatusUseCaseImpl> {
  private final Provider<VideoDownloaderHolder> provider;

  public VideoDownloadStatusUseCaseImpl_Factory(Provider<VideoDownloaderHolder> provider) {
    this.provider = provider;
  }

  public static VideoDownloadStatusUseCaseImpl_Factory create(Provider<VideoDownloaderHolder> provider) {
    return new VideoDownloadStatusUseCaseImpl_Factory(provider);
  }

  public static VideoDownloadStatusUseCaseImpl newInstance(VideoDownloaderHolder videoDownloaderHolder) {
    return new VideoDownloadStatusUseCaseImpl(videoDownloaderHolder);
  }

  @Override
  public VideoDownloadStatusUseCaseImpl get() {
    // The holder is fetched per call and a new status use case wraps it. This factory keeps no
    // reference to what it has already produced.
    return newInstance(provider.get());
  }
}
