/*
 * Renders label text from a state holder inside a start-aligned, vertically centred Row. Every
 * text setting comes from a TextLabelStyle.
 */
package app.ui.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.state.TextLabelState
import label.TextLabelStyle

@Composable
fun TextLabelView(
    style: TextLabelStyle,
    state: TextLabelState,
) {
    Row(
        modifier = style.modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val text = state.text.value
        // With textMaxWidth, the text takes all remaining row width, so overflow and maxLines
        // apply at the row's edge. A null style.style falls back to the ambient LocalTextStyle.
        Text(
            text = text,
            modifier = if (style.textMaxWidth) Modifier.weight(1f) else Modifier,
            overflow = style.overflow,
            softWrap = style.softWrap,
            maxLines = style.maxLines,
            onTextLayout = style.onTextLayout,
            style = style.style ?: LocalTextStyle.current,
        )
    }
}
