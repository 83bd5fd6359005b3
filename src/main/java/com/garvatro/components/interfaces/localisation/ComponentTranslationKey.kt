package com.garvatro.components.interfaces.localisation

/**
 * Specifies the keys that can be used to define the translations to be used within hosted payment UI components
 */
enum class ComponentTranslationKey {

    /**
     * Label for AddressLine1 field
     */
    AddressAddressLine1,

    /**
     * Label for AddressLine2 field
     */
    AddressAddressLine2,

    /**
     * Onscreen message to add billing address
     */
    AddressBillingAdd,

    /**
     * Label for City field
     */
    AddressCity,

    /**
     * Label for Country field
     */
    AddressCountry,

    /**
     * Placeholder text for Country field
     */
    AddressCountrySelect,

    /**
     * Tooltip stating functionality
     */
    AddressEditAddress,

    /**
     * Label for State field
     */
    AddressState,

    /**
     * Label for Zip/Postal Code field
     */
    AddressZip,

    /**
     * Label for Card component
     */
    Card,

    /**
     * Label for use shipping address as billing address checkbox on card component
     */
    CardAddressUseShippingAsBilling,

    /**
     * Label for CardHolderName field
     */
    CardHolderName,

    /**
     * Label for CardNumber field
     */
    CardNumber,

    /**
     * Error message to inform customer that card number is invalid
     */
    CardNumberInvalid,

    /**
     * Error message to inform customer that card number is valid but not supported
     */
    CardNumberNotSupported,

    /**
     * Label for Expiry Date field
     */
    CardExpiryDate,

    /**
     * Error message to inform customer that expiry date is invalid
     */
    CardExpiryDateInvalid,

    /**
     * Error message to inform customer that expiry date is incomplete
     */
    CardExpiryDateIncomplete,

    /**
     * Placeholder text for month field in Expiry Date input
     */
    CardExpiryDatePlaceholderMonth,

    /**
     * Placeholder text for year field in Expiry Date input
     */
    CardExpiryDatePlaceholderYear,

    /**
     * Label for Security Code field
     */
    CardSecurityCode,

    /**
     * Error message to inform customer that security code is invalid
     */
    CardSecurityCodeInvalid,

    /**
     * Placeholder text for Security Code field
     */
    CardSecurityCodePlaceholder,

    /**
     * Error message conveying a field is required
     */
    FormRequired,

    /**
     * Onscreen message to add an address
     */
    FormAddAddress,

    /**
     * Label for Address field
     */
    FormAddress,

    /**
     * Label for Address Billing field
     */
    FormBillingAddress,

    /**
     * Label for Email field
     */
    FormEmail,

    /**
     * Error message to inform customer that email format is invalid
     */
    FormEmailFormatInvalid,

    /**
     * Tooltip stating functionality
     */
    FormExceedCharacterLimit,

    /**
     * Label for FirstName field
     */
    FormFirstName,

    /**
     * Label for LastName field
     */
    FormLastName,

    /**
     * Text displayed to the customer when the insufficient characters have been entered for a search
     */
    FormInsufficientCharacters,

    /**
     * Text displayed to the customer when no results are returned from the search
     */
    FormNoMatchesFound,

    /**
     * Text displayed to the customer for optional fields
     */
    FormOptional,

    /**
     * Label for PhoneNumber field
     */
    FormPhoneNumber,

    /**
     * Label for SearchComponent
     */
    FormSearch,

    /**
     * Text displayed to the customer prompting further search when no results are returned
     */
    FormTrySearchingWithAnotherTerm,

    /**
     * Label for PayButton
     */
    PayButtonPay,

    /**
     * Message for PayButton confirmation page
     */
    PayButtonConfirm,

    /**
     * Text displayed to the customer when the payment is complete
     */
    PayButtonPaymentComplete,

    /**
     * Text displayed on pay button to indicate a payment is processing
     */
    PayButtonPaymentProcessing,

    /**
     * Error message to inform customer with an error message related to invalid customer data
     */
    PaymentDeclinedInvalidCustomerData,

    /**
     * Error message to inform customer with an error message related to invalid session data.
     */
    PaymentDeclinedInvalidPaymentSessionData,

    /**
     * Error message to inform customer with an error message related to merchant account configuration issues
     */
    PaymentDeclinedMerchantMisconfiguration,

    /**
     * Error message to inform customer with an error message related to card balance insufficiency
     */
    PaymentDeclinedNotEnoughFunds,

    /**
     * Error message to inform customer with a generic error message
     */
    PaymentDeclinedTryAgain,

    /**
     * Label for Select Preferred Scheme of a co-badged payment method title
     */
    PreferredSchemeCta,

    /**
     * Description for Select Preferred Scheme of a co-badged payment method
     */
    PreferredSchemeDescription,
}
