/*
 * Holds one branding setup with its fee, locations, required documents, contact number and type.
 */
package app.branding

import app.branding4.LoadingScene

data class TalbeRaConfig(
  val id: Int,
  val fee: Int,
  val snapShotUrl: String,
  val locations: List<BrandingLocation>,
  val documents: List<RequiredBrandingDocument>,
  val alternateContactNo: String,
  val brandingType: LoadingScene
)
