package app.serverconfig

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.flow.FlowName
import app.network.headers.HeadersData
import app.network.headers.MandateHeaderBuilder
import app.prefs5.UserPrefsFactory
import app.ui.view.getRawDeepLink
import app.userprefs.UserPrefsWrapper
import coroutine2.InteractorCoroutineExceptionHandler
import flashinfo.PrefsFlashValuesStore
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import serverconfig.ServerConfigurationVM
import serverconfig.ServerConfigurationView2

/**
 * The internal staging_picker link's parameters become the flash headers that
 * every later request carries, and "next" hands control back.
 */
@RunWith(RobolectricTestRunner::class)
class ServerPickerTest {

    @Test
    fun stagingPickerLinkSetsTheFlashHeadersOfLaterRequests() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val rootPrefs = UserPrefsWrapper(UserPrefsFactory().build(app, "server-picker-test"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://porter.in/partner/staging_picker?oms=flash-12&crm=flash-3"))
            .getRawDeepLink()!!
        val nexts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
        val nextTapped = CompletableDeferred<Unit>()
        val handler = CoroutineExceptionHandler { _, e -> nextTapped.completeExceptionally(e) }
        val picker = ServerConfigurationBuilder().build(
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            emptyFlow<Locale>(),
            ServerConfigurationDependency(
                object : ServerConfigurationListener { override fun handleNextTap() { nextTapped.complete(Unit) } },
                ServerConfigurationParams(object : FlowName {}, link.queryParams),
            ),
            object : ServerConfigurationView2 {
                override fun didClickNext() = nexts
                override fun render(vm: ServerConfigurationVM) {}
            },
            rootPrefs,
        )
        picker.didBecomeActive()

        val store = PrefsFlashValuesStore(rootPrefs)
        withTimeout(10_000) { while (store.value == null) delay(20) }
        val headers = MandateHeaderBuilder.getMandateHeaders(
            HeadersData("t", "9000000001", "0", "1", "1", "1.0", "r", "en", "IN", store.value)
        )
        assertEquals("flash-12", headers["Porter-Flash-oms"])
        assertEquals("flash-3", headers["Porter-Flash-crm"])

        withTimeout(10_000) { while (nexts.subscriptionCount.value == 0) delay(20) }
        nexts.emit(Unit)
        withTimeout(10_000) { nextTapped.await() }
        picker.willResignActive()
    }
}
