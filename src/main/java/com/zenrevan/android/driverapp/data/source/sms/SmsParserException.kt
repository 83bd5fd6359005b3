/*
 * Sealed set of SMS parsing failures: the object cases carry fixed messages, while the data-class
 * cases pass null, so their message is null.
 */
package com.zenrevan.android.driverapp.data.source.sms

sealed class SmsParserException(private val errorMessage: String?) : Exception(errorMessage) {
  override val message: String?
    get() {
      return errorMessage
    }

  object IntentBundleEmpty :
    SmsParserException("Intent bundle is empty")

  /**
   * The status code is not part of the message; it shows only in equals, hashCode and toString.
   */
  data class InvalidStatus(private val statusCode: Int?) :
    SmsParserException(null)

  object SmsMessageNull :
    SmsParserException("SMS_MESSAGE is null")

  data class WrongIntentAction(private val action: String?) :
    SmsParserException(null)
}
