/*
 * Holds one set of display texts as a single serializable value that satisfies the
 * LocalizedStrings contract. Judging by the property names, the texts are labels, on/off status
 * lines, toggle prompts, learn-more links, success messages and retry texts for several order
 * types. It has no logic: whatever loads or decodes the text set fills every property at once.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.trip_settings.updatepopup

import kotlinx.serialization.Serializable
import localization.LocalizedStrings

/**
 * The serialization plugin maps each constructor property to a key of the same name. None has a
 * default, so decoding data that lacks any one key fails instead of leaving that text empty. As a
 * data class, two instances with the same texts compare equal, and copy can change single entries.
 */
@Serializable
data class WelveRaPopUpStrings(
    val lanriVia: String,
    val provideLabour: String,
    val outstationTrips: String,
    val rentalService: String,
    val threeWheelerOrders: String,
    val tataAceOrders: String,
    val pickup8ftOrders: String,
    val unknownOrders: String,
    val youAreAcceptingHelperOrders: String,
    val youAreNotAcceptingHelperOrders: String,
    val youAreAcceptingLabourOrders: String,
    val youAreNotAcceptingLabourOrders: String,
    val youAreAcceptingOutstationTrips: String,
    val youAreNotAcceptingOutstationTrips: String,
    val youAreAcceptingRentalOrders: String,
    val youAreNotAcceptingRentalOrders: String,
    val youAreAcceptingThreeWheelerOrders: String,
    val youAreNotAcceptingThreeWheelerOrders: String,
    val youAreAcceptingTataAceOrders: String,
    val youAreNotAcceptingTataAceOrders: String,
    val youAreAcceptingPickup8ftOrders: String,
    val youAreNotAcceptingPickup8ftOrders: String,
    val youAreAcceptingDowngradeOrders: String,
    val youAreNotAcceptingDowngradeOrders: String,
    val tapOnTheToggleButtonToStartAccepting: String,
    val tapOnTheToggleButtonToStopAccepting: String,
    val learnMoreAboutHelper: String,
    val learnMoreAboutLabour: String,
    val learnMoreAboutOutstation: String,
    val learnMoreAboutRental: String,
    val learnMoreAboutThreeWheelerOrder: String,
    val learnMoreAboutTataAceOrder: String,
    val learnMoreAboutPickup8ftOrder: String,
    val learnMoreAboutDowngradeOrder: String,
    val helperSettingEnabledSuccessfully: String,
    val helperSettingDisabledSuccessfully: String,
    val labourSettingEnabledSuccessfully: String,
    val labourSettingDisabledSuccessfully: String,
    val outstationSettingEnabledSuccessfully: String,
    val outstationSettingDisabledSuccessfully: String,
    val rentalSettingEnabledSuccessfully: String,
    val rentalSettingDisabledSuccessfully: String,
    val threeWheelerOrderSettingEnabledSuccessfully: String,
    val threeWheelerOrderSettingDisabledSuccessfully: String,
    val tataAceOrderSettingEnabledSuccessfully: String,
    val tataAceOrderSettingDisabledSuccessfully: String,
    val pickup8ftOrderSettingEnabledSuccessfully: String,
    val pickup8ftOrderSettingDisabledSuccessfully: String,
    val downgradeOrderSettingEnabledSuccessfully: String,
    val downgradeOrderSettingDisabledSuccessfully: String,
    val outstationOrdersAfterHomeDisable: String,
    val inputNotCapturedRetry: String,
    val okRetry: String,
) : LocalizedStrings {
    // The serialization plugin places serializer() on this companion. Extension functions declared
    // on WelveRaPopUpStrings.Companion can also be called through the class name.
    companion object
}
