/*
 * Pins the title to the parent's top and biases it fully to the start (bias 0f). Its end links to
 * the chevron's start when a chevron is shown, otherwise to the parent's end, so the title never
 * runs under the icon.
 */
package app.ui.commonviews

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderCardConstraints(
    private val linkToChevron: Boolean,
    private val chevron: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        if (linkToChevron) {
            scope.linkTo(
                start = scope.parent.start,
                end = chevron.start,
                bias = 0f
            )
        } else {
            scope.linkTo(
                start = scope.parent.start,
                end = scope.parent.end,
                bias = 0f
            )
        }
        scope.top.linkTo(
            scope.parent.top
        )
    }
}
