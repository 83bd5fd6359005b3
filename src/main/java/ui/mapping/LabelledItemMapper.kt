/*
 * Produces the InternalButtonState for a button by passing the spec's text layout through the
 * injected label state mapper; no other button fields are read.
 */
package ui.mapping

import app.ui.state.InternalButtonState
import app.ui.state.TextLabelState
import card.style.ButtonSpec
import card.style.LayoutSpec
import app.mapper.Mapper

class LabelledItemMapper (
    private val textLabelMapper: Mapper<LayoutSpec, TextLabelState>,
) : Mapper<ButtonSpec, InternalButtonState> {

    override fun map(from: ButtonSpec) = InternalButtonState(
        textState = textLabelMapper.map(from.textStyle)
    )

}
