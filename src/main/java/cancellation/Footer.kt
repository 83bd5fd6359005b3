/*
 * Pairs the positive and negative buttons, both of which are required.
 */
package cancellation

data class Footer(
    val positiveButton: CtaButton,
    val negativeButton: CtaButton
)
