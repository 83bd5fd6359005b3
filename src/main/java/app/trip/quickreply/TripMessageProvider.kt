/*
 * Builds localized lists of quick reply texts for each trip state. Each function resolves fixed
 * ChatMessageStrings keys through the given LocaleStringProvider, in a fixed order. Some texts
 * appear in more than one state: the accepted and live lists both include being on the way and
 * being delayed, while the allocated and started lists both ask where the other party is and to
 * call on arrival.
 */
package app.trip.quickreply

import chat.initiate.ChatMessageStrings
import localization2.LocaleStringProvider
import localization2.str

object TripMessageProvider {

    fun getAcceptedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        ChatMessageStrings.WhereIsPickupLocation.str(stringProvider),
        ChatMessageStrings.IWillBeDelayed.str(stringProvider),
        ChatMessageStrings.ImOnMyWay.str(stringProvider),
        ChatMessageStrings.IHaveReachedPickup.str(stringProvider)
    )

    fun getAllocatedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        ChatMessageStrings.WhereAreYou.str(stringProvider),
        ChatMessageStrings.PleaseComeAtPickupLocation.str(stringProvider),
        ChatMessageStrings.PleaseCallWhenYouReach.str(stringProvider)
    )

    fun getEndedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        ChatMessageStrings.IHaveDeliveredYourOrder.str(stringProvider)
    )

    fun getLiveTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        ChatMessageStrings.WhereIsDropLocation.str(stringProvider),
        ChatMessageStrings.ImOnMyWay.str(stringProvider),
        ChatMessageStrings.IHaveDeliveredYourOrder.str(stringProvider),
        ChatMessageStrings.IWillBeDelayed.str(stringProvider)
    )

    fun getStartedTripMessages(stringProvider: LocaleStringProvider): List<String> = listOf(
        ChatMessageStrings.WhereAreYou.str(stringProvider),
        ChatMessageStrings.PleaseContactReceiver.str(stringProvider),
        ChatMessageStrings.PleaseCallWhenYouReach.str(stringProvider)
    )
}
