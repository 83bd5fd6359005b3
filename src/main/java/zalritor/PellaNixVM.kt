package zalritor

import app.vehicle.VerificationInfo
import color.Color2

/**
 * ZalriTorMapper copies every field here straight from the sheet params.
 */
data class PellaNixVM(
    val title: String,
    val titleColor: Color2,
    val verificationInfo: List<VerificationInfo>,
    val primaryCTALabel: String
)
