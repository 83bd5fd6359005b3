/*
 * Builds a new DownloadUrlRequest on each get() from a FileDownloadManager and the application,
 * both resolved from their providers at that moment. newInstance lets a caller that already holds
 * both objects build one directly.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class DownloadObserverFactory implements Factory<DownloadUrlRequest> {
  private final Provider<FileDownloadManager> fileDownloadManagerProvider;

  private final Provider<MainApplication> applicationProvider;

  public DownloadObserverFactory(Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<MainApplication> applicationProvider) {
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DownloadObserverFactory create(Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<MainApplication> applicationProvider) {
    return new DownloadObserverFactory(fileDownloadManagerProvider, applicationProvider);
  }

  public static DownloadUrlRequest newInstance(FileDownloadManager fileDownloadManager,
      MainApplication application) {
    // Plain construction with no null check, unlike the factories in this package that call into
    // the module.
    return new DownloadUrlRequest(fileDownloadManager, application);
  }

  @Override
  public DownloadUrlRequest get() {
    return newInstance(fileDownloadManagerProvider.get(), applicationProvider.get());
  }
}
