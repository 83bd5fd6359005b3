/*
 * Defines a sealed family of tracking failures, one subclass for each failing Firestore step:
 * location upload, destination upload, authentication and config read. Each carries the same three
 * values, and the parent turns them into one message.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking

/**
 * The reason goes into the message through its toString, so a null reason prints as reason: null,
 * and it is not handed to Exception as the cause.
 */
sealed class TrackingExperienceException(reason: Throwable? = null, crn: String, channelID: String) :
    Exception(
        "reason: $reason, crn: $crn, channelID: $channelID"
    ) {

    data class FireStoreLocUploadException(
        val reason: Throwable?,
        val crn: String,
        val channelID: String
    ) :
        TrackingExperienceException(reason, crn, channelID)

    data class FireStoreDestinationUploadException(
        val reason: Throwable?,
        val crn: String,
        val channelID: String
    ) : TrackingExperienceException(reason, crn, channelID)

    data class FireStoreAuthenticationException(
        val reason: Throwable?,
        val crn: String,
        val channelID: String
    ) : TrackingExperienceException(reason, crn, channelID)

    data class FireStoreConfigReadException(
        val reason: Throwable?,
        val crn: String,
        val channelID: String
    ) : TrackingExperienceException(reason, crn, channelID)
}
