/*
 * Builds a default location request config for a mode, taking the interval and priority straight
 * from that mode's own defaultTimeInterval and priority.
 */
package driver.location2

import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode

fun LocationMode.getDefaultRequestConfig(): LocationConfigItem =
    LocationConfigItem(
        locationMode = this,
        interval = defaultTimeInterval,
        priority = priority
    )
