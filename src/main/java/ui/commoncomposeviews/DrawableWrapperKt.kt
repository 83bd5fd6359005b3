/*
 * Draws caller-supplied content surrounded by up to four optional drawable icons, one on each
 * side, inside a single ConstraintLayout. The content's edges link to the inner edges of whichever
 * icons exist, and each icon links to the parent's outer edge and is centred along the content. An
 * icon is composed only when its resource id is non-null, and every icon shares the same colour
 * filter.
 */
package ui.commoncomposeviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout

/**
 * tint defaults to black; passing null draws the icons without any colour filter.
 */
@Composable
public fun DrawableWrapperCompose(
    modifier: Modifier = Modifier,
    topIconRes: Int? = null,
    topIconModifier: Modifier = Modifier,
    startIconRes: Int? = null,
    startIconModifier: Modifier = Modifier,
    bottomIconRes: Int? = null,
    bottomIconModifier: Modifier = Modifier,
    endIconRes: Int? = null,
    endIconModifier: Modifier = Modifier,
    tint: ColorFilter? = ColorFilter.tint(Color.Black),
    content: @Composable () -> Unit
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // All five refs are always created, but an icon ref is bound only when its Image is
        // composed, so the null checks in the content's links must match the checks guarding each
        // Image below.
        val (startIconRef, topIconRef, bottomIconRef, endIconRef, contentRef) = createRefs()

        // The content sits between the icons that are shown; a side without an icon attaches to the parent.
        Box(
            modifier = Modifier
                .constrainAs(ref = contentRef) {
                    // With topIconRes set, the content's top meets the top icon's bottom, and that
                    // icon's top is pinned to the parent's top, so the icon stacks directly above
                    // the content.
                    top.linkTo(
                        if (topIconRes != null)
                            topIconRef.bottom
                        else
                            parent.top
                    )
                    bottom.linkTo(
                        if (bottomIconRes != null)
                            bottomIconRef.top
                        else
                            parent.bottom
                    )
                    start.linkTo(
                        if (startIconRes != null)
                            startIconRef.end
                        else
                            parent.start
                    )
                    end.linkTo(
                        if (endIconRes != null)
                            endIconRef.start
                        else
                            parent.end
                    )
                },
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false,
            content = { content() }
        )

        if (topIconRes != null) {
            // A null contentDescription marks the icon as decorative for accessibility services.
            Image(
                painter = painterResource(topIconRes),
                contentDescription = null,
                modifier = topIconModifier
                    .constrainAs(ref = topIconRef) {
                        top.linkTo(
                            parent.top
                        )
                        // Linking both start and end to the content centres the icon over it; for
                        // example, a 24dp icon above 100dp-wide content sits (100 - 24) / 2 = 38dp
                        // in from the content's start.
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    },
                colorFilter = tint
            )
        }

        if (startIconRes != null) {
            Image(
                painter = painterResource(startIconRes),
                contentDescription = null,
                modifier = startIconModifier
                    .constrainAs(ref = startIconRef) {
                        // Linking both top and bottom to the content centres the start icon
                        // vertically against it, while its start stays on the parent's start.
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                        start.linkTo(parent.start)
                    },
                colorFilter = tint
            )
        }

        if (bottomIconRes != null) {
            Image(
                painter = painterResource(bottomIconRes),
                contentDescription = null,
                modifier = bottomIconModifier
                    .constrainAs(ref = bottomIconRef) {
                        // Mirrors the top icon: pinned to the parent's bottom and centred
                        // horizontally under the content.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                    },
                colorFilter = tint
            )
        }

        if (endIconRes != null) {
            Image(
                painter = painterResource(endIconRes),
                contentDescription = null,
                modifier = endIconModifier
                    .constrainAs(ref = endIconRef) {
                        // Mirrors the start icon: centred vertically on the content and pinned to
                        // the parent's end.
                        top.linkTo(contentRef.top)
                        bottom.linkTo(contentRef.bottom)
                        end.linkTo(parent.end)
                    },
                colorFilter = tint
            )
        }
    }
}
