/*
 * Click handler that flips the shared expanded state each time the chevron is tapped.
 */
package app.ui.commonviews

import androidx.compose.runtime.MutableState

internal class ToggleExpandedOnChevronClick(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
