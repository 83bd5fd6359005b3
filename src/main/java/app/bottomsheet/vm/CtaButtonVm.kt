/*
 * Ready-to-draw label, enabled flag and colours for one action button.
 */
package app.bottomsheet.vm

data class CtaButtonVm(
    val text: String,
    val isEnabled:Boolean,
    val bgColor: String,
    val borderColor: String,
    val textColor: String
)
