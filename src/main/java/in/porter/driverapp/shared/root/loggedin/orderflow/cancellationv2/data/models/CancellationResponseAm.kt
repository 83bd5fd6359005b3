/*
 * Holds a decoded payload: a required body and footer, plus a header that defaults to null when
 * absent.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CancellationResponseAm(
    val header: HeaderAM? = null,
    val body: CancellationBodyAM,
    val footer: FooterAM
)
