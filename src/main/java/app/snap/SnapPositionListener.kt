/*
 * Reports the adapter position a SnapHelper settles on once scrolling stops, calling the callback
 * only when that position differs from the last one reported.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionListener(
  private val snapHelper: SnapHelper,
  private val onSnapPositionChangeListener: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

  /**
   * Starts at NO_POSITION so the first settled position is always reported.
   */
  private var lastSnapPosition = RecyclerView.NO_POSITION

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      dispatchSnapPosition(recyclerView)
    }
  }

  private fun dispatchSnapPosition(recyclerView: RecyclerView) {
    // With no layout manager or no snap view, as in an empty list, nothing is reported and the
    // last position is kept.
    val layoutManager = recyclerView.layoutManager ?: return
    val snapView: View = snapHelper.findSnapView(layoutManager) ?: return
    val snapPosition = layoutManager.getPosition(snapView)

    if (lastSnapPosition != snapPosition) {
      onSnapPositionChangeListener.invoke(snapPosition)
      lastSnapPosition = snapPosition
    }
  }
}
