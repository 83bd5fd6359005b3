/*
 * Shows slides in a horizontal list that snaps a page at a time and limits where flings may land.
 * Programmatic moves through render or scrollToPosition record a focused position and emit it on
 * focusedPositionEvents, and whenever scrolling goes idle the settled page is emitted as well. A
 * drag sets userScrolling, so the next idle page is logged as a manual scroll if it differs from
 * the last programmatic focus and lies within maxFocusableIndex.
 */
package com.zenrevan.android.driverapp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.common.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import lanvazo.GarvoTraAnalyticsLogger
import lanvazo.GarvoTraVM

class GarvoTraSlidesRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val scrollListener = ScrollListener()
    /**
     * Built and attached to this view the first time it is read, which happens in the idle handler
     * or in updateFocusedPosition.
     */
    private val snapHelper by lazy { createSnapHelper(this) }
    private val focusedPositions = newMutableReplaySharedFlow<Int>()
    private var userScrolling: Boolean = false
    /**
     * Changed only by updateFocusedPosition, so after a manual swipe it still holds the last
     * programmatically focused index.
     */
    private var focusedPosition: Int = 0
    private var maxFocusableIndex: Int = 0

    lateinit var analyticsLogger: GarvoTraAnalyticsLogger

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addOnScrollListener(scrollListener)
    }

    private inner class ScrollListener : OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager!!
                val snapView = snapHelper.findSnapView(layoutManager)
                // Assumes a child is near enough to snap whenever the list goes idle; a null snap
                // view throws here.
                val snapPosition = layoutManager.getPosition(snapView!!)

                logSnapIfManual(snapPosition)
                focusedPositions.tryEmit(snapPosition)
                userScrolling = false
            } else if (newState == SCROLL_STATE_DRAGGING) {
                // Settling after a fling leaves the flag set, so a drag followed by a fling still
                // counts as manual at the next idle state.
                userScrolling = true
            }
        }
    }

    /**Every time there's a snap change which wasn't already caused by a previous call[scrollToPosition],
     * log it as a manual scroll*/
    private fun logSnapIfManual(snapPosition: Int) {
        // Example: with focusedPosition 1 and maxFocusableIndex 3, a drag that settles on 2 is
        // logged, while settling on 1 or 4 is not.
        if (!userScrolling
            || snapPosition == focusedPosition
            || snapPosition > maxFocusableIndex) {
            return
        } else {
            analyticsLogger.logManualScroll(snapPosition)
        }
    }

    class LimitedSnapHelper(private val view: GarvoTraSlidesRecyclerView) : PagerSnapHelper() {
        /**
         * Example: with maxFocusableIndex 3 and focusedPosition 2, a fling whose target is 4 is
         * sent back to 2 instead.
         */
        override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
            val snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            return if (snapPosition > view.maxFocusableIndex) view.focusedPosition else snapPosition
        }
    }

    val focusedPositionEvents: Flow<Int>
        get() = focusedPositions.asSharedFlow()

    /**Scrolls and updates cursor position to slide at index*/
    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // Posted so the snap view and its offset are read after the jump has been laid out.
        post { updateFocusedPosition(position) }
    }

    fun render(vm: GarvoTraVM.GarvoTraContentVM) {
        maxFocusableIndex = vm.trainingContentSlideMaxFocusableIndex
        scrollToPosition(vm.trainingContentSlideFocusIndex)
    }

    /**Snaps to the nearest slide and records [position] as the focused one*/
    private fun updateFocusedPosition(position: Int) {
        val snapView = snapHelper.findSnapView(layoutManager!!)
        if (snapView != null) {
            val targetScrollOffset = snapHelper.calculateDistanceToFinalSnap(layoutManager!!, snapView)
            targetScrollOffset?.let { smoothScrollBy(it[0], it[1]) }
        }
        focusedPosition = position
        focusedPositions.tryEmit(position)
    }
}

private fun createSnapHelper(view: GarvoTraSlidesRecyclerView): GarvoTraSlidesRecyclerView.LimitedSnapHelper {
    val snapHelper = GarvoTraSlidesRecyclerView.LimitedSnapHelper(view)
    snapHelper.attachToRecyclerView(view)
    return snapHelper
}
