package com.zenrevan.android.driverapp.ui.main_activity

import android.Manifest
import android.os.Looper.getMainLooper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import app.root.rib.RootCommand
import app.shared.model.AppFlow
import com.zenrevan.android.driverapp.StartTest
import com.zenrevan.android.driverapp.model.notifications.AppConfigUpdateNotification
import com.zenrevan.android.driverapp.model.notifications.CancelNotification
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.entities.appconfig.AppConfigDetails
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.home.HomeAcceptOrderAction
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main activity's own jobs from the program's start: the master check (FenviRex, as
 * the activity's graph builds it) hands on its combined result; and a customer's cancellation that
 * carries its reasons, arriving while an order is up, asks the root for the cancellation sheet
 * (ringing), whose button asks the root to close it again; and a notification that arrives before
 * home has attached waits for it and is handled once home attaches. (A chained order's way from its push to its accept
 * screen is home2.NewOrderOnHomeTest's.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.ShadowGoogleApiAvailability::class])
class MainActivityJobsTest {

    @Test
    fun theMasterCheckEmitsItsCombinedResult() = started { activity ->
        val app = activity.application
        // The checks ask for these first and wait for the driver's answer; this device has granted them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        val scope = CoroutineScope(Dispatchers.Default)
        try {
            val results = scope.async { withTimeout(20_000) { activity.appSupportUsecase.get().doChecks(strict = false).toList() } }
            await { results.isCompleted }
            // In airplane mode the combined result fails.
            assertEquals(listOf(false), runBlocking { results.await() })
        } finally {
            scope.cancel()
            // The failed checks raised their fix-it screen; the flag that holds back the next one is
            // shared by all checkers for the JVM (the screen's own close clears it).
            activity.locationAccuracyChecker.get().setShowingDialog(false)
        }
    }

    @Test
    fun aCancellationWithItsReasonsAsksTheRootForTheCancellationSheet() = started { activity ->
        val asked = CopyOnWriteArrayList<RootCommand>()
        val watcher = activity.launch {
            activity.rootLaunchModeFlow.collect { (it as? RootViewState.LoggedInMode.LoggedInActual)?.let { asked += it.type } }
        }
        try {
            activity.setOrderEvent(HomeAcceptOrderAction.AcceptOrderOverlayAttached)
            val now = System.currentTimeMillis()
            val reasons = """{"cancel_message":"Order cancelled","cancel_reason":"Customer changed plans","cancel_subtext":"Booked by mistake"}"""
            activity.onNewNotification(CancelNotification(now, "svc", now + 3_600_000, "ORD-9", "Your order was cancelled", reasons, 1L, false), false)

            await { asked.any { it is RootCommand.AttachCancellationNotificationBottomSheet } }
            val sheet = asked.filterIsInstance<RootCommand.AttachCancellationNotificationBottomSheet>().single()
                .cancellationNotificationBottomSheetDependency
            assertEquals("Order cancelled", sheet.params.title)
            assertEquals("Customer changed plans", sheet.params.reason)
            assertEquals("Booked by mistake", sheet.params.reasonDescription)
            assertEquals(AppFlow.OLC_FLOW, sheet.params.flowName)

            // The sheet's button closes it and stops the ringing.
            runBlocking { sheet.listener.onCTAClick() }
            await { RootCommand.DetachCancellationNotificationBottomSheet in asked }
        } finally {
            watcher.cancel()
        }
    }

    @Test
    fun aNotificationThatArrivesBeforeHomeIsHandledOnceHomeAttaches() = started { activity ->
        assertEquals(false, activity.homeAttachedStream.value)
        val now = System.currentTimeMillis()
        val config = AppConfigDetails(driverName = "Ravi before home")
        activity.onNewNotification(AppConfigUpdateNotification(now, "svc", now + 3_600_000, now, config), false)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotEquals("Ravi before home", activity.appConfigRepo.appConfig.driverName)

        // What onHomeAttached sets (its in-app update step, which asks the backend, is left out here).
        activity.homeAttachedStream.value = true
        await { activity.appConfigRepo.appConfig.driverName == "Ravi before home" }
    }

    private fun started(job: (MainActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a60")
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
            job(activity)
        } finally {
            // WorkManager's instance is static and outlives this test's application (see SuspensionPushBlocksGoOnlineTest).
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun await(done: () -> Boolean) {
        for (i in 0 until 400) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }
}
