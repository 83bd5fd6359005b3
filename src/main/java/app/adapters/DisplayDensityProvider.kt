/*
 * Supplies display density text by returning DisplayDensityHelper's getDisplayDensity result on
 * each invoke.
 */
package app.adapters

import analytics5.DisplayDensityHelper
import root.config.TextProvider

internal class DisplayDensityProvider(
    private val displayDensity: DisplayDensityHelper
) : TextProvider {
    override fun invoke(): String {
        return displayDensity.getDisplayDensity()
    }
}
