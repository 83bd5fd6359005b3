/*
 * Bare Exception subtype with no message or cause; callers match its type.
 */
package `in`.porter.driverapp.shared.location.locationTracking.exceptions

class FetchChannelIdFailedException : Exception()
