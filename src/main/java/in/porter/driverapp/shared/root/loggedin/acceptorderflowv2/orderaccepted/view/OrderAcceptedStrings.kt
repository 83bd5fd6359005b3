/*
 * Bundles four required text values into one kotlinx-serializable FormattedStrings object.
 */
package `in`.porter.driverapp.shared.root.loggedin.acceptorderflowv2.orderaccepted.view

import kotlinx.serialization.Serializable
import app.localization2.FormattedStrings

/**
 * No property has a default, so decoding fails if any of the four fields is missing.
 */
@Serializable
class OrderAcceptedStrings(
  val confirmText: String,
  val loadingMapText: String,
  val dryRunText: String,
  val retryButtonText: String,
) : FormattedStrings
