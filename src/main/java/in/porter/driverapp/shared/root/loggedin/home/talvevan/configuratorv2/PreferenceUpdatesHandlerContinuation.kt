/*
 * Passes each preference id received from the updates stream to the reducer's updatePreference.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2

internal class PreferenceUpdatesHandlerContinuation(
    private val interactor: TalveVanConfiguratorInteractor,
) {
    suspend operator fun invoke(input: String) {
        interactor.reducer.updatePreference(id = input)
    }
}
