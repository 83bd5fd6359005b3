/*
 * Builds a new FlowHelper on every get() from an AppCompatActivity, a FileDownloader, a
 * FileFactory, a GetFileFormatImpl and an ActivityResultSource. The five providers are read in
 * that order and passed positionally, so newInstance's parameter order and the FlowHelper
 * constructor must stay aligned.
 */
package app.session4;

import app.application2.GetFileFormatImpl;

import androidx.appcompat.app.AppCompatActivity;

import app.export.FileDownloader;
import app.export.FileFactory;

import app.activity4.ActivityResultSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionUiFactory implements Factory<FlowHelper> {
  /**
   * The activity is resolved at each get(), so each FlowHelper holds whichever activity the
   * provider returns at that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The field names do not follow the types: stateRepoProvider supplies the FileDownloader,
   * navigatorProvider the FileFactory, mapperProvider the GetFileFormatImpl and telemetryProvider
   * the ActivityResultSource.
   */
  private final Provider<FileDownloader> stateRepoProvider;

  private final Provider<FileFactory> navigatorProvider;

  private final Provider<GetFileFormatImpl> mapperProvider;

  private final Provider<ActivityResultSource> telemetryProvider;

  public SessionUiFactory(Provider<AppCompatActivity> activityProvider,
      Provider<FileDownloader> stateRepoProvider,
      Provider<FileFactory> navigatorProvider,
      Provider<GetFileFormatImpl> mapperProvider,
      Provider<ActivityResultSource> telemetryProvider) {
    this.activityProvider = activityProvider;
    this.stateRepoProvider = stateRepoProvider;
    this.navigatorProvider = navigatorProvider;
    this.mapperProvider = mapperProvider;
    this.telemetryProvider = telemetryProvider;
  }

  public static SessionUiFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<FileDownloader> stateRepoProvider,
      Provider<FileFactory> navigatorProvider,
      Provider<GetFileFormatImpl> mapperProvider,
      Provider<ActivityResultSource> telemetryProvider) {
    return new SessionUiFactory(activityProvider, stateRepoProvider, navigatorProvider, mapperProvider, telemetryProvider);
  }

  public static FlowHelper newInstance(AppCompatActivity activity, FileDownloader stateRepo,
      FileFactory navigator, GetFileFormatImpl mapper, ActivityResultSource telemetry) {
    return new FlowHelper(activity, stateRepo, navigator, mapper, telemetry);
  }

  @Override
  public FlowHelper get() {
    return newInstance(activityProvider.get(), stateRepoProvider.get(), navigatorProvider.get(), mapperProvider.get(), telemetryProvider.get());
  }
}
