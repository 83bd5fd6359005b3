/*
 * Exposes the module's VideoTrainingContentAdapter as a Factory. Each get() calls the module anew
 * and throws NullPointerException on a null result, so any reuse comes from the module or a
 * caching wrapper.
 */
package app.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import training.storage.VideoTrainingContent;

public final class VideoContentAdapterFactory implements Factory<VideoTrainingContent.VideoTrainingContentAdapter> {
  private final TrainingDatabaseModule module;

  public VideoContentAdapterFactory(TrainingDatabaseModule module) {
    this.module = module;
  }

  public static VideoContentAdapterFactory create(TrainingDatabaseModule module) {
    return new VideoContentAdapterFactory(module);
  }

  public static VideoTrainingContent.VideoTrainingContentAdapter videoTrainingContentAdapter(
      TrainingDatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.videoTrainingContentAdapter());
  }

  @Override
  public VideoTrainingContent.VideoTrainingContentAdapter get() {
    return videoTrainingContentAdapter(module);
  }
}
