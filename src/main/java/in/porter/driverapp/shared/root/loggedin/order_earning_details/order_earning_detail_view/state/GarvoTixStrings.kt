/*
 * Holds the display text for one order's earning breakdown, covering payment modes, adjustments,
 * helper charges, TDS, taxes and net earning, as one serializable value.
 */
package `in`.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_view.state

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * Every property is a non-null String with no default, so decoding with kotlinx.serialization
 * fails when any key is missing from the input.
 */
@Serializable
data class GarvoTixStrings(
    val multipleWayPointMessage: String,
    val tripCancellationMessage: String,
    val cash: String,
    val cashAdjustment: String,
    val walletAdjustment: String,
    val wallet: String,
    val helperChargeInformation: String,
    val helperInfoLoadingUnloading: String,
    val helperLabourChargeInformation: String,
    val helperLabourLoadingUnloadingInfo: String,
    val partnerEarningLabel: String,
    val retryText: String,
    val tdsTitle: String,
    val tdsSubtitle: String,
    val taxes: String,
    val netPartnerEarning: String,
    val yourEarnings: String,
) : FormattedStrings
