package `in`.porter.driverapp.shared.vernac

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

/**
 * The "tds_deduction_details_info" strings group of PartnerStrings; no code reads a field of it yet.
 */
@Serializable
class ZendeTorStrings : FormattedStrings
