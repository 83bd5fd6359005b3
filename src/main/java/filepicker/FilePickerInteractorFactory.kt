/*
 * Assembles a file picker interactor from the caller's collaborators and the screen's dependency.
 * One dispatcher set is created and shared: its state dispatcher drives the state holder, and the
 * whole set goes to the interactor. The localized strings are fetched once and passed to both the
 * view-model mapper and the interactor. The dependency supplies the params and the listener.
 */
package filepicker

import filepicker2.FilePickerItem
import filepicker2.FilePickerMapper
import app.filepicker3.FilePickerStateHolder
import app.filepicker2.FilePickerDependency
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import filetasks.FileAction
import filetasks.FileSizeProvider
import settings.CameraCaptureSettings
import `in`.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor
import `in`.porter.driverapp.shared.instrumentation.filepicker.view.FilePickerStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

class FilePickerInteractorFactory {

    @Suppress("LongParameterList")
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        presenter: FilePickerItem,
        dependency: FilePickerDependency,
        selectImageFile: CameraCaptureSettings,
        getFileSize: FileSizeProvider,
        compressFile: FileAction,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository
    ): FilePickerInteractor {
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        // These strings are looked up under the file_picker key, and passing the same instance to
        // the mapper and the interactor keeps their text consistent.
        val screenStrings = stringsRepo.getScreenStrings<FilePickerStrings>("file_picker")

        // The CameraCaptureSettings argument is passed in as selectImageFile, and the dependency
        // is split into its params and listener fields.
        return FilePickerInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = coroutineExceptionHandler,
            localeStream = localeStream,
            reducer = FilePickerStateHolder(dispatchers.stateDispatcher),
            vmMapper = FilePickerMapper(screenStrings),
            presenter = presenter,
            selectImageFile = selectImageFile,
            compressFile = compressFile,
            getFileSize = getFileSize,
            uiUtility = uiUtility,
            params = dependency.params,
            listener = dependency.listener,
            strings = screenStrings
        )
    }
}
