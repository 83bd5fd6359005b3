/*
 * Declares a source of the record-audio permission request.
 */
package app.permissions3

import app.permissions2.PermissionRequest as PermissionRequest2

interface AudioRecordPermissionRequest {
    fun invoke(): PermissionRequest2
}
