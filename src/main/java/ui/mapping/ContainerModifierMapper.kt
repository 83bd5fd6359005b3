/*
 * Builds a Compose Modifier from a ContainerStyle. Every result gets a transparent background and
 * full width, then an optional fixed height, width and padding, each step skipped when its field
 * is null.
 */
package ui.mapping

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import card.style.ContainerStyle
import app.mapper.Mapper

class ContainerModifierMapper : Mapper<ContainerStyle, Modifier> {

    override fun map(from: ContainerStyle): Modifier = Modifier
        .background(Color.Transparent)
        .fillMaxWidth()
        .run {
            // Each run block returns the receiver unchanged when its field is null, so the chain
            // never breaks.
            from.height?.let {
                this.height(it.toInt().dp)
            } ?: this
        }
        .run {
            from.width?.let { this.width(it.toInt().dp) } ?: this
        }.run {
            // Padding comes last in the chain, so it insets content within any fixed height and
            // width rather than adding to them.
            from.padding?.let {
                this.padding(
                    start = it.start.dp,
                    top = it.top.dp,
                    end = it.end.dp,
                    bottom = it.bottom.dp
                )
            } ?: this
        }


}
