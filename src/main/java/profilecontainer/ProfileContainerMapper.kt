/*
 * Builds the profile container view model from params, strings and the platform app version.
 */
package profilecontainer

import app.mvi.StringScreen
import state.placeholder.EmptyState
import `in`.porter.driverapp.shared.root.loggedin.profile.profilecontainer.ProfileContainerStrings
import profile.container.ProfileContainerParams
import profile.container.ProfileHostDependencies

class ProfileContainerMapper(
  private val strings: ProfileContainerStrings,
  private val platformDependency: ProfileHostDependencies
) : StringScreen<ProfileContainerParams, EmptyState, ProfileContainerVM>() {

  override fun map(params: ProfileContainerParams, state: EmptyState): ProfileContainerVM {
    // The label and version are joined with one space, so label "App" and version "X" give "App
    // X". myVehicles is null unless isOwnerRole and showMyVehicles are both true.
    return ProfileContainerVM(
      toolbar = strings.toolbar,
      appVersion = strings.appVersion.plus(" ${platformDependency.appVersion}"),
      myVehicles = strings.myVehicles.takeIf { params.isOwnerRole && params.showMyVehicles }
    )
  }
}
