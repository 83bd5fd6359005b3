package com.garvatro.address.model.validation

import address.ui.StringIds
import analytics5.ResourceProvider

/**
 * Why an address field's input was refused, with the message the field shows.
 */
sealed class OperationsError(val message: String) {
    class RequiredFieldError(resourceProvider: ResourceProvider) :
        OperationsError(resourceProvider.getString(StringIds.cko_form_required))

    class MaxLengthError(resourceProvider: ResourceProvider, maxLength: Int) :
        OperationsError(resourceProvider.getFormattedString(StringIds.cko_form_exceed_character_limit, maxLength))

    class MinLengthError(resourceProvider: ResourceProvider) :
        OperationsError(resourceProvider.getString(StringIds.cko_form_insufficient_characters))

    class InvalidFormatEmailError(resourceProvider: ResourceProvider) :
        OperationsError(resourceProvider.getString(StringIds.cko_form_email_format_invalid))

    class InvalidFormatPhoneError(resourceProvider: ResourceProvider) :
        OperationsError(resourceProvider.getString(StringIds.cko_form_phone_format_invalid))
}
