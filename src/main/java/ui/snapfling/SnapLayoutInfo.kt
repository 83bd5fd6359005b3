/*
 * Abstract scroll state of a snapping layout that subclasses supply: the current item, scroll
 * offset bounds, item count, distance to snap to an index, fling target choice and scroll
 * direction checks.
 */
package ui.snapfling

import androidx.compose.animation.core.DecayAnimationSpec

abstract class SnapLayoutInfo {

    abstract val currentItem: SnapItemInfo?

    abstract val startScrollOffset: Int

    abstract val endScrollOffset: Int

    abstract val totalItemsCount: Int

    abstract fun distanceToIndexSnap(index: Int): Int

    abstract fun determineTargetIndex(
        velocity: Float,
        decayAnimationSpec: DecayAnimationSpec<Float>,
        maximumFlingDistance: Float,
    ): Int

    abstract fun canScrollTowardsStart(): Boolean

    abstract fun canScrollTowardsEnd(): Boolean
}
