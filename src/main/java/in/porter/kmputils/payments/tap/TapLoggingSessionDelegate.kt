/*
 * Implements Tap's SessionDelegate callbacks for card saving, tokenization, authorization and
 * session start, and each one only writes an info log line. Any SessionDelegate methods not
 * overridden here are left to concrete subclasses, which can also override these to add behaviour.
 * The logger comes from the companion object, so all instances share it.
 */
package `in`.porter.kmputils.payments.tap

import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList
import logger.android.LoggerProvider

public abstract class TapLoggingSessionDelegate : SessionDelegate {
    override fun cardSaved(charge: Charge) {
        logger.info { "Tap Payment cardSaved" }
    }

    override fun cardSavingFailed(charge: Charge) {
        logger.info { "Tap Payment cardSavingFailed" }
    }

    override fun savedCardsList(cardsList: CardsList) {
        logger.info { "Tap Payment savedCardsList" }
    }

    override fun asyncPaymentStarted(charge: Charge) {
        logger.info { "Tap Payment asyncPaymentStarted" }
    }

    override fun authorizationSucceed(authorize: Authorize) {
        logger.info { "Tap Payment authorizationSucceed" }
    }

    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) {
        // Unlike the one-argument overload, this one includes the token id and the save-card flag
        // in the log line.
        logger.info { "Tap Payment card Tokenized Successfully : ${token.id}, $saveCardEnabled" }
    }

    /**
     * The charge can be null here and is not read.
     */
    override fun paymentInitiated(charge: Charge?) {
        logger.info { "Tap Payment paymentInitiated" }
    }

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        logger.info { "Tap Payment userEnabledSaveCardOption" }
    }

    override fun cardTokenizedSuccessfully(token: Token) {
        logger.info { "Tap Payment cardTokenizedSuccessfully" }
    }

    override fun sessionIsStarting() {
        logger.info { "Tap Payment sessionIsStarting" }
    }

    /**
     * Implements LoggerProvider, which supplies the logger that every callback above calls.
     */
    public companion object : LoggerProvider
}
