/*
 * Requests runtime permissions and returns the user's answer as a Single. At the first permission
 * not granted, requestPermission turns away codes already pending; otherwise it sends a serialized
 * PermissionRequest to MainActivity in an intent, records the code in UserResultTracker and waits
 * on its tracker for a result with the same code. DENIED repeats the request, and NEVER_SELECTED
 * shows a rationale dialog that leads to the app's settings page. The init block injects the
 * lateinit fields before any method can run.
 */
package app.permission3

import analytics5.JsonMapper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.logging3.ActivityLogger
import app.permission3.PermissionResult.DENIED
import app.permission3.PermissionResult.GRANTED
import app.permission3.PermissionResult.NEVER_SELECTED
import app.platform.PopupDialog
import app.util5.toValueOrNull
import com.fasterxml.jackson.core.JsonProcessingException
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import com.zenrevan.android.driverapp.util.PermissionRequest
import `in`.porter.driverapp.shared.base.ui.PermissionStrings
import java.util.Arrays
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LocaleManager
import logger.android.LoggerProvider
import io.reactivex.Single

class PermissionRequester(
    private val mainApplication: MainApplication,
    private val permissions: Array<out String>,
    private val requestCode: Int,
    private val handoverPermissionRequestHandling: Boolean = false // By default the result is handled here and not handed over to a usecase
) {

    companion object : LoggerProvider

    @Inject
    lateinit var objectMapper: JsonMapper

    @Inject
    lateinit var userResultTracker: UserResultTracker

    @Inject
    lateinit var permissionLogger: LocaleManager

    init {
        mainApplication.appComponent.inject(this)
    }

    constructor(mainApplication: MainApplication, permission: String, requestCode: Int, handedOver: Boolean = false) :
        this(
            mainApplication,
            arrayOf(permission),
            requestCode,
            handedOver
        )

    /**
     * Loaded lazily, so the strings repository is queried only when a dialog title or message is
     * first needed.
     */
    private val stringsLazy = lazy {
        loadStrings()
    }

    val strings: PermissionStrings
        get() = stringsLazy.value

    private fun getPermissionMessage(): String {
        // The first matching branch wins, so an array holding both ACCESS_FINE_LOCATION and
        // ACCESS_BACKGROUND_LOCATION gets the background message; permissions not listed fall to
        // the else branch.
        return when {
            permissions.contains(Manifest.permission.READ_PHONE_STATE) -> strings.phoneStatePermissionMessage
            permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> strings.backgroundLocationPermissionMessage
            permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> strings.locationPermissionMessage
            permissions.contains(Manifest.permission.POST_NOTIFICATIONS) -> strings.postNotificationPermissionMsgHtml
            else -> ""
        }
    }

    private fun showPermissionRationale() {
        // Without a main activity there is nothing to host the dialog, so the settings page opens
        // straight away.
        val activityOpt = mainApplication.mainActivityOpt.toValueOrNull()
        activityOpt?.let {
            // The dialog cannot be cancelled and its callback ignores both arguments, so whenever
            // the callback fires the app settings open.
            PopupDialog(
                it,
                logger,
                strings.requestPermissionTitle,
                getPermissionMessage(),
                Priority.DONT_DISTURB,
                isCancelable = false,
                callback = { _, _ -> onRationaleConfirmed() },
            ).showPopupDialog()
        } ?: run {
            openAppSettings()
        }
    }

    private fun onRationaleConfirmed() {
        openAppSettings()
    }

    private fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + mainApplication.packageName)
        )
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The intent is started from the application rather than an activity, which Android allows
        // only with FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        ActivityLogger.startActivityLogged(mainApplication, intent, "PermissionRequester")
    }

    private fun loadStrings(): PermissionStrings {
        return mainApplication.stringsRepo.get().getScreenStrings("permission") as PermissionStrings
    }

    fun requestPermission(): Single<PermissionResult> {
        logger.info(message = { "Checking permissions: ${Arrays.toString(permissions)}" }, tag = "PermissionRequester")
        // Returns at the first permission not yet granted, while the launched request still covers
        // the whole array.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(mainApplication, permission) != PackageManager.PERMISSION_GRANTED) {

                // A code still pending from an earlier call is not requested again; the caller
                // gets DISCARDED instead of a second prompt.
                if (userResultTracker.isCodeRequested(requestCode)) {
                    logger.warn(message = { "Permission already request with code: $requestCode" }, tag = "PermissionRequester")
                    return Single.just(PermissionResult.DISCARDED)
                }

                if (userResultTracker.isCodeHandedOver(requestCode)) {
                    return Single.just(PermissionResult.HANDED_OVER)
                }

                // If the Permission is not granted
                logger.info(message = { "Requesting permission" }, tag = "PermissionRequester")
                val request = PermissionRequest(permissions, requestCode)
                try {
                    val serlializedRequest = objectMapper.serializeToStringNonSuspend(request)
                    val intent = MainActivity.getLaunchingIntent(mainApplication)
                    intent.action = "com.zenrevan.android.driverapp.request_permission"
                    intent.putExtra("permission_request_data", serlializedRequest)
                    // The activity starts asynchronously on the IO dispatcher, so the code is
                    // recorded below without waiting for the launch.
                    mainApplication.appComponent.appLevelCoroutineScope().launch(Dispatchers.IO) {
                        ActivityLogger.startActivityLogged(mainApplication, intent, "PermissionRequester")
                    }
                    if (handoverPermissionRequestHandling)
                        userResultTracker.addHandedOverRequestCode(requestCode)
                    else
                        userResultTracker.addRequestedCode(requestCode)
                } catch (e: JsonProcessingException) {
                    // On a serialization failure the code is not recorded, and the error surfaces
                    // as an unchecked exception.
                    throw RuntimeException(e)
                }
                return observeResult()
            }
        }
        // Reached only when every permission is already granted, which includes an empty array.
        return Single.just(PermissionResult.GRANTED)
    }

    /**
     * Waits for the first tracker result carrying this request code; the tracker does not replay,
     * so only results published after subscription are seen.
     */
    private fun observeResult(): Single<PermissionResult> =
        userResultTracker.tracker
            .filter { result -> result.requestCode == requestCode }
            .firstOrError()
            .map { requestResult -> requestResult.result }
            .flatMap { result ->
                when (result) {
                    GRANTED -> Single.just(result)
                    // Asks again; the tracker has already removed a requested code, so the retry
                    // launches a fresh request rather than returning DISCARDED.
                    DENIED -> requestPermission()
                    NEVER_SELECTED -> {
                        showPermissionRationale() // User clicked on denied by checking the checkbox that says never ask again.
                        Single.just(PermissionResult.SETTINGS_LAUNCHED)
                    }
                    // The tracker only publishes GRANTED, DENIED or NEVER_SELECTED, so any of
                    // these values reaching here fails the Single.
                    PermissionResult.SETTINGS_LAUNCHED, PermissionResult.DISCARDED, PermissionResult.HANDED_OVER ->
                        throw IllegalArgumentException("Unexpected permissionResult = $result")
                }
            }
}
