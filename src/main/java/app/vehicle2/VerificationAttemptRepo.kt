/*
 * Declares the suspend call that records a verification attempt for a driver's branding audit.
 */
package app.vehicle2

import `in`.porter.driverapp.shared.root.branding.data.models.VerificationAttemptRequest

interface VerificationAttemptRepo {
    suspend fun createVerificationAttempt(
        driverId: String,
        auditId: String,
        verificationRequest: VerificationAttemptRequest
    )
}
