/*
 * Holds screen state for one document: its name, a tip, which views are visible, and the captured
 * image, which is null when there is none.
 */
package app.documentupload.vm

import app.deliverynote.header.TipVM as TipViewModel
import app.file.FileInfo

data class DocumentUploadVM(
        val documentName: String,
        val instruction: TipViewModel,
        val captureDocViewVisibility: Boolean,
        val capturedDocViewVisibility: Boolean,
        val cancelDocViewVisibility: Boolean,
        val proceedBtnVisibility: Boolean,
        val capturedImage: FileInfo?
)
