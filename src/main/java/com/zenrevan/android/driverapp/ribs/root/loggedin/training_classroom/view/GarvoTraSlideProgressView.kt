/*
 * Draws a horizontal row of colored chunks, one per slide, with each chunk's size based on the
 * view's measured width. render only pushes the model into a replay flow. An init coroutine
 * combines that flow with a one-shot layout-ready signal, which is posted from init, so the first
 * model is drawn no earlier than that posted step runs. Each new model then rebuilds every chunk
 * view, unless it equals the last one drawn.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayout
import app.common.newMutableReplaySharedFlow
import app.ui.view.setMargins
import app.icons2.resolve
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lanvazo.GarvoTraVM
import app.ui.view.dpToPx
import app.ui.view.getSVGAwareDrawable

class GarvoTraSlideProgressView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayout(context, attrs, defStyle) {
  private var lastViewModel: GarvoTraVM.SlideProgress? = null

  /**
   * This replay flow keeps the latest model, so a render call made before layout is still drawn
   * once layout is ready.
   */
  private val viewModelFlow = newMutableReplaySharedFlow<GarvoTraVM.SlideProgress>()
  private val layoutReadyFlow = newMutableReplaySharedFlow<Unit>()

  private val itemViewHeightLazy = lazy { computeItemViewHeight() }

  init {
    orientation = HORIZONTAL

    launch {
      // combine emits only after both flows have emitted, and after that it emits on each new
      // model.
      viewModelFlow.asSharedFlow().combine(layoutReadyFlow.asSharedFlow()) { vm, _ ->
        vm
      }.collect {
        renderItems(it)
      }
    }

    // The posted signal runs later on the UI thread, so the width reads a laid-out size instead of
    // zero.
    post {
      layoutReadyFlow.tryEmit(Unit)
    }
  }

  private fun computeItemViewHeight(): Int = context.resources.getDimension(R.dimen.garvoTraProgressViewHeight).toInt()

  /**
   * Every item gets a slot of equal width (view width / item count).
   * The colored chunk takes 0.75 times the slot and the rest of the slot is its right margin.
   * The last slide gets no right margin.
   */
  fun render(vm: GarvoTraVM.SlideProgress) {
    viewModelFlow.tryEmit(vm)
  }

  private fun renderItems(vm: GarvoTraVM.SlideProgress) {
    // The comparison uses equals, so an equal model leaves the existing chunks in place.
    if (lastViewModel == vm) {
      return
    }
    // Old chunks are removed first, so changing the item count never leaves stale views.
    removeAllViews()

    val itemViewDimensions = computeItemDimensions(totalVisibleSlots = vm.items.size)

    val itemViews = vm.items.mapIndexed { index, item ->
      val margins = if (index == vm.items.size - 1) {
        null // to ensure that a border/offset is not appended to the right of the last slide
      } else {
        itemViewDimensions.coloredChunkRightMargin
      }
      createChunkView(
        width = itemViewDimensions.coloredChunkWidth,
        marginRight = margins,
        backgroundResource = item.background.resolve()
      )
    }

    itemViews.forEach {
      addView(it)
    }

    lastViewModel = vm
  }

  private fun createChunkView(
    width: Float,
    marginRight: Float?,
    backgroundResource: Int
  ): View = View(context).apply {
    layoutParams = LinearLayout.LayoutParams(width.toInt(), itemViewHeightPixels)
    background = context.getSVGAwareDrawable(backgroundResource)

    setMargins(right = marginRight?.toInt())
  }

  /**
   * Read on first use through the lazy, so the dimension resource is looked up once.
   */
  private val itemViewHeightPixels by itemViewHeightLazy

  /**
   * For a width of 1000 with 4 items, the slot is 250, the chunk is 187.5 and the margin is 62.5.
   * These truncate to 187 and 62 in createChunkView. With no items the division gives Infinity,
   * but no chunks are created.
   */
  private fun computeItemDimensions(totalVisibleSlots: Int) =
    this.width.toFloat().let { measuredViewWidth ->
      val slotWidth = measuredViewWidth / totalVisibleSlots
      val itemWidth = 0.75F * slotWidth
      val rightMargin = slotWidth - itemWidth
      ItemViewDimensions(coloredChunkWidth = itemWidth, coloredChunkRightMargin = rightMargin)
    }

  private data class ItemViewDimensions(
    val coloredChunkWidth: Float,
    val coloredChunkRightMargin: Float
  )
}
