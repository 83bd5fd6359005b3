/*
 * Supplies the download-related objects: the platform DownloadManager read from the application's
 * system services, an OnboardingVideoFileProvider built from an application and an analytics
 * manager, and a FileDownloadManagerImpl exposed under two interfaces.
 */
package com.zenrevan.android.driverapp.file_download_manager

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import downloads.FileDownloadManager
import filedownload.FileDownloadManagerCallback
import filedownload.FileDownloadManagerImpl
import app.training3.OnboardingVideoFileProvider

class FileDownloadManagerModule {

    /**
     * For download manager for android
     */
    fun downloadManager(application: MainApplication): DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun provideOnboardingVideoFileProvider(application: Application, analyticsManager: AnalyticsManager): OnboardingVideoFileProvider =
        OnboardingVideoFileProvider(analyticsManager, application)

    /**
     * Returns the given impl unchanged, typed as the manager interface;
     * fileDownloadManagerCallback does the same for the callback interface.
     */
    fun fileDownloadManager(impl: FileDownloadManagerImpl): FileDownloadManager = impl

    fun fileDownloadManagerCallback(impl: FileDownloadManagerImpl): FileDownloadManagerCallback = impl
}
