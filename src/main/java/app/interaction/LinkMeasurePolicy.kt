/*
 * Measures links for a layout that fills its constraints. Each link's placeable is placed at the
 * offset its position function supplies, or at zero when the link has none.
 */
package app.interaction

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/** Takes the full available size and places the measured links at their offsets. */
internal class LinkMeasurePolicy(
    private val shouldMeasureLinks: () -> Boolean,
) : MeasurePolicy {

    /**
     * Ignores the incoming measurables' own sizes for the layout size and reports the maximum
     * constraints.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {

        return layout(constraints.maxWidth, constraints.maxHeight) {
            // When the result is null, nothing is placed and the layout stays empty at full size.
            val links = measurables.extractLinks(shouldMeasureLinks)
            if (links != null) {
                for (link in links) {
                    val (placeable, position) = link
                    // A link without a position lambda is placed at the top-left corner.
                    val offset = position?.invoke() ?: IntOffset.Zero
                    placeable.place(offset)
                }
            }
        }
    }
}
