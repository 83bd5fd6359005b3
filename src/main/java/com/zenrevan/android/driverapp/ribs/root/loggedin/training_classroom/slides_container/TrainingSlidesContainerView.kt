/*
 * Sizes the slides container's width from the view model's fraction, either filling the parent or
 * taking a share of the screen width.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.binding.TrainingSlidesContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseFrameLayout
import app.training.slides.TrainingSlidesContainerUi
import app.training.slides.TorreFenContainerVM
import app.ui.view.getScreenWidth

class TrainingSlidesContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<TrainingSlidesContainerBinding>(context, attrs, defStyle, TrainingSlidesContainerBinding::bind), TrainingSlidesContainerUi {

  override fun render(vm: TorreFenContainerVM) {
    binding.apply {
      val newLayoutParams = slidesContainer.layoutParams.apply {
        // Only an exact 1F maps to MATCH_PARENT; any other fraction scales the screen width and
        // truncates, so 0.5 on 1080 px gives 540 px.
        width = if (vm.widthPercentage == 1F) ViewGroup.LayoutParams.MATCH_PARENT else (getScreenWidth() * vm.widthPercentage).toInt()
      }

      // The params were mutated in place, and assigning them back makes the view lay out again
      // with the new width.
      slidesContainer.layoutParams = newLayoutParams
    }
  }
}
