package galroren

import app.application2.GetFileSizeImpl
import app.camera.CameraImage
import app.camera.flow.CameraFlowDependency
import app.document.GetImagePostCompressionQuality
import app.document.ImageCompressor
import app.document.UploadDocument
import app.file.File
import app.fileupload.FileUploader
import app.flow.FlowName
import app.model.s3.DocumentRepository
import app.state4.StateVMDispatchers
import app.ui6.FullScreenLoader
import app.upload.FileUploadUrlGateway
import app.upload.FileUploadUrlHttpService
import backend.BackendStandIn
import backend.signIn
import bankdetails.BankDocumentType
import bankdetails.BankSubmission
import bankdetails.upload.MarkChequebookPassbookUploadedImpl
import coroutine2.InteractorCoroutineExceptionHandler
import download.FileType
import download.FileTypeResolver
import encounter.JsonHolder
import `in`.porter.driverapp.shared.entities.remoteconfig.DocumentImageCompressionConfig
import `in`.porter.driverapp.shared.role.Role
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.FileUrlDetailMP
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor
import `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenStrings
import `in`.porter.kmputils.commons.localization.EnglishLocale
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import role.RolesRepository
import root.config.BuildConfigUtil
import solvevik.GalroRenMapper
import solvevik.GalroRenVM
import solvevik.GalroRenView2
import storage.files.FileOperations
import upload.bankdocument.GalroRenStore

/**
 * The bank proof. A tap on "take photo" opens the camera titled for the passbook; its picture is
 * uploaded through the app's upload chain to the backend stand-in under the owner's passbook key, marked uploaded
 * under the passbook's document id, and the screen reports the submission. Without an owner role the upload fails:
 * the screen shows its error and asks for the photo again, and reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
class BankProofUploadTest {

    private val backend = BackendStandIn.start(0)
    private val http = backend.signIn("9000000001").second

    @After
    fun stop() = backend.stop()

    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private inline fun <reified T> none(): T = only { _, _ -> null }

    private val strings: GalroRenStrings = JsonHolder.json.decodeFromString(GalroRenStrings.serializer(),
        buildJsonObject { GalroRenStrings.serializer().descriptor.elementNames.forEach { put(it, it) } }.toString())
    private val files = only<FileOperations<*>> { name, args ->
        if (name == "fileAsByteArray") java.io.File(args!![0] as String).readBytes() else java.io.File(args!![0] as String).delete()
    }
    private val upload = UploadDocument(
        FileUploader(HttpClient(OkHttp), files), only<FileTypeResolver> { _, _ -> FileType.ImageFileType.JpegFileType },
        FileUploadUrlGateway(FileUploadUrlHttpService(http, JsonHolder.json)), only<ImageCompressor> { _, _ -> Unit },
        GetImagePostCompressionQuality(DocumentImageCompressionConfig.DEFAULT, GetFileSizeImpl()), files, none(),
    )
    private val marked = mutableListOf<Pair<String, List<FileUrlDetailMP>>>()
    private val submitted = mutableListOf<BankSubmission>()
    private val cameras = mutableListOf<CameraFlowDependency>()
    private val takePhoto = MutableSharedFlow<Unit>()

    private fun screen(roles: List<Role>): GalroRenInteractor {
        val unconfined = Dispatchers.Unconfined
        val rolesRepo = object : RolesRepository by none() { override suspend fun getRoles() = roles }
        val documents = object : DocumentRepository by none() {
            override suspend fun markDocumentUploadedV3(
                role: com.zenrevan.android.driverapp.data.auth.Role, documentId: String, fileUrlDetails: List<FileUrlDetailMP>,
            ) { marked += documentId to fileUrlDetails }
        }
        val noErrors = CoroutineExceptionHandler { _, e -> throw AssertionError(e) }
        return GalroRenInteractor(
            StateVMDispatchers(unconfined, unconfined, unconfined), InteractorCoroutineExceptionHandler(noErrors, noErrors, noErrors),
            GalroRenStore(unconfined), GalroRenMapper(strings),
            only<GalroRenView2> { name, _ -> if (name == "takePhotoClicks") takePhoto else if (name == "backClicks") MutableSharedFlow<Unit>() else null },
            object : GalroRenListener by none() { override fun onSubmitted(bankSubmission: BankSubmission) { submitted += bankSubmission } },
            GalroRenParams(BankDocumentType.Passbook, flowName = object : FlowName {}),
            object : FullScreenLoader { override fun show() {}; override fun hide() {} },
            MarkChequebookPassbookUploadedImpl(documents, rolesRepo, only<BuildConfigUtil> { _, _ -> false }),
            GalroRenAnalytics(rolesRepo, none(), none()), flowOf(EnglishLocale), strings, upload, rolesRepo,
        ).apply {
            router = object : CameraFlowController {
                override suspend fun attachCameraFlow(cameraFlowDependency: CameraFlowDependency) { cameras += cameraFlowDependency }
                override suspend fun detachCameraFlow() { cameras.clear() }
            }
            didBecomeActive()
        }
    }

    /** The camera's picture of the passbook. */
    private fun capture() = cameras.single().listener.handleImageCaptured(
        java.io.File.createTempFile("passbook", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }.let { CameraImage(File(it.name, it.path)) })

    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun thePassbookPhotoIsUploadedAndMarkedForTheOwner() = runBlocking {
        screen(listOf(Role.OwnerRole("o1", authToken = "t1")))
        takePhoto.emit(Unit)
        assertEquals(strings.capturePassbook, cameras.single().params.titles.title)
        capture()
        settle { submitted.isNotEmpty() }
        assertTrue(cameras.isEmpty())
        assertEquals(listOf(BankSubmission.DocumentSubmission(BankDocumentType.Passbook)), submitted)
        val (documentId, faces) = marked.single()
        assertEquals("82efa1d4-5ef0-41a8-9b40-62ccf671fab5", documentId)
        assertTrue(faces.single().preSignedUrl.startsWith("http://127.0.0.1:"))
    }

    @Test
    fun withoutAnOwnerRoleTheUploadFailsAndAsksForThePhotoAgain() = runBlocking {
        val screen = screen(listOf(Role.DriverRole("d1", authToken = "t1")))
        takePhoto.emit(Unit)
        capture()
        settle { (screen.vmStream.value.documentVm as GalroRenVM.DocumentVm.BankDocument).errorText != null }
        assertEquals(strings.technicalError, (screen.vmStream.value.documentVm as GalroRenVM.DocumentVm.BankDocument).errorText)
        assertEquals(strings.takePhotoAgain, screen.vmStream.value.takePhotoBtnText)
        assertEquals(emptyList<Any>(), marked + submitted)
        takePhoto.emit(Unit)
        assertEquals(strings.takePhoto, screen.vmStream.value.takePhotoBtnText)
    }
}
