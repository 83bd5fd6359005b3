package app.payment4

/**
 * Resets the payment gateway SDK: invoking it resets the payment SDK, resetPGSDK the gateway's
 * own session.
 */
interface PGSDK {
    operator fun invoke()

    fun resetPGSDK()
}
