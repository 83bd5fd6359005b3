/*
 * Describes one rating choice: its value, its description, and the icon states shown when selected
 * or unselected. Two icons are equal only when all four fields match.
 */
package rating

class RatingIcon internal constructor(
    private val value: Int,
    val description: String,
    val selectedState: RatingIconState,
    val unselectedState: RatingIconState
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIcon) return false

        if (value != other.value) return false
        if (description != other.description) return false
        if (selectedState != other.selectedState) return false
        if (unselectedState != other.unselectedState) return false

        return true
    }

    /**
     * The fields are mixed with the multiplier 31, with value as the seed, so icons that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = value
        result = 31 * result + description.hashCode()
        result = 31 * result + selectedState.hashCode()
        result = 31 * result + unselectedState.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingIcon(value=$value, description=$description, selectedState=$selectedState, unselectedState=$unselectedState)"
    }
}
