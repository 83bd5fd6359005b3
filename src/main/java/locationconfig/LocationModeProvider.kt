/*
 * Exposes the location mode as a Flow that collectors observe over time.
 */
package locationconfig

import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode

interface LocationModeProvider {
    val locationMode: Flow<LocationMode>
}
