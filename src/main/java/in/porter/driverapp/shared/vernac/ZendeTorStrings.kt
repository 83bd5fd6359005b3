package `in`.porter.driverapp.shared.vernac

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "tds_deduction_details_info" strings group of PartnerStrings: the TDS details screen's texts.
 */
@Serializable
data class ZendeTorStrings(
    val title: String,
    val orderLabel: String,
    val partnerEarningsLabel: String,
    val tdsDeductedLabel: String,
    val tdsRateLabel: String,
    val knowMoreTitle: String,
    val reduceTdsTxt: String,
    val mandatoryTxt: String,
) : FormattedStrings
