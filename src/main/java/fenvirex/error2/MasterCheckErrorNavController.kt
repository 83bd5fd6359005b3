/*
 * Shows the error screen for a failed device check in the main activity's bottom frame, and
 * removes it again. attach stores the checker and turns it into FenviRexErrorParams with the
 * current online and in-order state. If the weakly held activity is a MainActivity, attach then
 * builds the error router through FenviRexErrorBuilder and hands it to RouterAttacher. The nested
 * listener handles closing: dismiss detaches the router, and onDismiss tells the stored checker
 * that its dialog is no longer showing.
 */
package fenvirex.error2

import android.app.Activity
import app.data.order.OrderDetailsDao
import app.host.RouterAttacher
import app.issues.IssueChecker
import app.prefs4.AppState
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.zenrevan.android.driverapp.util.checkers.AirplaneChecker
import com.zenrevan.android.driverapp.util.checkers.AutoTimeChecker
import com.zenrevan.android.driverapp.util.checkers.BaseChecker
import com.zenrevan.android.driverapp.util.checkers.InternetConnectionChecker
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker
import com.zenrevan.android.driverapp.util.checkers.OverlayPermissionChecker
import com.zenrevan.android.driverapp.util.checkers.PostNotificationChecker
import com.zenrevan.android.driverapp.util.checkers.SlowNetworkChecker
import fenvirex.error.FenviRexErrorDependency
import fenvirex.error.FenviRexErrorListener
import fenvirex.error.FenviRexErrorParams
import java.lang.ref.WeakReference

/**
 * The view group is resolved once, at construction, from the activity's binding; if the activity
 * is already gone or is not a MainActivity, it is a weak reference to null.
 */
class MasterCheckErrorNavController(
    private val application: MainApplication,
    private val activity: WeakReference<Activity?>,
    private val appState: AppState,
    private val orderRepository: OrderDetailsDao

) : RouterAttacher(
    activity = activity,
    viewGroup = WeakReference(
        (activity.get() as? MainActivity)?.binding?.bottomFrame
    ),
    false
) {

    /**
     * Last checker passed to attach, kept so the dialog listener can reset its showing flag; each
     * later attach overwrites it.
     */
    private var checker: BaseChecker? = null

    private suspend fun buildParams(
        checker: BaseChecker,
        gpsStateCheckFailure: Exception?
    ): FenviRexErrorParams {
        // The flow is always UNDEFINED_FLOW, and gpsStateCheckFailure is passed through unchanged,
        // including when it is null.
        val params = FenviRexErrorParams(
            mapCheckerType(checker),
            appState.isOnline(),
            orderRepository.inOrder(),
            gpsStateCheckFailure,
            AppFlow.UNDEFINED_FLOW
        )
        return params
    }

    private fun mapCheckerType(checker: BaseChecker): IssueChecker {
        // Branches are tested from top to bottom, so a checker that matches more than one type
        // gets the first match; for example, an AutoTimeChecker yields AUTO_TIME_CHECKER.
        return when (checker) {
            is AirplaneChecker -> {
                IssueChecker.AIRPLANE_CHECKER
            }

            is AutoTimeChecker -> {
                IssueChecker.AUTO_TIME_CHECKER
            }

            is InternetConnectionChecker -> {
                IssueChecker.INTERNET_CONNECTION_CHECKER
            }

            is LocationAccuracyChecker -> {
                IssueChecker.LOCATION_ACCURACY_CHECKER
            }

            is SlowNetworkChecker -> {
                IssueChecker.SLOW_NETWORK_CHECKER
            }

            is PostNotificationChecker -> IssueChecker.POST_NOTIFICATION_CHECKER

            is OverlayPermissionChecker -> IssueChecker.OVERLAY_PERMISSION_CHECKER

            else -> {
                // Any other BaseChecker throws IllegalStateException here, so attach stops before
                // anything is shown, although this.checker has already been replaced.
                error("Illegal checker type = $checker")
            }
        }
    }


    suspend fun attach(
        checker: BaseChecker,
        gpsStateCheckFailure: Exception?
    ) {
        this.checker = checker
        val fenviRexErrorParam = buildParams(checker, gpsStateCheckFailure)

        val fenviRexErrorDependency =
            FenviRexErrorDependency(fenviRexErrorParam, DialogListener())

        val activity = this.activity.get()

        // For any other activity, or one that has already been collected, nothing is attached,
        // though the checker and params are still set.
        if (activity is MainActivity) {
            attach {
                val mainAppComponent: MainApplicationComponent =
                    application.appComponent

                // The frame is taken from the live activity, not from the view group captured at
                // construction.
                val fenviRexLyt = activity.binding.bottomFrame

                FenviRexErrorBuilder.build(
                    appComponent = mainAppComponent,
                    activity = activity,
                    parentViewGroup = fenviRexLyt,
                    sharedDependency = fenviRexErrorDependency
                )
            }
        }
    }

    fun detach() {
        detachAttachedRouter()
    }

    /**
     * Declared inner so both callbacks can reach this controller's detach and checker.
     */
    private inner class DialogListener : FenviRexErrorListener {

        override fun dismiss() {
            detach()
        }


        override fun onDismiss() {
            // Reads checker at call time, so after a newer attach it resets the newest checker; it
            // does nothing while checker is null.
            checker?.setShowingDialog(false)
        }


    }


}
