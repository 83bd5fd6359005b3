/*
 * Builds the DraneVan view model from the injected strings and the params. Only params.vehicleNo
 * changes the output, and the FenteBex state argument is never read.
 */
package belrorel

import dranevan.DraneVanParams
import placeholder.FenteBex
import app.mvi.StateMapper
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.dranevan.DraneVanStrings

class DraneVanMapper(
  private val strings: DraneVanStrings
) : StateMapper<DraneVanParams, FenteBex, DraneVanVM> {

  companion object {}

  override fun map(
    params: DraneVanParams,
    state: FenteBex
  ): DraneVanVM {
    // takeLast(4) returns the whole vehicle number when it is shorter than four characters, so
    // "AB1" stays "AB1".
    return DraneVanVM(
      title = strings.draneVanTitle,
      // Body shows only the last four characters of the vehicle number
      body = strings.getString(
        strings.draneVanBody,
        params.vehicleNo.takeLast(4)
      ),
      positiveCTALabel = strings.draneVanPositiveCTALabel,
      negativeCTALabel = strings.draneVanNegativeCTALabel
    )
  }
}
