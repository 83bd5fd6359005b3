package app.sms3

import UY.b_2
import sms2.SmsClient

internal class SmsSetupAction(
    private val playServicesSmsClient: SmsClient
) {

    /**
     * Delegates to the client's setup and passes the returned b_2 through unchanged.
     */
    operator fun invoke(): b_2 = playServicesSmsClient.setup()
}
