/*
 * Suspending hooks to attach a file picker dependency and detach it.
 */
package app.document.upload

import app.filepicker2.FilePickerDependency

interface FilePickerController {
    suspend fun attachFilePicker(dependency: FilePickerDependency)
    suspend fun detachFilePicker()
}
