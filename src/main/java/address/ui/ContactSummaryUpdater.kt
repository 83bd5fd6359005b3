/*
 * Rebuilds the address input field from the current contact. update turns the contact into a
 * summary string and picks a style spec from that summary and the layout settings. It maps the
 * spec into both the field style and the label state, then publishes the new item through
 * itemState.
 */
package address.ui

import androidx.compose.runtime.MutableState
import app.ui.state.InputFieldState
import app.ui.style.InputFieldStyle
import card.style.InputFieldSpec
import address.style.ButtonStyleProvider
import address.style.PayoutCountryConfig
import com.garvatro.address.model.InputFieldViewItem
import com.garvatro.components.interfaces.model.AddressComponentConfig
import com.garvatro.components.interfaces.model.contact.ContactData
import androidx.compose.ui.unit.LayoutDirection
import mapper.Mapper

internal class ContactSummaryUpdater(
    private val contactState: MutableState<ContactData?>,
    private val config: AddressComponentConfig,
    private val buttonStyleProvider: ButtonStyleProvider,
    private val labelSource: LayoutDirection,
    private val inputStyleMapper: Mapper<InputFieldSpec, InputFieldStyle>,
    private val labelStyleMapper: Mapper<InputFieldSpec, InputFieldState>,
    private val itemState: MutableState<InputFieldViewItem?>,
) {
    fun update() {
        // A null contact gives an empty summary, which then selects the empty-summary style.
        val summary = contactState.value?.let { PayoutCountryConfig.summary(it) } ?: ""
        val emptySummary = summary.isEmpty()
        val standalone = config.isStandalone
        val spec = buttonStyleProvider.addressButtonStyle(standalone, emptySummary, labelSource)
        val inputFieldStyle = inputStyleMapper.map(spec)
        val labelState = labelStyleMapper.map(spec)
        val viewItem = InputFieldViewItem(labelState, inputFieldStyle)
        // The text is written after construction, so the field shows the summary even when it is
        // empty.
        viewItem.state.text.value = summary
        itemState.value = viewItem
    }
}
