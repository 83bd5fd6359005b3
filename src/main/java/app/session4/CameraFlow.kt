package app.session4

import android.Manifest
import android.os.Build
import app.permission3.ActivityPermissionContext
import app.permission3.PermissionResult
import kotlinx.coroutines.rx2.await

/**
 * Asks for the storage read permission before a file is picked from storage. The manifest
 * declares READ_EXTERNAL_STORAGE only up to API 32, so from API 33 on no request is made and
 * the answer is true.
 */
class CameraFlow(private val permissionRequester: ActivityPermissionContext) {

    suspend operator fun invoke(): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) return true
        val result = permissionRequester
            .request(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .await()
        return result == PermissionResult.GRANTED
    }
}
