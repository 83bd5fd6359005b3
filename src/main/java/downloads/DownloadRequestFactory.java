/*
 * Supplies the AndroidFileDownloadManager that FileDownloadManagerFactory and
 * FileDownloadManagerCallbackFactory each pass to the module to obtain their own types. Every
 * get() constructs a fresh manager from the resolved inputs. Unless something outside this factory
 * caches it, those two factories therefore receive different managers.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import android.app.DownloadManager;

import crashlytics.Crashlytics;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import fenlelix.AppCoroutineScope;

/**
 * Builds AndroidFileDownloadManager from five dependencies resolved on every get(). Go by the
 * declared types, not the field names: settingsProvider carries the AppCoroutineScope and
 * timeProvider carries the Crashlytics.
 */
public final class DownloadRequestFactory implements Factory<AndroidFileDownloadManager> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<MainApplication> applicationProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<AppCoroutineScope> settingsProvider;

  private final Provider<Crashlytics> timeProvider;

  public DownloadRequestFactory(Provider<DownloadManager> downloadManagerProvider,
      Provider<MainApplication> applicationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppCoroutineScope> settingsProvider,
      Provider<Crashlytics> timeProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.timeProvider = timeProvider;
  }

  public static DownloadRequestFactory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<MainApplication> applicationProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<AppCoroutineScope> settingsProvider,
      Provider<Crashlytics> timeProvider) {
    return new DownloadRequestFactory(downloadManagerProvider, applicationProvider, analyticsProvider, settingsProvider, timeProvider);
  }

  public static AndroidFileDownloadManager newInstance(DownloadManager downloadManager,
      MainApplication application, AnalyticsTracker analyticsTracker,
      AppCoroutineScope appCoroutineScope, Crashlytics crashReporter) {
    // No null checks: whatever the providers return goes straight into the constructor.
    return new AndroidFileDownloadManager(downloadManager, application, analyticsTracker, appCoroutineScope, crashReporter);
  }

  @Override
  public AndroidFileDownloadManager get() {
    // Providers are resolved left to right. If one of them throws, the providers after it are
    // never called and no manager is built.
    return newInstance(downloadManagerProvider.get(), applicationProvider.get(), analyticsProvider.get(), settingsProvider.get(), timeProvider.get());
  }
}
