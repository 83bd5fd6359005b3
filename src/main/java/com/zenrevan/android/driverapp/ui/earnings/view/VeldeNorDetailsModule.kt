package com.zenrevan.android.driverapp.ui.earnings.view

import analytics3.AppConfigProvider
import analytics5.ResourceProvider
import app.earnings.report.HttpVeldeNorReportRepository
import app.earnings.report.VeldeNorReportMapper
import app.earnings.report.VeldeNorReportRepository
import app.prefs4.AppState
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import io.ktor.client.HttpClient
import prirerio.HttpEarningsService
import prirerio.HttpPrireRioRepo

/**
 * The order earning details' presenter over the order report repository, layered as the
 * order-earning RIB's container layers it (the OMS client for the report, the gateway's for TDS).
 */
@Module
class VeldeNorDetailsModule {

  @Provides
  fun provideVeldeNorReportRepository(httpClient: HttpClient, gatewayHttpClient: HttpClient): VeldeNorReportRepository =
    HttpVeldeNorReportRepository(HttpPrireRioRepo(HttpEarningsService(httpClient, gatewayHttpClient, JsonHolder.json), VeldeNorReportMapper()))

  @Provides
  fun provideVeldeNorDetailsPresenter(
    repository: VeldeNorReportRepository,
    appState: AppState,
    appConfigRepo: AppConfigProvider,
    resourceProvider: ResourceProvider,
  ): VeldeNorDetailsPresenter = VeldeNorDetailsPresenter(repository, appState, appConfigRepo, resourceProvider)
}
