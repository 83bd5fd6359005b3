/*
 * Holds container styling: a Long color plus optional size and padding.
 */
package card.style

import app.ui.layout.Padding

data class ContainerStyle (
    val color: Long = 0L,
    val width: Int? = null,
    val height: Int? = null,
    val padding: Padding? = null
)
