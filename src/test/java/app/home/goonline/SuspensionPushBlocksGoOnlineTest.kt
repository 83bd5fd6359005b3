package app.home.goonline

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.di.factories3.AppModule
import app.online.block.BlockState
import com.zenrevan.android.driverapp.data.suspension.SuspensionApiModel
import com.zenrevan.android.driverapp.model.notifications.SuspensionNotification
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.usecases.communication.Priority
import kotlinx.coroutines.cancel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import suspension2.AccountStatus

/**
 * Issue 7, job 4 (see why I can't go online): an account-suspension push handed to
 * MainApplication goes through the app graph's notification handler into its suspension
 * notification repository; the activity graph's go-online status repository (the one the home
 * reads) turns from allowed to blocked with the suspension as its reason.
 */
@RunWith(RobolectricTestRunner::class)
class SuspensionPushBlocksGoOnlineTest {

    @Test
    fun anAccountSuspensionPushBlocksGoingOnline() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        try {
            pushBlocksGoingOnline(app)
        } finally {
            // The app graph initializes WorkManager, whose instance is static and outlives this test's
            // application in the JVM: the next test's graph would fail to initialize it again ("already
            // initialized"), and with it the notification handler. Drop it, and end this app's work.
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            app.cancel()
        }
    }

    private fun pushBlocksGoingOnline(app: MainApplication) {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val goOnline = app.appComponent.mainActivityComponentFactory().create(AppModule(activity)).goOnlineStatusRepository()
        awaitState(goOnline) { it == BlockState.Unblocked }

        val now = System.currentTimeMillis()
        val suspended = SuspensionApiModel.Suspended("Account suspended", "Documents expired", "Contact support",
            SuspensionApiModel.Suspended.SuspensionReasonCode.Unknown, null, "#FF0000", SuspensionApiModel.Suspended.ActionType.NONE)
        app.onNewNotification(SuspensionNotification(now, "svc", now + 3_600_000, SuspensionNotification.Account(suspended), Priority.ORDER))

        val state = awaitState(goOnline) { it is BlockState.Blocked }
        val reason = (state as BlockState.Blocked).reason
        assertTrue(reason.toString(), reason is BlockState.Blocked.BlockReason.SuspendedReason &&
            reason.suspension is AccountStatus.Suspended)
    }

    private fun awaitState(repo: GoOnlineStatusRepository, done: (BlockState?) -> Boolean): BlockState? {
        for (i in 0 until 4000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(repo.value)) return repo.value
            Thread.sleep(5)
        }
        throw AssertionError("go-online status stayed ${repo.value}")
    }
}
