/*
 * Creates observable label state from an optional LayoutSpec, treating a null spec like one with
 * no text and no resource id.
 */
package ui.mapping

import androidx.compose.runtime.mutableStateOf
import app.ui.state.TextLabelState
import card.style.LayoutSpec
import app.mapper.Mapper

class TextLabelStateMapper : Mapper<LayoutSpec?, TextLabelState> {

    override fun map(from: LayoutSpec?): TextLabelState = with(from) {
        val text = this?.text.orEmpty()
        val resourceId = this?.textId
        // A label is visible when it has non-blank text or a resource id; for example, text of
        // only spaces with no id gives a hidden label.
        val isVisible = text.isNotBlank() || resourceId != null
        TextLabelState(
            textState = mutableStateOf(text),
            resourceIdState = mutableStateOf(resourceId),
            isVisibleState = mutableStateOf(isVisible)
        )
    }

}
