package dw

import analytics5.ResourceProvider
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.document.view.MandatoryDocumentHeaderVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The mandatory documents' header: a tab a document (its short name; the shown one in the app's
 * primary colour), the progress marking the shown one. A tab click shows that document.
 */
class MandatoryDocumentHeaderPresenter(
    private val screen: MandatoryDocumentsPresenter,
    private val resources: ResourceProvider,
    private val scope: CoroutineScope = MainScope()
) {

    fun start(view: MandatoryDocumentHeaderView) {
        scope.launch {
            combine(screen.mandatory, screen.current) { documents, current ->
                MandatoryDocumentHeaderVM(
                    documents.map {
                        MandatoryDocumentHeaderVM.HeaderItemVM(it.shortName,
                            resources.getColor(if (it.id == current?.id) R.color.colorPrimary else R.color.grey_84868E))
                    },
                    Optional.of(documents.indexOfFirst { it.id == current?.id }).filter { it >= 0 }
                )
            }.collect { view.render(it) }
        }
    }

    fun onTabClicked(name: String) = screen.onTabClicked(name)
}
