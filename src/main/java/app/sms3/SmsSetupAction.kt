package app.sms3

import io.reactivex.Completable
import sms2.SmsClient

class SmsSetupAction(
    private val playServicesSmsClient: SmsClient
) {

    /**
     * Delegates to the client's setup and passes the returned Completable through unchanged.
     */
    operator fun invoke(): Completable = playServicesSmsClient.setup()
}
