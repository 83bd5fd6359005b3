/*
 * Audit backend calls: fetch an audit config for an event type and driver, upload a file to a
 * presigned URL, and mark an audit complete.
 */
package renlatec

import download.FileRef
import driver.trip.TripAction
import driver.trip.TwoWAuditConfig
import io.ktor.client.statement.HttpResponse

interface TwoWZalriRoApi {
    suspend fun fetchAudit(auditEventType: TripAction, driverId: String): TwoWAuditConfig
    suspend fun uploadImage(preSignedUrl: String, file: FileRef): HttpResponse
    suspend fun markAuditComplete(twoWAuditConfig: TwoWAuditConfig)
}
