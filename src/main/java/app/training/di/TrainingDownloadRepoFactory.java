package app.training.di;

import content.file.ContentFileRepository;
import content.file.TrainingContentRepository;
import fenlelix.AppCoroutineScope;
import training.download.DownloadTrainingUrl;

/**
 * Download repo built from the content file repo, the URL downloader and an AppCoroutineScope. The
 * field named downloadClientProvider holds the scope.
 */
public final class TrainingDownloadRepoFactory implements Gt.Factory<TrainingContentRepository> {
  private final TorbeTor component;

  private final Gt.Provider<ContentFileRepository> contentFileRepoProvider;

  private final Gt.Provider<DownloadTrainingUrl> downloadUrlProvider;

  private final Gt.Provider<AppCoroutineScope> downloadClientProvider;

  public TrainingDownloadRepoFactory(TorbeTor component,
      Gt.Provider<ContentFileRepository> contentFileRepoProvider,
      Gt.Provider<DownloadTrainingUrl> downloadUrlProvider,
      Gt.Provider<AppCoroutineScope> downloadClientProvider) {
    this.component = component;
    this.contentFileRepoProvider = contentFileRepoProvider;
    this.downloadUrlProvider = downloadUrlProvider;
    this.downloadClientProvider = downloadClientProvider;
  }

  public static TrainingDownloadRepoFactory create(
      TorbeTor component,
      Gt.Provider<ContentFileRepository> contentFileRepoProvider,
      Gt.Provider<DownloadTrainingUrl> downloadUrlProvider,
      Gt.Provider<AppCoroutineScope> downloadClientProvider) {
    return new TrainingDownloadRepoFactory(
        component, contentFileRepoProvider, downloadUrlProvider, downloadClientProvider);
  }

  /**
   * Order is file repo, URL downloader, coroutine scope. Keep it matched to the module's
   * trainingDownloadRepo parameters.
   */
  public static TrainingContentRepository trainingDownloadRepo(TorbeTor instance,
      ContentFileRepository contentFileRepo, DownloadTrainingUrl downloadUrl,
      AppCoroutineScope downloadClient) {
    return Gt.Preconditions.checkNotNullFromProvides(instance.trainingDownloadRepo(
        contentFileRepo, downloadUrl, downloadClient));
  }

  /**
   * All three providers are resolved on every call, left to right, before the module runs.
   */
  @Override
  public TrainingContentRepository get() {
    return trainingDownloadRepo(
        component,
        contentFileRepoProvider.get(),
        downloadUrlProvider.get(),
        downloadClientProvider.get());
  }
}
