/*
 * Toggles the full-video state by handing the change to the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

internal suspend fun TalveVanConfiguratorInteractor.toggleFullVideoClicksCoroutine() {
    reducer.updateFullVideoState()
}
