/*
 * Declares a handler invoked with a trip audit config and file reference.
 */
package audit2

import download.FileRef
import driver.trip.TwoWAuditConfig

interface AuditFileHandler {
    operator fun invoke(auditConfig: TwoWAuditConfig, file: FileRef)
}
