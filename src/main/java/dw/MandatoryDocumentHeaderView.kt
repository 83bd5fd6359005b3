package dw

import com.zenrevan.android.driverapp.mvp.document.view.MandatoryDocumentHeaderVM

/** The mandatory documents' tabs and progress. */
interface MandatoryDocumentHeaderView {
    fun render(viewModel: MandatoryDocumentHeaderVM)
}
