package driver.location2

import `in`.porter.driverapp.shared.locations.commons.entities.LocationConfigItem
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode2

/**
 * Builds a config keyed by this mode, using the mode's own default interval and priority.
 */
fun LocationMode2.getDefaultRequestConfig(): LocationConfigItem =
    LocationConfigItem(
        key = this,
        timeInterval = defaultTimeInterval,
        priority = priority
    )
