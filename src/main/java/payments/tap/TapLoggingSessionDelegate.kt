/*
 * Base SessionDelegate whose overridden callbacks only write an info log line and do nothing else.
 * Being abstract, it leaves the callbacks it does not override to subclasses. The payment outcome
 * therefore has to come from those subclasses, not from anything here.
 */
package payments.tap

import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList
import logger.android.LoggerProvider

/**
 * All logging here uses one shared tag, so the SDK's lifecycle can be followed in the logs in the
 * order the SDK calls back.
 */
abstract class TapLoggingSessionDelegate : SessionDelegate {

    override fun asyncPaymentStarted(charge: Charge) =
        logger.info(message = { "Tap Payment asyncPaymentStarted" }, tag = "TapLoggingSessionDelegate")

    override fun authorizationSucceed(authorize: Authorize) =
        logger.info(message = { "Tap Payment authorizationSucceed" }, tag = "TapLoggingSessionDelegate")

    override fun cardSaved(charge: Charge) =
        logger.info(message = { "Tap Payment cardSaved" }, tag = "TapLoggingSessionDelegate")

    override fun cardSavingFailed(charge: Charge) =
        logger.info(message = { "Tap Payment cardSavingFailed" }, tag = "TapLoggingSessionDelegate")

    override fun cardTokenizedSuccessfully(token: Token) =
        logger.info(message = { "Tap Payment cardTokenizedSuccessfully" }, tag = "TapLoggingSessionDelegate")

    /**
     * Unlike the single-argument overload, this one includes the token id and the save-card flag
     * in its message.
     */
    override fun cardTokenizedSuccessfully(token: Token, saveCardEnabled: Boolean) =
        logger.info(
            message = { "Tap Payment card Tokenized Successfully : ${token.id}, $saveCardEnabled" },
            tag = "TapLoggingSessionDelegate",
        )

    /**
     * The charge may be null here, and the message never reads it.
     */
    override fun paymentInitiated(charge: Charge?) =
        logger.info(message = { "Tap Payment paymentInitiated" }, tag = "TapLoggingSessionDelegate")

    override fun savedCardsList(cardsList: CardsList) =
        logger.info(message = { "Tap Payment savedCardsList" }, tag = "TapLoggingSessionDelegate")

    override fun sessionIsStarting() =
        logger.info(message = { "Tap Payment sessionIsStarting" }, tag = "TapLoggingSessionDelegate")

    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) =
        logger.info(message = { "Tap Payment userEnabledSaveCardOption" }, tag = "TapLoggingSessionDelegate")

    companion object : LoggerProvider

}
