/*
 * Models the variants of an item shown on order-flow screens as a sealed hierarchy. Each variant
 * passes uuid, width and allowedScreens to the base constructor and adds its own text, color and
 * image fields. Predefined holds a Type tag plus text, while TextOnly, ImageOnly and TextWithImage
 * hold their full styling.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.dravifen.entities

import color.Color
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.data.Html

/**
 * Width is private in the base, so each subclass redeclares it as a public val to expose it.
 */
sealed class DraviFen(
  open val uuid: String,
  private val width: Width,
  open val allowedScreens: List<Screen>
) {

  data class Predefined(
    override val uuid: String,
    val width: Width,
    override val allowedScreens: List<Screen>,
    val type: Type,
    val text: Html,
    val subText: Html? = null,
    val textColor: Color? = null,
    val subTextColor: Color? = null,
    val textAlignment: TextAlignment? = null
  ) : DraviFen(
    uuid,
    width,
    allowedScreens
  ) {

    @Serializable
    enum class Type {
      /**
       * Serialized as order_customer_referral. ScheduleDraviFen has no SerialName, so its constant
       * name is its serialized value.
       */
      @SerialName("order_customer_referral")
      OrderCustomerReferral,
      ScheduleDraviFen
    }
  }

  data class TextOnly(
    override val uuid: String,
    val width: Width,
    override val allowedScreens: List<Screen>,
    val text: Html,
    val subText: Html? = null,
    val textColor: Color,
    val subTextColor: Color? = null,
    val textAlignment: TextAlignment? = null,
    val backgroundColor: BackgroundColor
  ) : DraviFen(
    uuid,
    width,
    allowedScreens
  )

  data class ImageOnly(
    override val uuid: String,
    val width: Width,
    override val allowedScreens: List<Screen>,
    val image: Image.FullImage
  ) : DraviFen(
    uuid,
    width,
    allowedScreens
  )

  data class TextWithImage(
    override val uuid: String,
    val width: Width,
    override val allowedScreens: List<Screen>,
    val text: Html,
    val textColor: Color,
    val subText: Html? = null,
    val subTextColor: Color? = null,
    val textAlignment: TextAlignment? = null,
    val backgroundColor: BackgroundColor,
    val image: Image.InsetImage
  ) : DraviFen(
    uuid,
    width,
    allowedScreens
  )

  /**
   * Serialized by constant name, so renaming a constant changes the expected wire value.
   */
  @Serializable
  enum class Screen {
    ACCEPT,
    START_TRIP,
    END_TRIP,
    WAYPOINT_SCREEN,
    ACCEPT_BELOW_PRICE
  }

  enum class TextAlignment {
    START,
    CENTER,
    END
  }
}
