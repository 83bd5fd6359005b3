/*
 * Router for the Mirirex WebView rib; it adds nothing to BaseViewRouterV2 beyond fixing its view,
 * presenter and component types.
 */
package mirirex.webview.inject

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2 as BaseViewRouter
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView

class MirirexWebViewRouter(
    view: MirirexWebViewView,
    interactor: MirirexWebViewPresenter,
    component: MirirexWebViewComponentContract.MirirexWebViewComponent
) : BaseViewRouter<MirirexWebViewView,
    MirirexWebViewPresenter, MirirexWebViewComponentContract.MirirexWebViewComponent>(view, interactor, component)
