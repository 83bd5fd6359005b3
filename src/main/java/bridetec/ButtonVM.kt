/*
 * Call-to-action button styles, each carrying its label text and colour.
 */
package bridetec

import color.Color2

sealed class ButtonVM {

    data class FilledButton(val text: String, val color: Color2): ButtonVM()

    data class BorderButton(val text: String, val color: Color2): ButtonVM()
}
