/*
 * Builds the record-audio permission request from string resources: invoke pairs the fixed
 * RecordAudio permission with two dialog configurations, one for the in-app rationale and one for
 * sending the user to settings. Both dialogs share the same title string and differ in message
 * text and whether they can be cancelled.
 */
package app.permissions3

import android.content.Context
import app.permission2.AppPermission
import app.permission2.PermissionDialogParams
import app.permissions2.PermissionRequest as PermissionRequest2
import resources.ids.StringIds

class RecordAudioPermissionRequest(private val context: Context) : AudioRecordPermissionRequest {

    override fun invoke(): PermissionRequest2 {
        return PermissionRequest2(
            permission = AppPermission.RecordAudio,
            rationaleParams = buildPermissionRationale(),
            settingsParams = buildSettingsRationale()
        )
    }

    private fun buildPermissionRationale(): PermissionDialogParams {
        val title = context.getString(StringIds.record_audio_permission_title)
        val message = context.getString(StringIds.record_audio_permission_message)

        return PermissionDialogParams(
            allowCancel = true,
            title = title,
            message = message
        )
    }

    /**
     * Unlike the rationale dialog, this one cannot be cancelled and uses the from-settings message
     * text.
     */
    private fun buildSettingsRationale(): PermissionDialogParams {
        val title = context.getString(StringIds.record_audio_permission_title)
        val message = context.getString(StringIds.record_audio_permission_from_settings_message)

        return PermissionDialogParams(
            allowCancel = false,
            title = title,
            message = message
        )
    }
}
