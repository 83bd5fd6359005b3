/*
 * Pairs the serviceability on/off flag with the icon's background and icon colors.
 */
package app.talvevan.vm

import color.Color

data class ServiceabilityVM(
    val isServiceabilityEnabled: Boolean,
    val iconBackgroundColor: Color,
    val iconColor: Color
)
