package onboarding

import android.Manifest
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.impl.WorkManagerImpl
import app.camera.CameraImage
import app.file.FileInfo
import backend.BackendStandIn
import backend.appSignIn
import backend.awaitOnMain
import backend.clearComposeDispatcher
import backend.screen
import backend.rootRouters
import backend.restoreHosts
import backend.serveHosts
import backend.startMainActivity
import backend.views
import app.interactor.base.BaseInteractorForAndroid
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateInteractor
import android.widget.TextView
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaItemView
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import `in`.porter.driverapp.shared.instrumentation.camera.cameraCapture.CameraCaptureInteractor
import `in`.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor
import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An owner who signed up on the backend stand-in as a new owner (signUpNewOwner) opens the app signed in: the root fetches
 * his role (an owner's, no driver's) and attaches the onboarding container, which routes him by the stage the backend
 * reports. The screens are Compose: [tap] and [type] act on their controls as the accessibility actions do, and [capture]
 * takes the pictures of a document's faces with the in-app camera and submits them on its preview.
 */
class OwnerOnboarding(val mobile: String) {

    val backend: BackendStandIn = BackendStandIn.start(0)
    val app = RuntimeEnvironment.getApplication() as MainApplication
    lateinit var activity: MainActivity

    fun start(): OwnerOnboarding {
        clearComposeDispatcher()
        backend.serveHosts(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4a64")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // FileProvider keeps each authority's roots for the process; a test's app has a files directory of its own.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        runBlocking { backend.appSignIn(app, mobile) }
        activity = startMainActivity(app)
        return this
    }

    /** He opens the app again: the earlier start ends, and the root routes him anew. */
    fun reopen() {
        clearComposeDispatcher()
        activity = startMainActivity(app)
    }

    fun stop() {
        restoreHosts()
        backend.stop()
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        app.cancel()
    }

    fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // The screens' sheets and dialogs are windows of their own beside the activity's.
        return windows().flatMap { it.views() }
            .filterIsInstance<RootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }.toList()
    }

    fun texts(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Waits for a text on the screen. */
    fun see(text: String) = awaitOnMain { texts().firstOrNull { text in it } }

    /**
     * Taps the [index]th control that reads [label] until [taken] gives something: a screen's event bridge drops a tap that
     * comes before its handlers have all taken the one before, and the driver taps again when nothing came of his tap.
     */
    fun <T : Any> tap(label: String, index: Int = 0, taken: () -> T?): T {
        for (attempt in 0 until 5) {
            awaitOnMain {
                nodes().filter { node ->
                    node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.EditableText) == null &&
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
                }.getOrNull(index)
            }.config[SemanticsActions.OnClick].action!!.invoke()
            for (i in 0 until 40) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                taken()?.let { return it }
                Thread.sleep(50)
            }
        }
        throw AssertionError("nothing came of the tap on $label; the screen shows ${texts()}")
    }

    /**
     * Types [text] into the [index]th text field, until a screen's state has taken it (its bridge drops a change that comes
     * before its handlers have taken the one before). The field keeps a text its bridge dropped and hands on only a change
     * of it, so he clears the field before he types that text again.
     */
    fun type(text: String, index: Int = 0) {
        fun taken() = activity.rootRouters().any { router ->
            ((router.interactor as? BaseInteractorForAndroid<*, *, *>)?.sharedInteractor as? BaseStateInteractor<*>)?.currState.toString().contains(text)
        }
        for (attempt in 0 until 5) {
            val field = awaitOnMain { nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }.getOrNull(index) }
            val setText = field.config[SemanticsActions.SetText].action!!
            if (field.config.getOrNull(SemanticsProperties.EditableText)?.text == text) {
                setText(AnnotatedString(""))
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                Thread.sleep(500)
            }
            setText(AnnotatedString(text))
            for (i in 0 until 40) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                if (taken()) return
                Thread.sleep(50)
            }
        }
        throw AssertionError("the screen took no $text; it shows ${texts()}")
    }

    /** Scrolls the screen's lists down, as far as they go. */
    fun scrollDown() {
        nodes().mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 5000f) }
        awaitOnMain { Unit }
    }

    /** The open option sheet picks [option] and continues. */
    fun pick(option: String) {
        val sheet = awaitOnMain { windows().flatMap { it.views() }.filterIsInstance<LordaLiaView>().firstOrNull() }
        fun row() = sheet.views().filterIsInstance<LordaLiaItemView>().firstOrNull { row -> row.views().any { (it as? TextView)?.text?.toString() == option } }
        awaitOnMain { row() }.performClick()
        // Marked once the sheet has taken the option; its continue then hands it on and the sheet goes.
        awaitOnMain { row()?.findViewById<View>(R.id.itemSelectedIV)?.takeIf { it.visibility == View.VISIBLE } }
        sheet.findViewById<View>(R.id.continueButton)!!.performClick()
        awaitOnMain { sheet.takeIf { activity.rootRouters().none { it.javaClass.simpleName == "LordaLiaRouter" } } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): Sequence<View> = (android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(android.view.WindowManagerGlobal.getInstance()) as List<View>).asSequence()

    /** The camera, once it is open for a document's face. */
    fun camera() = activity.screen<CameraFlowInteractor>()

    /**
     * The camera, open for a document's face, takes a picture of it, and he submits it on its preview; the next face's camera
     * opens, until [faces] are taken. The capture screen hands the picture on as CameraX saved it (a device's camera does;
     * Robolectric's gives CameraX no preview surface or frame). Gives the label of each submit button he tapped.
     */
    fun capture(faces: Int): List<String> {
        var last: CameraCaptureInteractor? = null
        var shown: CameraPreviewView? = null
        return List(faces) { face ->
            val camera = awaitOnMain { activity.screen<CameraCaptureInteractor>()?.takeIf { it !== last } }
            last = camera
            val photo = File(app.filesDir, "face$face-${System.nanoTime()}.jpg")
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            camera.listener.handleImageCapture(CameraImage(FileInfo(fileName = photo.name, filePath = photo.path)))
            val preview = awaitOnMain { windows().flatMap { it.views() }.filterIsInstance<CameraPreviewView>().firstOrNull { it !== shown && it.isShown } }
            shown = preview
            val submit = awaitOnMain { preview.findViewById<TextView>(R.id.btnCameraPreviewSubmit)?.takeIf { it.hasOnClickListeners() } }
            submit.text.toString().also { submit.performClick() }
        }
    }
}
