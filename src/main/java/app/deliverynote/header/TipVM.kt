/*
 * Holds the display values for one tip: text, optional image URL and visibility.
 */
package app.deliverynote.header

import com.annimon.stream.Optional

data class TipVM(
        val description: String,
        val imageUrl: Optional<String>,
        val tipImageVisibility: Int
)
