/*
 * A status label made of its text, its two colors and an optional tone icon.
 */
package zalvilia

import color.Color2

data class RallaLioTextVM(
    val text: String,
    val textColor: Color2,
    val icon: PendingNoteTone?,
    val bgColor: Color2,
)
