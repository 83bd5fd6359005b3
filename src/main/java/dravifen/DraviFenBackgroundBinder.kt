/*
 * Paints a card background onto any view. Each call builds a fresh rectangular GradientDrawable,
 * sets its corner radius, fills it according to the CardBackground variant, and installs it as the
 * view's background. The private helpers apply solid, bordered and gradient fills, and the card's
 * own orientation enum is mapped onto GradientDrawable.Orientation.
 */
package dravifen

import android.graphics.drawable.GradientDrawable
import android.view.View
import color.parse
import com.zenrevan.android.driverapp.R.dimen
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.dravifen.DraviFenView
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.BackgroundColor.Gradient.Orientation
import ordercard.DraviFenVM.CardBackground

class DraviFenBackgroundBinder(private val contextCardView: DraviFenView) {
    private fun applyBackground(drawable: GradientDrawable, background: CardBackground) {
        // NoBackground leaves the drawable unfilled, but invoke still installs it, which replaces
        // any earlier background with an empty shape.
        when (background) {
            is CardBackground.Solid -> drawable.setColor(background.color.parse())
            is CardBackground.Gradient -> applyGradient(drawable, background)
            is CardBackground.SolidWithBorder -> {
                drawable.setColor(background.color.parse())
                drawable.setStroke(background.borderWidth, background.borderColor.parse())
            }
            is CardBackground.NoBackground -> Unit
        }
    }

    private fun applyGradient(
        drawable: GradientDrawable,
        background: CardBackground.Gradient
    ) {
        drawable.setOrientation(background.orientation.toOrientation())
        drawable.setColors(background.colors.map { it.parse() }.toIntArray())
    }

    /**
     * Because this is a when expression over the enum, adding an Orientation constant fails
     * compilation until it is mapped here.
     */
    private fun Orientation.toOrientation(): GradientDrawable.Orientation = when (this) {
        Orientation.LEFT_TO_RIGHT -> GradientDrawable.Orientation.LEFT_RIGHT
        Orientation.RIGHT_TO_LEFT -> GradientDrawable.Orientation.RIGHT_LEFT
        Orientation.TOP_TO_BOTTOM -> GradientDrawable.Orientation.TOP_BOTTOM
        Orientation.BOTTOM_TO_TOP -> GradientDrawable.Orientation.BOTTOM_TOP
        Orientation.TOP_LEFT_TO_BOTTOM_RIGHT -> GradientDrawable.Orientation.TL_BR
        Orientation.TOP_RIGHT_TO_BOTTOM_LEFT -> GradientDrawable.Orientation.TR_BL
        Orientation.BOTTOM_RIGHT_TO_TOP_LEFT -> GradientDrawable.Orientation.BR_TL
        Orientation.BOTTOM_LEFT_TO_TOP_RIGHT -> GradientDrawable.Orientation.BL_TR
    }

    operator fun invoke(view: View, background: CardBackground) {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // The radius is read from the card view's resources, not from the view being painted. A
        // square card gets 0f.
        val cornerRadiusSize = if (background.cornersRounded) {
            contextCardView.resources.getDimension(dimen.order_context_card_corner_radius_size)
        } else {
            0f
        }
        gradientDrawable.cornerRadius = cornerRadiusSize
        applyBackground(gradientDrawable, background)
        view.background = gradientDrawable
    }
}
