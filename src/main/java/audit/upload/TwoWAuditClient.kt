/*
 * Asks the server to trigger a driver audit by POSTing to drivers/audits/trigger. A success reply
 * is decoded as TwoWAuditResponse and an error reply as ErrorResponse. The request body is a
 * TwoWAuditRequest built from the driver UUID and the trip action, serialized with the same Json
 * instance that decodes the reply.
 */
package audit.upload

import app.http.post
import driver.trip.TripAction
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.data.service.entities.TwoWAuditRequest
import `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.data.service.entities.TwoWAuditResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json

class TwoWAuditClient(
  private val client: HttpClient,
  private val json: Json
) {
  suspend fun fetchAudit(auditEventType: TripAction, driverUUid: String): TwoWAuditResponse =
    client.post(
      json = json,
      responseSerializer = TwoWAuditResponse.serializer(),
      errorSerializer = ErrorResponse.serializer()
    ) {
      url {
        path(
          "drivers",
          "audits",
          "trigger"
        )
      }
      // eventType takes auditEventType.name, the enum constant's declared name, so renaming a
      // TripAction constant changes the value sent to the server.
      setBody(
        (TwoWAuditRequest(driverUUID = driverUUid, eventType = auditEventType.name)).httpSerializeV3(json, TwoWAuditRequest.serializer())
      )
    }
}
