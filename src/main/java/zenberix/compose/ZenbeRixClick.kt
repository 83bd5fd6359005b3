/*
 * Click event carrying the zero-based index of the tapped engagement card.
 */
package zenberix.compose

sealed class ZenbeRixClick {
    data class ZenbeRixClicks(val itemNumber: Int) : ZenbeRixClick()
}
