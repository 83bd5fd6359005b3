package com.zenrevan.android.driverapp.ui.guide.slides

import analytics5.ResourceProvider
import app.prefs4.AppState
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.data.guide.GuideRecord
import com.zenrevan.android.driverapp.data.guide.GuideSlide
import com.zenrevan.android.driverapp.http.guide.GuideRecordResponse
import com.zenrevan.android.driverapp.http.guide.GuideRequest
import com.zenrevan.android.driverapp.http.guide.GuideService
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * One of the driver's guides, from the backend's guide call: its slides' files are downloaded into
 * [slidesDir] and the guide is shown once every slide is ready (a guide record is ready once all its
 * slides are); a guide that the backend does not give, or a failed call or download, shows the error.
 * A slide that the driver has seen is marked viewed, and the guide once all its slides are.
 */
class GuideSlidesPresenter(
  private val guideService: GuideService,
  private val appState: AppState,
  private val resourceProvider: ResourceProvider,
  private val slidesDir: File,
) {
  private val scope = MainScope()
  private lateinit var view: GuideSlidesView
  private var record: GuideRecord? = null

  fun attachView(view: GuideSlidesView) {
    this.view = view
    view.lifecycleEvents.filter { it == LifecycleEvent.STOP }.firstElement().subscribe { scope.cancel() }
  }

  fun loadGuide(guideRecordId: Int) {
    view.showLoadingView()
    scope.launch {
      try {
        // The screen keeps no guides, so it asks for them from the first version on.
        val guide = guideService.fetchGuides(GuideRequest(appState, 0)).records.orEmpty().firstOrNull { it.id == guideRecordId }
          ?: throw IllegalStateException(resourceProvider.getString(R.string.guide_not_found))
        val record = toRecord(guide)
        this@GuideSlidesPresenter.record = record
        view.showGuide(record)
        view.showContentView()
      } catch (e: CancellationException) {
        throw e
      } catch (e: Exception) {
        view.showErrorView(e)
      }
    }
  }

  fun markSlideSeen(slideId: Int) {
    val record = record ?: return
    record.slides.firstOrNull { it.id == slideId }?.setViewed(true)
    if (record.slides.all { it.isViewed }) record.setViewed(true)
  }

  private suspend fun toRecord(guide: GuideRecordResponse) = GuideRecord().apply {
    setId(guide.id)
    setTitle(guide.title)
    setSubtitle(guide.subtitle)
    setSlides(guide.slides.orEmpty().mapIndexed { rank, response ->
      GuideSlide().apply {
        setId(response.id)
        setGuideId(guide.id)
        setRank(rank)
        setType(response.type)
        setBucket(response.bucket)
        setKey(response.key)
        setUrl(response.url)
        // An HTML slide's page is loaded from its url; the others show their downloaded file.
        if (response.type != GuideSlide.Type.HTML) setLocation(download(response.id, response.url).absolutePath)
        setReady(true)
      }
    })
    setReady(true)
  }

  private suspend fun download(slideId: Int, url: String): File {
    val bytes = guideService.downloadSlide(url)
    return withContext(Dispatchers.IO) {
      File(slidesDir, "slide-$slideId").also {
        it.parentFile?.mkdirs()
        it.writeBytes(bytes)
      }
    }
  }
}
