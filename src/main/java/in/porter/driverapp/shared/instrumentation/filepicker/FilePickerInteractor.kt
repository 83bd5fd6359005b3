/*
 * Lets the user choose an image from the camera or the gallery, rejects empty files, compresses
 * the file and hands it with its source to the listener. Taps from the presenter's click stream
 * lead to attachCameraFlow or launchGalleryImageSelector. Each of these first records the chosen
 * source in reducer state, which onFilePicked later reads. Camera results come back asynchronously
 * through CameraFlowListenerImpl, while the gallery path gets its file directly. In both cases a
 * loader is shown for the whole processing step.
 */
package `in`.porter.driverapp.shared.instrumentation.filepicker

import app.camera.flow.CameraFlowDependency
import app.camera.flow.CameraFlowListener
import app.camera.flow.CameraFlowOutcome
import app.camera.flow.CameraFlowParams
import app.camera.flow.CameraFlowTitles
import app.camera.flow.CameraMode
import app.camera.CameraImage
import app.state4.StateVMDispatchers
import download.FileRef
import coroutine2.InteractorCoroutineExceptionHandler
import filepicker.CameraFlowController
import filetasks.FileAction
import filetasks.FileSizeProvider
import settings.CameraCaptureSettings
import app.imagepicker.ImageSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.filepicker2.FilePickerListener
import app.filepicker2.FilePickerParams
import app.filepicker3.FilePickerState
import app.filepicker3.FilePickerStateHolder
import filepicker2.FilePickerItem
import filepicker2.FilePickerMapper
import filepicker2.FilePickerVM
import app.ui2.UiActions
import `in`.porter.driverapp.shared.instrumentation.filepicker.view.FilePickerStrings
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2

class FilePickerInteractor(
    dispatchers: StateVMDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: FilePickerStateHolder,
    vmMapper: FilePickerMapper,
    private val presenter: FilePickerItem,
    private val selectImageFile: CameraCaptureSettings,
    private val compressFile: FileAction,
    private val getFileSize: FileSizeProvider,
    private val uiUtility: UiActions,
    private val params: FilePickerParams,
    private val listener: FilePickerListener,
    private val strings: FilePickerStrings
) : BaseStateVMInteractorV2<FilePickerParams, FilePickerState, FilePickerVM>(
    dispatchers,
    coroutineExceptionHandler,
    reducer,
    vmMapper,
    localeStream,
    presenter,
    params
) {

    /**
     * This must be assigned before attachCameraFlow or any camera callback runs, otherwise
     * accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var router: CameraFlowController


    // region Public Methods

    suspend fun attachCameraFlow() {
        // The source is stored before the flow opens because onFilePicked throws if
        // currState.selectedSource is still null.
        reducer.updateSelectedSource(ImageSource.Camera)

        val cameraParams = CameraFlowParams(
            titles = CameraFlowTitles(
                title = params.title,
                null,
                subtitle = params.subtitle
            ),
            defaultCameraFacing = CameraFlowOutcome.Dismissed,
            previewEnabled = false,
            galleryEnabled = true,
            cameraMode = CameraMode.PhotoMode,
            flowName = params.flowName
        )
        val dependency = CameraFlowDependency(
            params = cameraParams,
            listener = CameraFlowListenerImpl()
        )
        // No file is returned here; a captured image arrives later via handleImageCaptured.
        router.attachCameraFlow(dependency)

    }

    suspend fun launchGalleryImageSelector() {
        reducer.updateSelectedSource(ImageSource.ImageSelector)
        // The result may be null, for example when nothing is chosen, and onFilePicked handles
        // that case.
        val fileRef = selectImageFile()
        onFilePicked(fileRef)
    }

    suspend fun onFilePicked(file: FileRef?) {
        try {
            uiUtility.showLoader()
            // A null file returns early with no toast, and the finally block still dismisses the
            // loader.
            file ?: return
            val fileSize = getFileSize(file)
            // A size of 0 or less is treated as corrupt: a toast is shown, the file is not
            // compressed and the listener is not called.
            if (fileSize <= 0) {
                uiUtility.showToast(strings.fileCorruptError)
                return
            }
            // If no source was recorded, this throws and the exception propagates to the caller
            // after the loader is dismissed.
            val source = currState.selectedSource
                ?: throw IllegalArgumentException("Required value was null.")
            val compressedFile = compressFile(file)
            listener.onFilePicked(compressedFile, source)
        } finally {
            uiUtility.dismissLoader()
        }
    }

    // endregion


    // region Overridden Methods

    override fun didBecomeActive() {
        super.didBecomeActive()

        // These run as separate coroutines so the source list is set even though the collect below
        // never finishes on its own.
        launchSafeBackground {
            reducer.updateSources(ImageSource.entries)
        }

        launchSafeBackground {
            // Clicks are handled one at a time, so a new tap is only processed after the previous
            // handler, such as a pending gallery pick, returns.
            presenter.itemClicksFlow().collect {
                when(it) {
                    FilePickerVM.ItemType.Camera -> attachCameraFlow()
                    FilePickerVM.ItemType.ImageSelector -> launchGalleryImageSelector()
                }
            }
        }
    }

    /**
     * The callbacks do not suspend, so each one launches a coroutine on the interactor's scope to
     * reach router and onFilePicked.
     */
    inner class CameraFlowListenerImpl : CameraFlowListener {

        override fun handleBackTap() {
            launch {
                router.detachCameraFlow()
            }
        }

        override fun handleImageCaptured(cameraImage: CameraImage) {
            launch {
                // The file is processed before the flow is detached, so the loader appears while
                // the camera flow is still attached.
                onFilePicked(cameraImage.file.toMP())
                router.detachCameraFlow()
            }
        }
    }

    // endregion


}
