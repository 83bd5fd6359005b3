package documentlist

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BaseView

/** The document list: its rows, and the error of a failed refresh. */
interface DocumentListView : BaseView, AsyncLoadView {
    fun render(viewModel: DocumentListViewModel)
}
