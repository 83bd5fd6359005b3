/*
 * Exposes a single LocationConfig value to callers that need location settings.
 */
package locationconfig

import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfig

interface LocationConfigProvider {
    val locationConfig: LocationConfig
}
