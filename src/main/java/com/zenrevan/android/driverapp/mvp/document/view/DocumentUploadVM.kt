package com.zenrevan.android.driverapp.mvp.document.view

import app.deliverynote.header.TipVM
import com.annimon.stream.Optional

/**
 * A document's upload screen: its name, its front image and the back one if it has two sides,
 * the rejection reason (shown when the document was rejected) and its tip. Visibilities are
 * View constants.
 */
data class DocumentUploadVM(
    val name: String,
    val nextButtonVisibility: Int,
    val frontImageVM: ImageVM,
    val backImageVM: Optional<ImageVM>,
    val rejectionReasonVisibility: Int,
    val rejectionReason: String?,
    val tipVM: TipVM
) {
    /** One side of the document: its image's name, label, background and which controls show. */
    data class ImageVM(
        val name: String,
        val text: String,
        val backgroundRes: Int,
        val imageButtonVisibility: Int,
        val imageVisibility: Int,
        val deleteButtonVisibility: Int,
        val imageUrl: Optional<String>
    )
}
