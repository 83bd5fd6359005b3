/*
 * Describes a card as immutable data: optional text, a background, an optional image, a width mode
 * and whether to show a clickable indicator. Background, image and width are sealed hierarchies,
 * so a `when` over any of them must handle every variant. Being data classes, instances compare by
 * value, so two models with equal fields are equal.
 */
package ordercard

import app.data.Html2
import app.ui.units.Dimension
import color.Color2
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.BackgroundColor

data class DraviFenVM(
    val uuid : String,
    val textContent: TextContent?,
    val background: CardBackground,
    val image: CardImage?,
    val width: CardWidth,
    val shouldShowClickableIndicator: Boolean
) {

    /**
     * Every background variant carries cornersRounded, so corner rounding can be read without
     * first checking which variant it is.
     */
    sealed class CardBackground {
        abstract val cornersRounded: Boolean

        data class Solid(
            override val cornersRounded: Boolean,
            val color: Color2
        ) : CardBackground()

        data class Gradient(
            override val cornersRounded: Boolean,
            val colors: List<Color2>,
            val orientation: BackgroundColor.Gradient.Orientation
        ) : CardBackground()

        data class NoBackground(
            override val cornersRounded: Boolean,
        ) : CardBackground()

        /**
         * borderWidth is a plain Int with no unit type, unlike startMargin, which is typed as
         * Dimension.Dp.
         */
        data class SolidWithBorder(
            override val cornersRounded: Boolean,
            val color: Color2,
            val borderColor: Color2,
            val borderWidth: Int
        ) : CardBackground()

    }

    enum class  CardIcon {
        Refer,
        ScheduleOrder,
    }

    /**
     * subText and subTextColor are nullable independently of each other, and textAlignmentVM may
     * also be null.
     */
    data class TextContent(
        val text: Html2,
        val subText: Html2?,
        val textColor: Color2,
        val subTextColor: Color2?,
        val startMargin: Dimension.Dp,
        val textAlignmentVM: TextAlignment?
    ) {
        enum class TextAlignment {
            CENTER,
            START,
            END
        }
    }

    /**
     * Remote images carry a url plus sizing values, while Local images carry only a CardIcon
     * value.
     */
    sealed class CardImage {
        data class Remote(
            val url: String,
            val aspectRatio: Float,
            val widthFraction: Float
        ) : CardImage()

        data class Local(
            val icon: CardIcon
        ) : CardImage()
    }

    /**
     * Fraction holds its own float; the two objects carry no value.
     */
    sealed class CardWidth {
        object MatchParentWidth : CardWidth()
        object WrapContentWidth : CardWidth()
        data class Fraction(val fractionActual: Float) : CardWidth()
    }
}
