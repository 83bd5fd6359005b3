package app.dorlavo

import app.documents.UserDocumentsBuilder
import app.obvovio.container.GarvoTixContainerParams
import app.userdocuments.UserDocumentsParams
import app.veldenor.listener.GarvoTixContainerBuilder
import app.webview.WebViewBuilder
import app.webview.WebViewDependency
import app.webview.WebViewParams
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorRouter
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

/**
 * Attaches the screens that the TDS details screen opens, one at a time, over it.
 */
class ZendeTorRibRouter(
    view: ComposeFrameLayoutContainer,
    interactor: ZendeTorRibInteractor,
    component: ZendeTorBuilder.ZendeTorComponent,
    private val garvoTixContainerBuilder: GarvoTixContainerBuilder,
    private val userDocumentsBuilder: UserDocumentsBuilder,
    private val partnerDocumentListener: PartnerDocumentListener,
    private val webViewBuilder: WebViewBuilder,
) : SingleRibRouter<ComposeFrameLayoutContainer, ZendeTorRibInteractor, ZendeTorBuilder.ZendeTorComponent>(
    view, interactor, component, Dispatchers.Main
), ZendeTorRouter {

    override suspend fun attachOrderDetails(params: GarvoTixContainerParams) {
        attachRouter { garvoTixContainerBuilder.build(it, params) }
    }

    override suspend fun detachVeldeNorDetails() = detachRouter()

    override suspend fun attachDocumentList(params: UserDocumentsParams) {
        attachRouter { userDocumentsBuilder.build(it, params, partnerDocumentListener) }
    }

    override suspend fun detachDocumentList() = detachRouter()

    override suspend fun attachWebView(params: WebViewParams) {
        attachRouter { webViewBuilder.build(it, WebViewDependency(params)) }
    }

    override suspend fun detachWebView() = detachRouter()
}
