package app.trip.quickreply

import chat.initiate.ChatMessageStrings
import localization2.LocaleStringProvider
import localization2.str

/**
 * Quick-reply texts for each trip stage, resolved through the given provider on every call, so the
 * locale follows that provider.
 */
object TripMessageProvider {

    /**
     * Shares ImOnMyWay and IWillBeDelayed with the live stage.
     */
    fun getAcceptedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        str(ChatMessageStrings.WhereIsPickupLocation, stringProvider),
        str(ChatMessageStrings.IWillBeDelayed, stringProvider),
        str(ChatMessageStrings.ImOnMyWay, stringProvider),
        str(ChatMessageStrings.IHaveReachedPickup, stringProvider)
    )

    fun getAllocatedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        str(ChatMessageStrings.WhereAreYou, stringProvider),
        str(ChatMessageStrings.PleaseComeAtPickupLocation, stringProvider),
        str(ChatMessageStrings.PleaseCallWhenYouReach, stringProvider)
    )

    /**
     * A single entry; the same text also appears in the live list.
     */
    fun getEndedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        str(ChatMessageStrings.IHaveDeliveredYourOrder, stringProvider)
    )

    fun getLiveTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        str(ChatMessageStrings.WhereIsDropLocation, stringProvider),
        str(ChatMessageStrings.ImOnMyWay, stringProvider),
        str(ChatMessageStrings.IHaveDeliveredYourOrder, stringProvider),
        str(ChatMessageStrings.IWillBeDelayed, stringProvider)
    )

    fun getStartedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        str(ChatMessageStrings.WhereAreYou, stringProvider),
        str(ChatMessageStrings.PleaseContactReceiver, stringProvider),
        str(ChatMessageStrings.PleaseCallWhenYouReach, stringProvider)
    )
}
