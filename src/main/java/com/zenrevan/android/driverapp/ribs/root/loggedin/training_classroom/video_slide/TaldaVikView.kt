/*
 * Shows a video slide as a thumbnail loaded from a local file by a per-view Picasso instance, with
 * an icon drawn over it. render passes the new view model to two helpers, which skip work when
 * their field equals the one in the previously rendered model. Picasso load results go into a
 * shared flow that the presenter reads as render events, and thumbnail clicks are exposed as a
 * flow. On detach the Picasso instance is cancelled and shut down, and a fresh lazy is installed
 * for the next use.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import app.binding.TaldaVikBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import app.common.newMutableSharedFlow
import download.FileRef
import viewext.clicks
import app.icons2.resolve
import viewext.clicks
import app.icons2.resolve
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import logger.android.LoggerProvider
import reporting.ErrorReporter
import app.training.VideoIconType
import taldavik.TaldaVikVM
import app.ui.view.getSVGAwareDrawable

class TaldaVikView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseConstraintLayout<TaldaVikBinding>(context, attrs, defStyle, TaldaVikBinding::bind),
  TaldaVikPresenter {

  /**
   * Picasso's load callbacks push Success or Failure here, and callers see it read-only through
   * trainingContentRenderEvents.
   */
  private val renderEvents = newMutableSharedFlow<TaldaVikPresenter.LoadState>()

  private val slideImageLazy = lazy { findSlideImageView() }
  private val centralIconLazy = lazy { findCentralIconView() }
  /**
   * This is a var so onDetachedFromWindow can swap in a new lazy after shutting the current
   * instance down.
   */
  private var picassoLazy = lazy { buildPicasso() }

  /**
   * Holds the previously rendered model and is null before the first render, so the first render
   * always loads both the thumbnail and the icon.
   */
  private var lastViewModel: TaldaVikVM? = null


  private fun findCentralIconView(): ImageView {
    return binding.firstImage
  }

  private fun findSlideImageView(): ImageView {
    return binding.secondImage
  }

  private val centralIconImageView: ImageView
    get() = centralIconLazy.value

  private val picasso: Picasso
    get() = picassoLazy.value

  /**
   * Building reads slideImageView.context, so it also resolves the image lazy, and the listener
   * sends load failures to onPicassoError.
   */
  private fun buildPicasso(): Picasso {
    return Picasso.Builder(slideImageView.context)
      .listener(::onPicassoError)
      .build()
  }

  private val slideImageView: ImageView
    get() = slideImageLazy.value


  private fun applyCentralIcon(icon: VideoIconType) {
    if (lastViewModel?.centralIcon == icon) {
      return // no need for re-generating the icon.
    }
    centralIconImageView.setImageDrawable(context.getSVGAwareDrawable(icon.resolve()))
  }

  private fun onPicassoError(picasso: Picasso, uri: Uri, exception: Exception) {
    // The failure is reported and also logged, and the log message is built only when the lambda
    // runs.
    ErrorReporter.onError(exception)
    logger.error(exception, message = { describePicassoError(uri) }, tag = "TaldaVikView")
  }

  private fun describePicassoError(uri: Uri): String = "Picasso reported error loading uri = $uri"

  private fun loadThumbnail(file: FileRef) {
    if (lastViewModel?.thumbnailImageFile == file) {
      return // no need for re-generating the thumbnail.
    }

    // The path is wrapped in a File so Picasso reads it from disk, and the callback turns the
    // outcome into a render event.
    picasso.load(File(file.absolutePath))
      .into(slideImageView, object : Callback {
        override fun onSuccess() {
          renderEvents.tryEmit(TaldaVikPresenter.LoadState.Success)
        }

        override fun onError() {
          renderEvents.tryEmit(TaldaVikPresenter.LoadState.Failure)
        }
      })
  }

  companion object : LoggerProvider

  override val trainingContentClickEvents: Flow<Unit>
    get() = slideImageView.clicks()

  override val trainingContentRenderEvents: Flow<TaldaVikPresenter.LoadState>
    get() = renderEvents.asSharedFlow()

  override fun onDetachedFromWindow() {
    // This check avoids building a Picasso instance only to shut it down.
    if (picassoLazy.isInitialized()) {
      picasso.cancelRequest(slideImageView)
      picasso.shutdown()
      // A shut-down instance is not reused, so a later render after reattaching builds a new one.
      picassoLazy = lazy { buildPicasso() }
    }
    super.onDetachedFromWindow()
  }

  override fun render(vm: TaldaVikVM) {
    loadThumbnail(vm.thumbnailImageFile)
    applyCentralIcon(vm.centralIcon)
    // This must run after both helpers, because they compare against the previous model.
    lastViewModel = vm
  }
}
