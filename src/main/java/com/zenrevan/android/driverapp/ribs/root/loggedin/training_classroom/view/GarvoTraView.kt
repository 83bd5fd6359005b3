/*
 * Renders a training slide screen from a GarvoTraVM. The render method passes each part of the VM
 * to one helper: the progress indicator, the slide list, the footer title, the primary button and
 * the bottom info text. User input goes back through the presenter's flows: taps on the cross icon
 * and the primary button, plus the focused slide position. The slide views are cast from the
 * binding lazily, so the adapter is attached the first time the slide list is used.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrevan.android.driverapp.databinding.RibGarvoTraBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseConstraintLayout
import com.zenrevan.android.driverapp.ui.widget.GarvoTraSlidesRecyclerView
import app.icons2.resolve
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import lanvazo.GarvoTraPresenter
import lanvazo.GarvoTraVM
import app.lanvazo.GarvoTraSlidesAdapter
import viewext.clicks
import viewext.setTextWithVisibility
import app.ui.view.getSVGAwareDrawable
import app.ui.view.setVisibility

class GarvoTraView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0,
) : BaseConstraintLayout<RibGarvoTraBinding>(context, attrs, defStyle, RibGarvoTraBinding::bind),
  GarvoTraPresenter {

  /**
   * The binding view is cast to GarvoTraSlideProgressView on first access, and the cast throws if
   * the layout declares a different class.
   */
  private val slideProgressView: GarvoTraSlideProgressView by lazy { binding.garvoTraSlideProgressView as GarvoTraSlideProgressView }
  /**
   * The adapter is set only once, on whichever comes first: render or a subscription to the
   * focused-position flow.
   */
  val slidesRecyclerView: GarvoTraSlidesRecyclerView by lazy {
    (binding.slidesList as GarvoTraSlidesRecyclerView).apply { adapter = GarvoTraSlidesAdapter() }
  }

  override fun render(vm: GarvoTraVM) {
    setSlideProgress(vm.slideProgress)
    slidesRecyclerView.render(vm.garvoTraContentVM)
    binding.footerText.text = vm.title
    setPrimaryActionButton(vm.primaryActionButtonVM)
    setBottomBarInfoText(vm.bottomBarInfoText)
  }

  private fun setBottomBarInfoText(text: String?) {
    binding.garvoTraBottomBarInfoText.setTextWithVisibility(text)
  }

  private fun setPrimaryActionButton(vm: GarvoTraVM.PrimaryActionButtonVM) {
    binding.garvoTraPrimaryActionButton.apply {
      setText(vm.text)
      background = this@GarvoTraView.context.getSVGAwareDrawable(vm.background.resolve())
    }
    val layoutParams = binding.garvoTraPrimaryActionButton.layoutParams as ConstraintLayout.LayoutParams
    // ConstraintLayout reads this value as a fraction of the parent width, so a widthPercentage of
    // 0.5 gives half the width.
    layoutParams.matchConstraintPercentWidth = vm.widthPercentage
  }

  private fun setSlideProgress(vm: GarvoTraVM.SlideProgress?) {
    // A null progress VM hides the indicator and skips rendering it, so the view keeps whatever it
    // last showed while hidden.
    slideProgressView.setVisibility(vm != null)
    vm?.let {
      slideProgressView.render(vm)
    }
  }

  override val crossButtonClicks: Flow<Unit>
    get() = binding.garvoTraCrossIcon.clicks()
  override val primaryActionButtonClicks: Flow<Unit>
    get() = binding.garvoTraPrimaryActionButton.clicks()
  override val trainingSlidesFocusedPositionEvents: Flow<Int>
    get() = slidesRecyclerView.focusedPositionEvents.distinctUntilChanged()
}
