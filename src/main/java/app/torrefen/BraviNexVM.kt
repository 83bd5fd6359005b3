/*
 * The view model carries only the thumbnail's file reference, which the mapper takes from params.
 */
package app.torrefen

import download.FileRef

data class BraviNexVM(
    val thumbnailImageFile: FileRef
)
