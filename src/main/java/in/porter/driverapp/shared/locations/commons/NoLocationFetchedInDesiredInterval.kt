/*
 * Sealed exception family for a missed location fix; the five subclasses differ only in type, each
 * forwarding its cause unchanged to the base, which builds the message "No location fetched, "
 * plus the cause's string form. Sealing lets a when over these types be exhaustive.
 */
package `in`.porter.driverapp.shared.locations.commons

import driver.location2.NoLocationFetchedInDesiredIntervalCauses as NoLocationFetchedCauses

sealed class NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
    Exception("No location fetched, $noLocationFetchedInDesiredIntervalCauses") {

    /**
     * Empty companion, present so extension functions can be declared on the type itself.
     */
    companion object

    class LocationPermissionNotGranted(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
        NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses)

    class LocationServiceNotRunning(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
        NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses)

    class GpsOff(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
        NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses)

    class AppInBackgroundAndBubbleNotShown(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
        NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses)

    class ReasonUnknown(noLocationFetchedInDesiredIntervalCauses: NoLocationFetchedCauses) :
        NoLocationFetchedInDesiredInterval(noLocationFetchedInDesiredIntervalCauses)
}
