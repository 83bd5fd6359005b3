/*
 * Watches the primary role stream and, whenever it moves to a different role whose type is driver,
 * runs the lazily created TrackAppsStarter. Consecutive roles with the same type and id are
 * dropped before the driver filter.
 */
package app.factories

import dagger.Lazy
import app.tracking.TrackAppsStarter
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.data.auth.Role
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal class StartTrackingInstalledApps(
    private val authRepository: AuthRepository,
    private val initEldaLio: Lazy<TrackAppsStarter>
) {
    private fun isSameRole(prev: Role, curr: Role): Boolean = prev.type == curr.type && prev.id == curr.id
    /**
     * Suspends for as long as the role stream keeps emitting.
     */
    suspend operator fun invoke() {
        authRepository.primaryRoleStream
            .distinctUntilChanged { prev, curr ->
                isSameRole(prev, curr)
            }
            .filter { it.type == Role.Type.driver }
            .collect {
                initEldaLio.get().invoke()
            }
    }
}
