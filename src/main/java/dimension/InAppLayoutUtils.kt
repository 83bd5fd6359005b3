/*
 * Converts percentage-based style values into pixel sizes against a parent Dimension. Left, right
 * and width scale by the reference width, while top, bottom and height scale by the reference
 * height. transformViewDimension is the shared conversion and truncates toward zero.
 * getFullScreenViewDimension subtracts the primary container margins and the status bar from the
 * device size. getStyleDimensionsToExclude adds a doubled, density-scaled border to extra space to
 * exclude.
 */
package dimension

import android.view.ViewGroup
import model.Dimension
import card.style.ContainerStyle
import styles.Style
import trigger.ContainerPayload
import app.shared.model.Margin
import trigger.Padding
import trigger.Spacing
import trigger.ViewCreationMeta

fun transformMargin(viewDimension: Dimension, margin: Margin): Spacing {

    // A zero margin skips conversion; any other value is a percentage, e.g. left 5.0 against width
    // 1080 gives 5.0*1080/100 = 54.
    val leftMargin = if (margin.left == 0.0) {
        0
    } else {
        transformViewDimension(margin.left, viewDimension.width)
    }

    val rightMargin = if (margin.right == 0.0) {
        0
    } else {
        transformViewDimension(margin.right, viewDimension.width)
    }

    val topMargin = if (margin.top == 0.0) {
        0
    } else {
        transformViewDimension(margin.top, viewDimension.height)
    }

    val bottomMargin = if (margin.bottom == 0.0) {
        0
    } else {
        transformViewDimension(margin.bottom, viewDimension.height)
    }

    return Spacing(leftMargin, rightMargin, topMargin, bottomMargin)
}

/**
 * Takes padding first and dimension second, the reverse of transformMargin; e.g. top 2.5 against
 * height 1920 gives 48.
 */
fun transformPadding(padding: Padding, viewDimension: Dimension): Spacing {
    val leftPadding = if (padding.left == 0.0) {
        0
    } else {
        transformViewDimension(padding.left, viewDimension.width)
    }

    val rightPadding = if (padding.right == 0.0) {
        0
    } else {
        transformViewDimension(padding.right, viewDimension.width)
    }

    val topPadding = if (padding.top == 0.0) {
        0
    } else {
        transformViewDimension(padding.top, viewDimension.height)
    }

    val bottomPadding = if (padding.bottom == 0.0) {
        0
    } else {
        transformViewDimension(padding.bottom, viewDimension.height)
    }

    return Spacing(leftPadding, rightPadding, topPadding, bottomPadding)
}

/**
 * Converts a percentage of the reference dimension to an absolute value
 * @param dimension percentage
 * @param containerReference reference dimension of the parent
 * @return absolute dimension
 */
fun transformViewDimension(
    dimension: Double,
    containerReference: Int
): Int {
    // toInt truncates toward zero, e.g. 10 percent of 1005 is 100.5, which becomes 100.
    return (dimension * containerReference / 100).toInt()
}

fun getViewDimensionsFromPercentage(viewDimension: Dimension, style: Style): Dimension {
    return Dimension(
        transformViewDimension(style.width, viewDimension.width),
        if (style.height == (-2.0)) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            transformViewDimension(style.height, viewDimension.height)
        }
    )
}

fun getFullScreenViewDimension(
    viewCreationMeta: ViewCreationMeta,
    primaryContainerStyle: Style
): Dimension {
    val primaryContainerMargin =
        transformMargin(viewCreationMeta.deviceDimensions, primaryContainerStyle.margin)
    val primaryContainerWidth =
        viewCreationMeta.deviceDimensions.width - primaryContainerMargin.left - primaryContainerMargin.right
    // Example: a 1080x1920 device, 5% margins on every side and a 60 px status bar give width
    // 1080-54-54 = 972 and height 1920-96-96-60 = 1668.
    val primaryContainerHeight =
        viewCreationMeta.deviceDimensions.height - primaryContainerMargin.top - primaryContainerMargin.bottom - viewCreationMeta.statusBarHeight

    return Dimension(primaryContainerWidth, primaryContainerHeight)
}

/**
 * Calculates the dimensions to exclude for a container: its border on both sides
 * plus the given dimensions to exclude.
 */
fun getStyleDimensionsToExclude(
    container: ContainerPayload,
    containerToExclude: Dimension,
    densityScale: Float
): Dimension {
    val staticStyle = container.style as ContainerStyle

    // The border counts only when both background and border are set, e.g. width 2 at density 2.75
    // gives 5.5, truncated to 5 and doubled to 10 for both sides.
    val borderWidth = if (staticStyle.background != null && staticStyle.border != null) {
        staticStyle.border.width * densityScale
    } else {
        0
    }
    val marginPlusBorderWidth = borderWidth.toInt() * 2
    val styleDimension = Dimension(marginPlusBorderWidth, marginPlusBorderWidth)

    // Adds the caller's exclusion on top, e.g. a 10 px border total plus 20x30 gives 30x40.
    styleDimension.width += containerToExclude.width
    styleDimension.height += containerToExclude.height
    return styleDimension
}
