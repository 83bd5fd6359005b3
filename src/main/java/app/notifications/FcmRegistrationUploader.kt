/*
 * Suspending contract that uploads an FcmRegistrationIdRequest and returns nothing to the caller.
 */
package app.notifications

import `in`.porter.driverapp.shared.root.notifications.FcmRegistrationIdRequest

interface FcmRegistrationUploader {
    suspend fun uploadRegistrationId(request: FcmRegistrationIdRequest)
}
