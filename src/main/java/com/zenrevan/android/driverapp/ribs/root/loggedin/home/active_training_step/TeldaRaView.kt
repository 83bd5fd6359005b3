/*
 * Renders a training card from TrainingCardContent. Hidden hides the whole card. Visible fills the
 * title and body, shows the thumbnail group only when a URL is present, and then makes the card
 * visible. Taps are exposed as a Flow of clicks on the card itself.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseCardView
import databinding.RibActiveTrainingStepViewBinding
import app.bootstrap2.ImageLoader
import kotlinx.coroutines.flow.Flow
import app.training4.TrainingCardContent
import app.training4.TrainingCardContent.Hidden
import app.training4.TrainingCardContent.Visible
import app.training4.TrainingViewModel
import viewext.clicks
import extensions.visibility

class TeldaRaView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseCardView<RibActiveTrainingStepViewBinding>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    inflater = RibActiveTrainingStepViewBinding::bind
  ),
  TrainingViewModel {

  /**
   * Must be set before render gets a Visible with a non-null thumbnail URL, otherwise accessing it
   * throws UninitializedPropertyAccessException.
   */
  lateinit var imageLoader: ImageLoader

  private fun bindContent(vm: Visible) {
    binding.titleText.text = vm.title
    binding.bodyText.text = vm.subtitle
    bindThumbnail(vm.thumbnailImageUrl)
    // Text and thumbnail are bound before the card is revealed, so a card hidden by an earlier
    // Hidden reappears already showing the new content.
    visibility(true)
  }

  private fun bindThumbnail(thumbnailUrl: String?) {
    binding.groupThumbnail.visibility(thumbnailUrl != null)
    thumbnailUrl?.let {
      imageLoader.load(it, binding.ivThumbnail)
    }
  }

  override fun cardClicks(): Flow<Unit> = clicks()

  override fun render(vm: TrainingCardContent) {
    when (vm) {
      Hidden -> {
        visibility(false)
      }
      is Visible -> bindContent(vm)
    }
  }
}
