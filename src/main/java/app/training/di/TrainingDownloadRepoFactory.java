/*
 * Dagger factory for TrainingContentRepository, built by the module's trainingDownloadRepo method
 * from a ContentFileRepository, a DownloadTrainingUrl and an AppCoroutineScope. The first two are
 * the types TrainingContentFileRepoFactory and DownloadUrlFactory produce, so this factory closes
 * the download chain that starts at DownloadUrlToFileFactory. Each get() resolves the three
 * providers in that order and rejects a null result. DownloadAllTrainingDataWorkFactory then takes
 * the repository as its first dependency.
 */
package app.training.di;

import content.file.ContentFileRepository;
import content.file.TrainingContentRepository;
import fenlelix.AppCoroutineScope;
import training.download.DownloadTrainingUrl;

public final class TrainingDownloadRepoFactory implements dagger.internal.Factory<TrainingContentRepository> {
  private final TorbeTor component;

  private final dagger.internal.Provider<ContentFileRepository> contentFileRepoProvider;

  private final dagger.internal.Provider<DownloadTrainingUrl> downloadUrlProvider;

  /**
   * Supplies the AppCoroutineScope that is passed as the module's third argument.
   */
  private final dagger.internal.Provider<AppCoroutineScope> downloadClientProvider;

  public TrainingDownloadRepoFactory(TorbeTor component,
      dagger.internal.Provider<ContentFileRepository> contentFileRepoProvider,
      dagger.internal.Provider<DownloadTrainingUrl> downloadUrlProvider,
      dagger.internal.Provider<AppCoroutineScope> downloadClientProvider) {
    this.component = component;
    this.contentFileRepoProvider = contentFileRepoProvider;
    this.downloadUrlProvider = downloadUrlProvider;
    this.downloadClientProvider = downloadClientProvider;
  }

  public static TrainingDownloadRepoFactory create(
      TorbeTor component,
      dagger.internal.Provider<ContentFileRepository> contentFileRepoProvider,
      dagger.internal.Provider<DownloadTrainingUrl> downloadUrlProvider,
      dagger.internal.Provider<AppCoroutineScope> downloadClientProvider) {
    return new TrainingDownloadRepoFactory(
        component, contentFileRepoProvider, downloadUrlProvider, downloadClientProvider);
  }

  public static TrainingContentRepository trainingDownloadRepo(TorbeTor instance,
      ContentFileRepository contentFileRepo, DownloadTrainingUrl downloadUrl,
      AppCoroutineScope downloadClient) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.trainingDownloadRepo(
        contentFileRepo, downloadUrl, downloadClient));
  }

  @Override
  public TrainingContentRepository get() {
    return trainingDownloadRepo(
        component,
        contentFileRepoProvider.get(),
        downloadUrlProvider.get(),
        downloadClientProvider.get());
  }
}
