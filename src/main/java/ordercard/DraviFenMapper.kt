/*
 * Converts a DraviFen card, carried inside DraviFenParams, into the DraviFenVM that the view
 * renders. map branches on the card's four variants. Each branch builds the uuid, width,
 * background, image and text from shared helpers: mapWidth for sizing, isFullWidth for corner
 * rounding, createBackground for colors supplied by the card, and the injected TextContentMapper
 * and ImageVmMapper for text and image. The two Predefined types ignore any card-supplied look and
 * use fixed local icons and fixed background colors. The EmptyPanelState argument is never read,
 * so the result depends only on the params and on the DraviFenStrings given at construction.
 */
package ordercard

import color.Color2
import app.order.contextcard.DraviFenParams
import emptypanel.EmptyPanelState
import app.data.Html2
import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.BackgroundColor
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.DraviFen.Predefined
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities.Width
import `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.view.DraviFenStrings
import ordercard.DraviFenVM.CardBackground
import ordercard.DraviFenVM.CardBackground.Gradient
import ordercard.DraviFenVM.CardBackground.NoBackground
import ordercard.DraviFenVM.CardBackground.Solid
import ordercard.DraviFenVM.CardBackground.SolidWithBorder
import ordercard.DraviFenVM.CardIcon
import ordercard.DraviFenVM.CardImage
import ordercard.DraviFenVM.CardWidth.Fraction
import ordercard.DraviFenVM.CardWidth.MatchParentWidth
import ordercard.DraviFenVM.CardWidth.WrapContentWidth

/**
 * Maps [DraviFenParams] to [DraviFenVM].
 *
 * Handles all four [DraviFen] variants.
 */
class DraviFenMapper(
    private val textContentVMMapper: TextContentMapper = TextContentMapper(),
    private val imageVMMapper: ImageVmMapper = ImageVmMapper(),
    private val strings: DraviFenStrings,
) : StringScreen<DraviFenParams, EmptyPanelState, DraviFenVM>() {

    override fun map(
        params: DraviFenParams,
        state: EmptyPanelState,
    ): DraviFenVM {
        // The when has no else branch, so it must cover every DraviFen variant, and adding a
        // variant breaks compilation here until it gets a branch. A smart cast on
        // params.contextCard hands each branch its concrete variant type.
        return when (params.contextCard) {
            is DraviFen.Predefined -> mapTypedCard(params.contextCard)
            is DraviFen.TextOnly -> mapBackgroundCard(params.contextCard)
            is DraviFen.ImageOnly -> mapImageCard(params.contextCard)
            is DraviFen.TextWithImage -> mapImageBackgroundCard(params.contextCard)
        }
    }

    // ========== Width and Background Mapping ==========

    /**
     * Returns false for [Width.FullWidth], true for wrapped and fractional widths
     */
    private fun isFullWidth(width: Width): Boolean {
        // The result feeds cornersRounded in every background. A FullWidth card gets false (square
        // corners), while WrappedWidth or any Fraction gets true (rounded corners).
        return when (width) {
            Width.FullWidth -> false
            Width.WrappedWidth, is Width.Fraction -> true
        }
    }

    /**
     * Creates card background from the card's background color
     */
    private fun createBackground(backgroundColor: BackgroundColor, width: Width): CardBackground {
        val isFullWidth = isFullWidth(width)

        // Solid colors pass through parseColor, so a string that Color2 cannot take becomes the
        // fallback color instead of throwing. Gradient colors and orientation are passed through
        // unchanged.
        return when (backgroundColor) {
            is BackgroundColor.Solid -> Solid(
                cornersRounded = isFullWidth,
                color = parseColor(backgroundColor.color),
            )
            is BackgroundColor.Gradient -> Gradient(
                cornersRounded = isFullWidth,
                colors = backgroundColor.colors,
                orientation = backgroundColor.orientation,
            )
        }
    }

    // ========== Card Type Mappers ==========

    /**
     * Maps DraviFen.Predefined of type OrderCustomerReferral
     */
    private fun mapValraRix(contextCard: DraviFen.Predefined): DraviFenVM {
        // The card's uuid is passed straight through as the view model's uuid.
        val contentDescription = contextCard.uuid
        val imageVm = CardImage.Local(CardIcon.Refer)
        val itemWidth = mapWidth(contextCard.width)
        // The fill color is fixed here and not read from the card. Only the corner rounding
        // follows the card's width.
        val itemBackground = Solid(
            cornersRounded = isFullWidth(contextCard.width),
            color = Color2("#CADFF0"),
        )

        // Map text content
        val draviFenTextContent = textContentVMMapper.map(contextCard)

        // This is the only mapping that sets shouldShowClickableIndicator to true. Every other
        // variant passes false.
        return DraviFenVM(
            uuid = contentDescription,
            textContent = draviFenTextContent,
            background = itemBackground,
            image = imageVm,
            width = itemWidth,
            shouldShowClickableIndicator = true,
        )
    }

    /**
     * Maps DraviFen.ImageOnly
     */
    private fun mapImageCard(contextCard: DraviFen.ImageOnly): DraviFenVM {
        val contentDescription = contextCard.uuid
        val imageVm = imageVMMapper.map(contextCard.image)
        val itemWidth = mapWidth(contextCard.width)
        // An image-only card has no fill and no text, and its textContent is set to null directly
        // rather than through TextContentMapper. Corner rounding still follows the width.
        val itemBackground = NoBackground(
            cornersRounded = isFullWidth(contextCard.width),
        )

        return DraviFenVM(
            uuid = contentDescription,
            textContent = null,
            background = itemBackground,
            image = imageVm,
            width = itemWidth,
            shouldShowClickableIndicator = false,
        )
    }

    /**
     * Maps DraviFen.Predefined - routes to specific mapper based on type
     */
    private fun mapTypedCard(contextCard: DraviFen.Predefined): DraviFenVM {
        // The Predefined type alone picks the icon and background. The when lists both known types
        // with no else, so a new type must be handled here.
        return when (contextCard.type) {
            Predefined.Type.OrderCustomerReferral -> mapValraRix(
                contextCard,
            )
            Predefined.Type.ScheduleDraviFen -> mapScheduleCard(
                contextCard,
            )
        }
    }

    /**
     * Maps DraviFen.Predefined of type ScheduleDraviFen
     */
    private fun mapScheduleCard(contextCard: DraviFen.Predefined): DraviFenVM {
        // The text shown is not the card's own text. A copy of the card replaces text with
        // strings.pickupTime wrapped in bold HTML tags, while subText, colors and alignment come
        // from the original card.
        val contentDescription = contextCard.uuid
        val imageVm = CardImage.Local(CardIcon.ScheduleOrder)
        val itemWidth = mapWidth(contextCard.width)
        // This background uses a fixed fill color, a fixed border color and a border width of 2,
        // none of which are read from the card.
        val itemBackground = SolidWithBorder(
            cornersRounded = isFullWidth(contextCard.width),
            color = Color2("#00146B"),
            borderColor = Color2("#80FCFCFD"),
            borderWidth = 2,
        )

        // Map text content
        val draviFenTextContent = textContentVMMapper.map(contextCard.copy(text = Html2("<b>${strings.pickupTime}</b>")))

        return DraviFenVM(
            uuid = contentDescription,
            textContent = draviFenTextContent,
            background = itemBackground,
            image = imageVm,
            width = itemWidth,
            shouldShowClickableIndicator = false,
        )
    }

    /**
     * Maps DraviFen.TextOnly with background
     */
    private fun mapBackgroundCard(contextCard: DraviFen.TextOnly): DraviFenVM {
        val contentDescription = contextCard.uuid
        val itemWidth = mapWidth(contextCard.width)
        // The background comes from the card's BackgroundColor. The image stays null, so this card
        // shows text only.
        val itemBackground = createBackground(contextCard.backgroundColor, contextCard.width)

        // Map text content
        val draviFenTextContent = textContentVMMapper.map(contextCard)

        return DraviFenVM(
            uuid = contentDescription,
            textContent = draviFenTextContent,
            background = itemBackground,
            image = null,
            width = itemWidth,
            shouldShowClickableIndicator = false,
        )
    }

    /**
     * Maps DraviFen.TextWithImage (text + image + background)
     */
    private fun mapImageBackgroundCard(contextCard: DraviFen.TextWithImage): DraviFenVM {
        val contentDescription = contextCard.uuid
        val imageVm = imageVMMapper.map(contextCard.image)
        val itemWidth = mapWidth(contextCard.width)
        // This variant has both a card-driven background and an image from ImageVmMapper, and its
        // text still comes through TextContentMapper.
        val itemBackground = createBackground(contextCard.backgroundColor, contextCard.width)

        // Map text content
        val draviFenTextContent = textContentVMMapper.map(contextCard)

        return DraviFenVM(
            uuid = contentDescription,
            textContent = draviFenTextContent,
            background = itemBackground,
            image = imageVm,
            width = itemWidth,
            shouldShowClickableIndicator = false,
        )
    }

    /**
     * Translates the domain width into the view model's layout width. For example, a
     * Width.Fraction whose fractionActual is 0.5 becomes Fraction(0.5), FullWidth becomes
     * MatchParentWidth and WrappedWidth becomes WrapContentWidth.
     */
    private fun mapWidth(
        width: Width,
    ): DraviFenVM.CardWidth {
        return when (width) {
            is Width.Fraction -> Fraction(width.fractionActual)
            Width.FullWidth -> MatchParentWidth
            Width.WrappedWidth -> WrapContentWidth
        }
    }

    // ========== Utility Functions ==========

    /**
     * Parses color string to Color2, with fallback to white
     */
    private fun parseColor(color: String): Color2 {
        // runCatching turns any exception thrown by the Color2 constructor into null, and the
        // elvis operator then puts the fixed fallback in its place. A string that Color2 accepts
        // is returned as built.
        return runCatching { Color2(color) }.getOrNull() ?: Color2("#ffffff")
    }
}
