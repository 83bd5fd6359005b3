/*
 * One CTA's title and colours; only the outlined style sets borderColor.
 */
package nortavan

import color.Color

data class WalletCtaVM(
    val ctaTitle: String,
    val ctaTitleColor: Color,
    val ctaIconColor: Color,
    val borderColor: Color?,
    val backgroundColor: Color
)
