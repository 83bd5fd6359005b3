/*
 * Pairs the positive and negative action buttons rendered together.
 */
package app.bottomsheet.vm

data class FooterVm(
    val positiveButton: CtaButtonVm,
    val negativeButton: CtaButtonVm
)
