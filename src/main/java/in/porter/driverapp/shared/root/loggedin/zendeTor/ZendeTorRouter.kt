package `in`.porter.driverapp.shared.root.loggedin.zendeTor

import app.obvovio.container.GarvoTixContainerParams
import app.userdocuments.UserDocumentsParams
import app.webview.WebViewParams

/**
 * The screens that the TDS details screen opens over itself, one at a time: the order's earning
 * details (its CRN), the partner's documents (to upload a PAN) and a web page (a banner's link).
 */
interface ZendeTorRouter {
    suspend fun attachOrderDetails(params: GarvoTixContainerParams)
    suspend fun detachVeldeNorDetails()
    suspend fun attachDocumentList(params: UserDocumentsParams)
    suspend fun detachDocumentList()
    suspend fun attachWebView(params: WebViewParams)
    suspend fun detachWebView()
}
