/*
 * Builds navigation metadata from the coordinates, then hands it to navigationLauncher to start
 * navigation.
 */
package `in`.porter.driverapp.shared.root.loggedin.jalmelor

internal suspend fun JalmeLorContainerInteractor.scheduleOrderNavigateCoroutine(
    latitude: Double,
    longitude: Double,
) {
    val metadata = createNavigationModel(latitude, longitude)
    navigationLauncher.navigate(metadata)
}
