/*
 * Whether to show confirmation, and the cancel-failure count.
 */
package app.rendano

data class IxdeTraState(
    val canShowConfirmationScreen: Boolean,
    val podCancelfailureCount: Int
)
