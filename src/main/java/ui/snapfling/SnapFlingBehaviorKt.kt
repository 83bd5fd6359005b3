/*
 * Composable factory that builds a SnapFlingBehavior from layout info, decay and spring specs and
 * a snapIndex callback, and reuses it across recompositions.
 */
package ui.snapfling

import Z.j_2
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * remember keys on all four arguments, so a snapIndex lambda that is not equal between
 * recompositions rebuilds the behavior each time.
 */
@Composable
fun rememberSnapperFlingBehavior(
    layoutInfo: SnapLayoutInfo,
    decayAnimationSpec: DecayAnimationSpec<Float> = rememberSplineBasedDecay(),
    springAnimationSpec: j_2<Float> = SnapFlingBehaviorDefaults.springAnimationSpec,
    snapIndex: (SnapLayoutInfo, Int, Int) -> Int,
): SnapFlingBehavior = remember(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex) {
    SnapFlingBehavior(layoutInfo, decayAnimationSpec, springAnimationSpec, snapIndex)
}
