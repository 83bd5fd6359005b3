package com.zenrevan.android.driverapp.mvp.document.view

import com.annimon.stream.Optional

/** The mandatory documents' tabs (one a document, the shown one in its own colour) and which one the progress marks. */
data class MandatoryDocumentHeaderVM(
    val headerItemVMs: List<HeaderItemVM>,
    val progress: Optional<Int>
) {
    data class HeaderItemVM(val name: String, val textColor: Int)
}
