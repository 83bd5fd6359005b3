/*
 * Wraps the shared FilePickerInteractor in the rib lifecycle and lets a back press close a child
 * rib attached under the file picker.
 */
package app.filepicker

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import filepicker2.FilePickerItem
import `in`.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor
import kotlinx.coroutines.launch

class FilePickerRibInteractor(
    interactorMP: FilePickerInteractor,
) : BaseInteractor<FilePickerInteractor, FilePickerItem, FilePickerRouter>(interactorMP) {
    private val interactor = interactorMP

    override fun handleBackPress(): Boolean {
        // The back press is consumed only when a child router is attached. Detaching runs in a
        // launched coroutine, so true is returned before the child is gone.
        if(router.attachedRouter != null) {
            interactor.launch {
                router.detachRouter()
            }
            return true
        }
        return false
    }

}
