/*
 * Supplies the Dagger bindings for the file picker component: the shared FilePickerInteractor and
 * the FilePickerRouter. Both are FilePickerScope scoped, so one component yields one interactor
 * and one router. The interactor is assembled by FilePickerInteractorFactory from the parent's
 * coroutine exception handler and locale stream plus the injected file and UI helpers. The router
 * joins the view, the rib interactor and a camera flow builder.
 */
package app.filepicker

import app.filepicker.FilePickerBuilder.FilePickerComponent
import app.filepicker.FilePickerBuilder.FilePickerParentComponent
import app.filepicker2.FilePickerDependency
import app.localization2.LocalizationRepository
import app.ui2.UiActions
import settings.CameraCaptureSettings
import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView
import dagger.Module
import dagger.Provides
import filepicker.FilePickerInteractorFactory
import filepicker2.FilePickerItem
import filetasks.FileAction
import filetasks.FileSizeProvider
import `in`.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor
import app.camera.di.CameraFlowBuilder

@Module
abstract class FilePickerModule {

    @Module
    companion object {
        @FilePickerScope
        @JvmStatic
        @Provides
        fun provideFileSourcePickerInteractorMP(
            parentComponent: FilePickerParentComponent,
            sharedDependency: FilePickerDependency,
            presenter: FilePickerItem,
            selectImageFile: CameraCaptureSettings,
            getFileSize: FileSizeProvider,
            compressFile: FileAction,
            uiUtility: UiActions,
            stringsRepo: LocalizationRepository
        ): FilePickerInteractor {
            val interactorFactory = FilePickerInteractorFactory()
            // Arguments are positional, so their order has to follow the factory's build
            // parameters. The exception handler and locale stream come from the parent component
            // rather than from this module.
            return interactorFactory.build(
                parentComponent.interactorCoroutineExceptionHandler(),
                parentComponent.appLanguageRepository().provideLocaleStream(),
                presenter, sharedDependency, selectImageFile,
                getFileSize, compressFile, uiUtility, stringsRepo
            )
        }

        @Provides
        @FilePickerScope
        @JvmStatic
        fun router(
            component: FilePickerComponent,
            view: FilePickerView,
            interactor: FilePickerRibInteractor
        ): FilePickerRouter {
            // The CameraFlowBuilder takes this component as its parent, which is allowed because
            // FilePickerComponent extends CameraFlowBuilder.ParentComponent.
            return FilePickerRouter(
                view,
                interactor,
                component,
                CameraFlowBuilder(component)
            )
        }
    }
}
