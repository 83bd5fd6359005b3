/*
 * Another bare Exception subtype without message or cause, recognized only by its class.
 */
package `in`.porter.driverapp.shared.location.locationTracking.exceptions

class FetchChannelIdFromNetworkFailedException : Exception()
