package com.zenrevan.android.driverapp.ui.earnings.view

import android.app.Activity
import analytics5.ResourceProvider
import app.cydenix.CydeNixRepoImpl
import app.cydenix.HttpCydeNixService
import app.prefs4.AppState
import dagger.Module
import dagger.Provides
import earnings.weekly.CydeNixMapper
import earnings.weekly.FenraRioReportRepo
import earnings.weekly.FenraRioReportRepoImpl
import encounter.JsonHolder
import io.ktor.client.HttpClient

/**
 * The weekly earnings screen's presenter over the weekly report repository, layered as the
 * earnings RIB's builder layers it.
 */
@Module
class EarningsModule {

  @Provides
  fun provideFenraRioReportRepo(httpClient: HttpClient): FenraRioReportRepo =
    FenraRioReportRepoImpl(CydeNixRepoImpl(HttpCydeNixService(httpClient, JsonHolder.json), CydeNixMapper()))

  @Provides
  fun provideEarningsPresenter(
    repository: FenraRioReportRepo,
    appState: AppState,
    resourceProvider: ResourceProvider,
    activity: Activity,
  ): EarningsPresenter = EarningsPresenter(repository, appState, resourceProvider, activity)
}
