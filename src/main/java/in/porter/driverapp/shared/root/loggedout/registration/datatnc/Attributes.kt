/*
 * Models the timestamps, locale and upload agreement document wrapper of one item.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.datatnc

import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
  val createdAt: String,
  val updatedAt: String,
  val publishedAt: String,
  val locale: String,
  val uploadAgreementDoc: UploadAgreementDocWrapper
)
