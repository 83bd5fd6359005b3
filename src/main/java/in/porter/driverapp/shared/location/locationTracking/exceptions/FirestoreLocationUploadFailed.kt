/*
 * Exception subtype with no message or cause; its class alone signals the failure.
 */
package `in`.porter.driverapp.shared.location.locationTracking.exceptions

class FirestoreLocationUploadFailed : Exception()
