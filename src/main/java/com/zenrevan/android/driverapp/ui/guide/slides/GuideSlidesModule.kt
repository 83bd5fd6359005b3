package com.zenrevan.android.driverapp.ui.guide.slides

import analytics5.ResourceProvider
import app.prefs4.AppState
import android.content.Context
import com.zenrevan.android.driverapp.http.guide.GuideService
import com.zenrevan.android.driverapp.util.JsonMapper
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import java.io.File

/**
 * The older guide screen's presenter over the backend's guide call (the OMS client), with the slides'
 * files kept in the app's files folder.
 */
@Module
class GuideSlidesModule {

  @Provides
  fun provideGuideService(httpClient: HttpClient): GuideService = GuideService(httpClient, JsonMapper())

  @Provides
  fun provideGuideSlidesPresenter(
    guideService: GuideService,
    appState: AppState,
    resourceProvider: ResourceProvider,
    context: Context,
  ): GuideSlidesPresenter = GuideSlidesPresenter(guideService, appState, resourceProvider, File(context.filesDir, "guide_slides"))
}
