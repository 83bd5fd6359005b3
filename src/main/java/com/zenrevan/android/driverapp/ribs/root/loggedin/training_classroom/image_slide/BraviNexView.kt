/*
 * Loads a training slide's thumbnail from a local file into an image view with Picasso. It reports
 * each load's result as a Success or Failure event on trainingContentRenderEvents. render starts
 * the load before it stores the view model, so the check in loadThumbnail compares the new file
 * with the one from the previous render and skips a repeat load. One Picasso instance is built
 * lazily in the companion object and shared by every instance of this view. Its listener sends
 * load errors to ErrorReporter and the logger, and detaching the view cancels any pending request
 * for its image view.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import app.common.newMutableSharedFlow
import app.torrefen.BraviNexVM
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.binding.BraviNexBinding as RibImageTorreFenBinding
import reporting.ErrorReporter
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import download.FileRef
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide.BraviNexPresenter.TrainingContentRenderEvent
import java.io.File

class BraviNexView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<RibImageTorreFenBinding>(
  context,
  attrs,
  defStyle,
  RibImageTorreFenBinding::bind
), BraviNexPresenter {

  private val renderEvents = newMutableSharedFlow<TrainingContentRenderEvent>()

  /**
   * Null until the first render, so the first thumbnail is always loaded.
   */
  private var currentVm: BraviNexVM? = null

  private val slideImageView: ImageView by lazy {
    binding.imageView
  }

  /**
   * Shared by all slide views with a single listener, so load errors are reported and logged
   * here.
   */
  private val picasso: Picasso by lazy {
    // The first access builds the shared instance, or reuses it if it already exists.
    picassoFor(slideImageView.context)
  }

  override val trainingContentRenderEvents: Flow<TrainingContentRenderEvent>
    get() = renderEvents.asSharedFlow()

  override fun onDetachedFromWindow() {
    // view detaching, cancel loading of images using Picasso.
    picasso.cancelRequest(slideImageView)
    super.onDetachedFromWindow()
  }

  override fun render(vm: BraviNexVM) {
    loadThumbnail(vm.thumbnailImageFile)
    // This must come after loadThumbnail; if it were set first, the check would always match and
    // no image would ever load.
    currentVm = vm
  }

  private fun loadThumbnail(file: FileRef) {

    // This relies on FileRef equality, so a render with an equal file keeps the image already
    // shown.
    if (currentVm?.thumbnailImageFile == file) {
      // no need to load thumbnail more than once
      return
    }
    // The image is read from disk through the file's absolute path.
    picasso.load(File(file.absolutePath))
      .into(slideImageView, object : Callback {
        override fun onSuccess() {
          renderEvents.tryEmit(TrainingContentRenderEvent.Success)
        }

        // On failure the shared listener also logs and reports the error.
        override fun onError() {
          renderEvents.tryEmit(TrainingContentRenderEvent.Failure)
        }
      })
  }

  companion object : LoggerProvider {
    /**
     * Kept in the companion object, so it outlives any single view.
     */
    private var sharedPicasso: Picasso? = null

    /**
     * Synchronized, so two threads calling at once cannot both build an instance; the Builder
     * takes the application context so the shared instance does not hold on to the first view's
     * context.
     */
    @Synchronized
    private fun picassoFor(context: Context): Picasso =
      sharedPicasso ?: Picasso.Builder(context.applicationContext)
        .listener(::logPicassoError)
        .build()
        .also { sharedPicasso = it }

    private fun logPicassoError(t: Picasso, uri: Uri, e: Exception) {
      // Every Picasso load error from any slide view is reported here.
      ErrorReporter.onError(e)

      logger.error(
        throwable = e,
        message = { "Picasso reported error loading uri = $uri" },
        tag = "BraviNexView"
      )
    }
  }
}
