/*
 * Resolves the record-audio permission by building the request and passing it to the resolving
 * checker; the call returns normally only when the permission is granted and otherwise throws
 * RecordAudioPermissionException.
 */
package app.permissions3

import app.permissions2.ResolvingPermissionChecker
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException

class ResolveRecordAudioPermission(
    private val getAudioRecordPermissionRequest: AudioRecordPermissionRequest,
    private val resolvingPermissionChecker: ResolvingPermissionChecker
) {
    suspend operator fun invoke() {
        val permissionRequest = getAudioRecordPermissionRequest.invoke()

        val isGranted = resolvingPermissionChecker.requestPermission(permissionRequest)

        if (!isGranted) {
            throw RecordAudioPermissionException
        }
    }
}
