/*
 * Declares the shared, observable state of a card entry form: raw field text, detected and
 * preferred card schemes, metadata, contact data and per-field validity, each in a
 * MutableStateFlow that any holder can both read and write. Two read-only flows report overall
 * readiness, while paymentState and a plain Boolean report payment progress.
 */
package checkout.card.fields

import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.contact.ContactData

import flows.FlowState
import kotlinx.coroutines.flow.MutableStateFlow

import kotlinx.coroutines.flow.Flow

import scheme.CardScheme

interface CardFieldsState {
    val cardNumber: MutableStateFlow<String>
    val expiryDate: MutableStateFlow<String>
    val cvv: MutableStateFlow<String>
    val cardHolderName: MutableStateFlow<String>
    val cardScheme: MutableStateFlow<CardScheme>
    val preferredCardScheme: MutableStateFlow<CardScheme?>
    val supportedCardSchemeList: List<CardScheme>
    val cardMetadata: MutableStateFlow<CardMetadata?>
    val contactData: MutableStateFlow<ContactData?>
    /**
     * Validity flags are nullable, so collectors must treat null as a third state, distinct from
     * false.
     */
    val isExpiryDateValid: MutableStateFlow<Boolean?>
    val isCardNumberValid: MutableStateFlow<Boolean?>
    val isCardNumberValidForFullCardValidation: MutableStateFlow<Boolean?>
    val isCardHolderNameValid: MutableStateFlow<Boolean?>
    val isCvvValid: MutableStateFlow<Boolean?>
    val isValidCallbackTriggered: MutableStateFlow<Boolean>
    val isCardValidationTriggered: MutableStateFlow<Boolean>
    /**
     * Read-only flows, so callers observe these but cannot set them.
     */
    val isReadyForTokenization: Flow<Boolean>
    val isCardFieldsValid: Flow<Boolean>
    val paymentState: FlowState<PaymentState>
    /**
     * A plain property, not a flow, so a read gives the current value without change
     * notifications.
     */
    val isPaymentInProgressOrCompleted: Boolean
}
