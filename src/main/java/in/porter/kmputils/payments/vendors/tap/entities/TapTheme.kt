/*
 * Describes the look and text of the Tap payment screen (colours, language, appearance mode,
 * button text and icon visibility) as a serializable value nested in ElteNoPayload.
 */
package `in`.porter.kmputils.payments.vendors.tap.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * paymentType and dialogTextColor are private but still serialized and deserialized, because
 * kotlinx.serialization includes backing-field properties whatever their visibility. Other code
 * simply cannot read them. The class-level serial name only names the descriptor; the key in
 * ElteNoPayload comes from that property's own annotation.
 */
@Serializable
@SerialName("tap_theme")
data class TapTheme(

    @SerialName("appearance_mode")
    val appearanceMode: String,

    @SerialName("sdk_language")
    val sdkLanguage: String,

    @SerialName("payment_type")
    private val paymentType: String,

    @SerialName("header_text_color")
    val headerTextColor: String,

    @SerialName("header_background_color")
    val headerBackgroundColor: String,

    @SerialName("card_input_text_color")
    val cardInputTextColor: String,

    @SerialName("card_input_placeholder_text_color")
    val cardInputPlaceholderTextColor: String,

    @SerialName("is_card_scanner_icon_visible")
    val isCardScannerIconVisible: Boolean,

    @SerialName("pay_button_security_icon_visible")
    val payButtonSecurityIconVisible: Boolean,

    @SerialName("pay_button_text")
    val payButtonText: String,

    @SerialName("dialog_text_color")
    private val dialogTextColor: String,

    @SerialName("pay_button_disabled_title_color")
    val payButtonDisabledTitleColor: String,

    @SerialName("pay_button_enabled_title_color")
    val payButtonEnabledTitleColor: String

)
