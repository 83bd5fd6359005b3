/*
 * Groups the display strings for a settings pop-up about order types into one immutable value. It
 * holds a label for each order type, paired accepting and not-accepting messages, toggle hints,
 * learn-more texts, enabled and disabled success messages, and retry text. The class only carries
 * values and has no logic, so choosing the right string for a given order type and state happens
 * wherever it is used.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer keyed by each property name, so the incoming data's
 * keys must match these names exactly, including lanriVia. Every property is a non-null String
 * with no default, so decoding fails if any key is missing or null. Renaming, adding or removing a
 * property changes the keys that decoding expects. Whether extra unknown keys are tolerated
 * depends on how the decoder is configured.
 */
@Serializable
internal data class WelveRaPopUpStrings(

    val lanriVia: String,
    val provideLabour: String,
    val outstationTrips: String,
    val rentalService: String,
    val threeWheelerOrders: String,
    val tataAceOrders: String,
    val pickup8ftOrders: String,
    val unknownOrders : String,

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
    val learnMoreAboutDowngradeOrder : String,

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
    val downgradeOrderSettingEnabledSuccessfully : String,
    val downgradeOrderSettingDisabledSuccessfully: String,

    val outstationOrdersAfterHomeDisable: String,


    val inputNotCapturedRetry: String,
    val okRetry: String
) : FormattedStrings
