package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.application2.PrefixedFileFactory
import app.export.FileNameProvider
import app.data.Html2
import app.flow.UndefinedFlowType
import app.remoteconfig.GetThrottleConfig
import app.state4.StateVMDispatchers
import app.usecases.ExponentialThrottle
import app.usecases.SaveBitmap
import coroutine2.InteractorCoroutineExceptionHandler
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.RemoteConfig
import `in`.porter.driverapp.shared.root.loggedin.orderflow.TripJson
import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import signature.SignatureVM
import signature.SignatureVMMapper
import signature.SignatureView2
import signature.state.SignatureStateHolder
import signature2.SaveSignatureBitmap
import signature3.SignatureAnalytics
import signature3.SignatureListener
import signature3.SignatureParams
import java.io.File
import java.lang.reflect.Proxy

/**
 * The customer signs at the drop as proof of delivery: submit stays off until something is drawn,
 * "retake" clears the pad, and submit saves the signature as a JPEG named after the order and the
 * waypoint (through the app's own file factory and bitmap saver) and ends the step; a second quick
 * tap is throttled.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerSignatureTest {

    @Test
    fun theDrawnSignatureIsSavedAsTheDropsProofOfDelivery() = runBlocking {
        val errors = mutableListOf<Throwable>()
        val handler = CoroutineExceptionHandler { _, e -> errors += e }
        val pressed = mutableListOf<String>()
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, m, a ->
            if (m.name == "recordButtonPress") pressed += a[0] as String
            null
        } as AnalyticsTracker
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "signatures").apply { mkdirs() }
        val save = SaveSignatureBitmap(PrefixedFileFactory(FileNameProvider { folder.path }), SaveBitmap(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(analytics5.AnalyticsTracker::class.java)) { _, m, a ->
            if (m.name == "recordDataEvent") pressed += "save failed: ${a.toList()}"
            null
        } as analytics5.AnalyticsTracker))
        val drawn = MutableSharedFlow<Boolean>()
        val retake = MutableSharedFlow<Unit>()
        val submit = MutableSharedFlow<Unit>()
        val rendered = mutableListOf<SignatureVM>()
        var resets = 0
        var done = 0
        val config = JsonHolder.json.decodeFromString(RemoteConfig.serializer(),
            """{"http_client_config":"retrofit","location_config":{"items":[]}}""")
        val order = TripJson.order(1, TripJson.waypoint(1, "START", "COMPLETED", 12.97, 77.59),
            TripJson.waypoint(2, "END", "SIGNATURE", 12.93, 77.62))

        SignatureInteractor(
            StateVMDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            InteractorCoroutineExceptionHandler(handler, handler, handler),
            flowOf(EnglishLocale),
            SignatureVMMapper(SignatureStrings("Pickup signature", "Stop signature", "Customer signature at the drop",
                "Sign here", "Retake", "Submit")),
            SignatureStateHolder(Dispatchers.Unconfined),
            SignatureAnalytics(analytics),
            object : SignatureView2 {
                override fun didTapSubmit() = submit
                override fun didTapRetake() = retake
                override fun signaturePresentStream() = drawn
                override suspend fun saveSignature(fileName: String) = save(fileName,
                    Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888).also {
                        Canvas(it).apply { drawColor(Color.WHITE); drawLine(5f, 30f, 115f, 30f, Paint().apply { strokeWidth = 4f }) }
                    })
                override fun reset() { resets++ }
                override fun render(vm: SignatureVM) { rendered += vm }
            },
            SignatureParams(order, order.waypointInfo.waypoints[1], showAssistant = false, UndefinedFlowType.UNDEFINED_FLOW),
            object : SignatureListener {
                override fun done() { done++ }
            },
            ExponentialThrottle(GetThrottleConfig(object : RemoteConfigRepo {
                override val remoteConfigStream = flowOf(config)
                override val remoteConfig = config
                override suspend fun refreshRemoteConfig() = Unit
            }))
        ).didBecomeActive()

        assertEquals(Html2("Customer signature at the drop"), rendered.last().titleTxt)
        assertFalse(rendered.last().submitBtnEnabled)
        drawn.emit(true)
        assertTrue(rendered.last().submitBtnEnabled)
        retake.emit(Unit)
        assertEquals(1, resets)

        submit.emit(Unit)
        submit.emit(Unit) // a second quick tap
        assertEquals(1, done)
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name, saved.name.startsWith("CRN42_signature_END_2_") && saved.name.endsWith(".jpg"))
        assertEquals(120, saved.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.width)
        assertEquals(listOf("sign_retake", "sign_save"), pressed)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
