/*
 * Maps the picker state's image sources to FilePickerVM rows, pairing each source with a localized
 * label and a matching click type.
 */
package filepicker2

import app.filepicker2.FilePickerParams
import app.filepicker3.FilePickerState
import app.imagepicker.ImageSource
import app.mvi.StateMapper
import `in`.porter.driverapp.shared.instrumentation.filepicker.view.FilePickerStrings

class FilePickerMapper(private val strings: FilePickerStrings) : StateMapper<FilePickerParams, FilePickerState, FilePickerVM> {

    /**
     * This is an exhaustive when, so adding an ImageSource value stops compilation here until that
     * value gets a label.
     */
    private fun labelFor(type: ImageSource): String {
        return when (type) {
            ImageSource.Camera -> strings.captureImage
            ImageSource.ImageSelector -> strings.selectFromGallery
        }
    }

    private fun itemTypeFor(type: ImageSource): FilePickerVM.ItemType {
        return when (type) {
            ImageSource.Camera -> FilePickerVM.ItemType.Camera
            ImageSource.ImageSelector -> FilePickerVM.ItemType.ImageSelector
        }
    }

    /**
     * Source order is kept, and an empty sources list yields a VM with no items.
     */
    override fun map(params: FilePickerParams, state: FilePickerState): FilePickerVM {
        return FilePickerVM(
            state.sources.map { FilePickerVM.Item(labelFor(it), itemTypeFor(it)) }
        )
    }
}
