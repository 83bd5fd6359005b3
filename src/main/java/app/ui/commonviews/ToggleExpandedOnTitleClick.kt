/*
 * Click handler that flips the same shared expanded state when the title is tapped.
 */
package app.ui.commonviews

import androidx.compose.runtime.MutableState

internal class ToggleExpandedOnTitleClick(
    private val isExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isExpanded.value = !isExpanded.value
    }
}
