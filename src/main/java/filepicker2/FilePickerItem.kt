/*
 * Renders FilePickerVM and emits the type of each clicked item.
 */
package filepicker2

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface FilePickerItem : Renderer<FilePickerVM> {
    fun itemClicksFlow(): Flow<FilePickerVM.ItemType>
}
