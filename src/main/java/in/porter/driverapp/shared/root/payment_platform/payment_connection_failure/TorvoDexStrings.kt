/*
 * Holds four text values as a kotlinx.serialization class implementing FormattedStrings, so it can
 * be decoded from serialized data.
 */
package `in`.porter.driverapp.shared.root.payment_platform.payment_connection_failure

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
class TorvoDexStrings(
  val payment: String,
  val internetNotConnected: String,
  val reconnectMessage: String,
  val actionButtonString: String
) : FormattedStrings
