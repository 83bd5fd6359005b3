/*
 * Places a description below the given title reference, centered between the parent's start and
 * end, with its bottom linked to the parent's bottom.
 */
package app.ui.commonviews

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DescriptionBelowTitleConstraint(
    private val title: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        scope.linkTo(
            start = scope.parent.start,
            end = scope.parent.end
        )
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
