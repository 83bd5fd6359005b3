package dw

import com.zenrevan.android.driverapp.ui.base.BaseView

/** The mandatory-documents screen: it leaves once no mandatory document is left to upload, and shows a failed refresh. */
interface MandatoryDocumentsView : BaseView
