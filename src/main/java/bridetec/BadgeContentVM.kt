/*
 * Badge state for the view: a coloured text badge, or no badge.
 */
package bridetec

import color.Color2

sealed class BadgeContentVM {

    data class BadgeVM(val content: String, val bgColor: Color2): BadgeContentVM()

    object BadgeEmptyVM: BadgeContentVM()
}
