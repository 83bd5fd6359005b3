package `in`.porter.kmputils.payments.exceptions

import resources.PaymentGateway

/**
 * Logged when a vendor SDK is asked to initialise a second time.
 */
class PaymentSdkAlreadyInitialisedException(vendor: PaymentGateway) : Exception("$vendor sdk already initialised")
