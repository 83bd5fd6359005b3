/*
 * Two-valued microphone permission result, copied from params into the view model.
 */
package obtevo

sealed class MicPermissionState {
    object Granted : MicPermissionState()

    object Denied : MicPermissionState()
}
