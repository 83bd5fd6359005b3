/*
 * Creates TrainingVideoNudger objects around a VideoDownloaderHolder from the provider.
 */
package training;

import app.di.factories4.TrainingVideoNudger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di5.VideoDownloaderHolder;

/**
 * Instance factory that return TrainingVideoNudger in a Dagger way.
 */
public final class TrainingVideoNudger_Factory implements Factory<TrainingVideoNudger> {
  private final Provider<VideoDownloaderHolder> provider;

  public TrainingVideoNudger_Factory(Provider<VideoDownloaderHolder> provider) {
    this.provider = provider;
  }

  public static TrainingVideoNudger_Factory create(Provider<VideoDownloaderHolder> provider) {
    return new TrainingVideoNudger_Factory(provider);
  }

  public static TrainingVideoNudger newInstance(VideoDownloaderHolder videoDownloaderHolder) {
    return new TrainingVideoNudger(videoDownloaderHolder);
  }

  @Override
  public TrainingVideoNudger get() {
    // Every call builds a new nudger. Nudgers share a downloader holder only if the provider
    // returns the same instance.
    return newInstance(provider.get());
  }
}
