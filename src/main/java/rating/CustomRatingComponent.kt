/*
 * Holds a style plus rating icons keyed by integer, and passes null and the style to Component.
 */
package rating

import style.Style
import trigger.Component

class CustomRatingComponent internal constructor(
    style: Style,
    val ratingIcons: Map<Int, RatingIcon>
) : Component(
    null,
    style
) {

    override fun toString(): String {
        return "CustomRatingComponent{style=${super.toString()},ratingIcons=${ratingIcons}}"
    }
}
