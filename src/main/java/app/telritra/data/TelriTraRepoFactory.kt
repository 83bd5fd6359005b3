/*
 * Wires a PelnoVexRepoImpl with a fresh TelriTraMapper and the given service and preferences. It
 * returns only the OnboardeeDataSource interface, so callers never see the implementation.
 */
package app.telritra.data

import app.onboarding4.OnboardeeDataSource
import app.userprefs.UserPrefsWrapper

internal class TelriTraRepoFactory {
    companion object {
        fun create(
            service: TelriTraService,
            rootPrefs: UserPrefsWrapper
        ): OnboardeeDataSource {
            return PelnoVexRepoImpl(
                service = service,
                mapper = TelriTraMapper(),
                rootPrefs = rootPrefs
            )
        }
    }
}
