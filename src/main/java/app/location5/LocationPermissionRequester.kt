/*
 * Requests fine location permission and reduces the outcome to a Boolean that is true only when
 * the permission is granted.
 */
package app.location5

import io.reactivex.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import io.reactivex.Single
import app.location.tracking.PermissionChecker
import app.permission3.PermissionRequester
import app.permission3.PermissionResult
import com.zenrevan.android.driverapp.ui.main_application.MainApplication

class LocationPermissionRequester(
    private val application: MainApplication,
) : PermissionChecker {
    /**
     * The request is subscribed on the Android main thread, and each PermissionResult is then
     * turned into a Single by mapPermissionResult.
     */
    override fun invoke(): Single<Boolean> = PermissionRequester(
        mainApplication = application,
        permission = "android.permission.ACCESS_FINE_LOCATION",
        requestCode = 17,
    ).requestPermission()
        .subscribeOn(MainThreadSchedulers.mainThread()).flatMap { mapPermissionResult(it) }

    private fun mapPermissionResult(permissionAction: PermissionResult): Single<Boolean> = when (permissionAction) {
        PermissionResult.GRANTED -> Single.just(true)
        PermissionResult.SETTINGS_LAUNCHED,
        PermissionResult.DISCARDED,
        PermissionResult.HANDED_OVER,
        -> Single.just(false)
        // DENIED and NEVER_SELECTED are not mapped to a value. Their exception is thrown inside
        // flatMap, so the returned Single fails with an error rather than emitting false.
        PermissionResult.DENIED,
        PermissionResult.NEVER_SELECTED,
        -> throw RuntimeException("Unhandled result: $permissionAction")
    }
}
