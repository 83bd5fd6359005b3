/*
 * Supplies the platform DownloadManager by passing the application, resolved from its provider, to
 * FileDownloadModule.downloadManager. Every get() calls the module again, so any reuse of the
 * manager depends on the module itself or on a caching wrapper around this factory.
 */
package downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.DownloadManager;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final FileDownloadModule component;

  private final Provider<MainApplication> applicationProvider;

  public DownloadManagerFactory(FileDownloadModule component,
      Provider<MainApplication> applicationProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
  }

  public static DownloadManagerFactory create(FileDownloadModule component,
      Provider<MainApplication> applicationProvider) {
    return new DownloadManagerFactory(component, applicationProvider);
  }

  public static DownloadManager downloadManager(FileDownloadModule instance,
      MainApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so this
    // method never yields null.
    return Preconditions.checkNotNullFromProvides(instance.downloadManager(application));
  }

  @Override
  public DownloadManager get() {
    return downloadManager(component, applicationProvider.get());
  }
}
