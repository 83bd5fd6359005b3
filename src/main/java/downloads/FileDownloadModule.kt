/*
 * Supplies download dependencies: AndroidFileDownloadManager serves as both FileDownloadManager
 * and DownloadStatusSource, the system DownloadManager comes from DOWNLOAD_SERVICE, and training
 * video storage is built from analytics and the application.
 */
package downloads

import analytics5.AnalyticsTracker
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import app.training3.OnboardingVideoFileProvider
import app.training5.TrainingVideoStorage
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class FileDownloadModule {
    fun fileDownloadManager(impl: AndroidFileDownloadManager): FileDownloadManager {
        return impl
    }

    fun fileDownloadManagerCallback(impl: AndroidFileDownloadManager): DownloadStatusSource {
        return impl
    }
    /**
     * The cast throws if the returned service is not a DownloadManager.
     */
    fun downloadManager(application: MainApplication): DownloadManager {
        return application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    fun provideOnboardingVideoFileProvider(application: Application, analyticsManager: AnalyticsTracker): TrainingVideoStorage {
        return OnboardingVideoFileProvider(analyticsManager,application)
    }
}
